/*
 * Stand-in for the store's web pages that the app's web views load (not the real pages): checkout
 * and payment (PaymentBottomSheetFragment), registration (RegistrationWebViewFragment) and social
 * sign-in (LoginBySocialFragment). Each is a plain form; its answer page calls the app's JS bridge,
 * Android.customEventWithData(event, json), with the events and payloads those screens read.
 * Social sign-in asks for the e-mail the provider would have given: no provider is reached.
 */
package stubs.server;

import static stubs.server.ApiServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.ApiServer.ApiError;
import stubs.server.ApiServer.Request;

final class Pages {
    private Pages() {}

    private static Store store;

    static void register(ApiServer server) {
        store = server.store();
        server.page("/checkout/{c}", r -> {
            JsonObject cart = keyed(store.find("carts", Catalogue.number(r.params.get("c"))), r);
            if (cart.getAsJsonArray("items").isEmpty()) return html("Checkout", "<p>The cart is empty.</p>", event("redirect-to", obj("url", r.origin + "/")));
            StringBuilder b = new StringBuilder("<table>");
            JsonObject currency = r.currency();
            for (JsonElement e : cart.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                b.append("<tr><td>").append(text(store.product(item.get("product").getAsLong()).get("name"), r)).append(" × ")
                        .append(item.get("quantity")).append("</td><td>").append(money(Shop.line(item), currency)).append("</td></tr>");
            }
            double[] off = Shop.discounts(cart);
            double shipping = Shop.shippingCost(cart);
            b.append("<tr><td>Discounts</td><td>-").append(money(off[0] + off[1], currency)).append("</td></tr><tr><td>Shipping</td><td>")
                    .append(money(shipping, currency)).append("</td></tr><tr><th>Total</th><th>")
                    .append(money(Shop.subTotal(cart) - off[0] - off[1] + shipping, currency)).append("</th></tr></table>")
                    .append("<form action='/checkout/").append(cart.get("id")).append("/place'><input type=hidden name=key value='")
                    .append(cart.get("key").getAsString()).append("'><input type=hidden name=lat id=lat><input type=hidden name=lng id=lng>");
            if (!cart.has("shipping")) {
                b.append("<p>Deliver to: <select name=address><option value=''>my location</option>");
                for (JsonElement a : store.list("addresses")) {
                    if (!cart.get("account").equals(a.getAsJsonObject().get("account"))) continue;
                    b.append("<option value=").append(a.getAsJsonObject().get("id")).append('>').append(escape(a.getAsJsonObject().get("name").getAsString())).append("</option>");
                }
                b.append("</select></p>");
            }
            b.append("<p><button type=button onclick='locate()'>Use my location</button> <span id=where></span></p><p>");
            store.data.getAsJsonObject("payment_methods").entrySet().forEach(m -> {
                if (m.getValue().getAsBoolean()) b.append("<label><input type=radio name=payment required value=").append(m.getKey()).append("> ").append(m.getKey()).append("</label> ");
            });
            b.append("</p><button>Place order</button></form>");
            String script = "function locate(){" + event("mobile::checkout.location-resolving", obj("details", obj("cart_id", cart.get("id").getAsLong())))
                    + "}\nvar Elmerio={event:{createAndDispatch:function(name,d){if(name=='mobile::checkout.location-resolved'){"
                    + "document.getElementById('lat').value=d.lat;document.getElementById('lng').value=d.lng;document.getElementById('where').textContent=d.lat+', '+d.lng;}}}};";
            return html("Checkout", b.toString(), script);
        });
        server.page("/checkout/{c}/place", r -> {
            JsonObject cart = keyed(store.find("carts", Catalogue.number(r.params.get("c"))), r);
            String payment = String.valueOf(r.field("payment"));
            JsonElement method = store.data.getAsJsonObject("payment_methods").get(payment);
            if (method == null || !method.getAsBoolean()) return html("Checkout", "<p>Choose a payment method.</p>", alert("Choose a payment method"));
            if (r.field("address") != null && !r.field("address").isEmpty()) {
                cart.add("shipping", obj("type", "address", "address_id", Long.parseLong(r.field("address"))));
            }
            JsonObject order = Shop.placeOrder(cart, payment, r);
            if (r.field("lat") != null && !r.field("lat").isEmpty()) order.addProperty("location", r.field("lat") + "," + r.field("lng"));
            cart.remove("key");
            if (payment.equals("cod")) return placed(order, r);
            return payForm(order, r);
        });
        server.page("/pay/{order}", r -> {
            JsonObject order = store.find("orders", Catalogue.number(r.params.get("order")));
            if (order == null || !order.has("key") || !order.get("key").getAsString().equals(r.field("key"))) throw new ApiError(404, "not_found", "No such payment");
            if (!order.get("status").getAsString().equals("pending_payment")) return html("Payment", "<p>This order is paid.</p>", "");
            if (!"1".equals(r.field("confirm"))) return payForm(order, r);
            if (String.valueOf(r.field("card")).replace(" ", "").length() < 12) return html("Payment", "<p>The card number is not valid.</p>", alert("The card number is not valid"));
            order.addProperty("status", "pending");
            order.addProperty("paid", true);
            JsonObject details = obj("url", r.origin + "/pay/" + order.get("id").getAsString() + "?key=" + order.get("key").getAsString(), "order_id", order.get("id").getAsString());
            return html("Payment", "<p>Paid, thank you.</p>", purchase(order, r) + event("payment-redirect", obj("details", details)));
        });
        server.page("/login", r -> {
            if (r.field("email") == null) {
                return html("Registration", "<form><input type=hidden name=form value=registration>" + input("first_name") + input("last_name")
                        + input("email") + input("mobile") + "<button>Register</button></form>", "");
            }
            try {
                JsonObject account = Accounts.register(r);
                return html("Registration", "<p>Welcome, " + escape(r.field("first_name")) + ".</p>", event("auth::registration.success",
                        obj("details", obj("token", store.issueToken(account.get("id").getAsLong())))));
            } catch (ApiError e) {
                return html("Registration", "<p>" + escape(e.getMessage()) + "</p>", alert(e.getMessage()));
            }
        });
        server.page("auth/social-login/{type}", r -> {
            String type = r.params.get("type");
            if (!store.data.getAsJsonObject("settings").getAsJsonArray("providers").contains(new com.google.gson.JsonPrimitive(type))) {
                return html("Sign in", "<p>No sign-in with " + escape(type) + ".</p>", event("mobile::social-error-message", obj("details", obj("message", "No sign-in with " + type))));
            }
            if (r.field("email") == null) return html("Sign in with " + escape(type), "<form>" + input("email") + input("first_name") + "<button>Continue</button></form>", "");
            try {
                JsonObject account = Accounts.byContact("email", r.field("email").toLowerCase(java.util.Locale.ROOT));
                if (account == null) account = Accounts.register(r);
                return html("Sign in", "<p>Signed in.</p>", event("mobile::social-authorized",
                        obj("details", obj("token", store.issueToken(account.get("id").getAsLong())))));
            } catch (ApiError e) {
                return html("Sign in", "<p>" + escape(e.getMessage()) + "</p>", event("mobile::social-error-message", obj("details", obj("message", e.getMessage()))));
            }
        });
    }

    private static JsonObject keyed(JsonObject cart, Request r) {
        if (cart == null || !cart.has("key") || !cart.get("key").getAsString().equals(r.field("key"))) throw new ApiError(404, "not_found", "No such checkout");
        return cart;
    }

    private static String placed(JsonObject order, Request r) {
        return html("Order placed", "<p>Order #" + order.get("reference_id") + " is placed.</p>",
                purchase(order, r) + event("mobile::order.placed", obj("details", obj("order_id", order.get("id").getAsLong()))));
    }

    private static String payForm(JsonObject order, Request r) {
        return html("Payment", "<form action='/pay/" + order.get("id") + "'><input type=hidden name=key value='" + Shop.payKey(order)
                + "'><input type=hidden name=confirm value=1><p>Pay " + money(order.get("total").getAsDouble(), r.currency()) + "</p>"
                + input("card") + "<button>Pay</button></form>", "");
    }

    private static String purchase(JsonObject order, Request r) {
        JsonObject currency = r.currency();
        JsonArray items = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject();
            items.add(obj("id", line.get("product").getAsString(), "name", store.present(line.get("name"), r.lang(), r.origin),
                    "price", store.price(line.get("unit").getAsDouble(), currency).get("amount"), "quantity", line.get("quantity"), "currency", currency.get("code")));
        }
        return event("purchase", obj("details", obj("transaction_id", order.get("reference_id").getAsString(), "currency", currency.get("code"),
                "value", store.price(order.get("total").getAsDouble(), currency).get("amount"), "items", items)));
    }

    private static String event(String name, JsonObject data) {
        return "if(window.Android)Android.customEventWithData('" + name + "'," + ApiServer.GSON.toJson(ApiServer.GSON.toJson(data)).replace("</", "<\\/") + ");";
    }

    private static String alert(String message) {
        return event("user-web-view-alerts", obj("details", obj("message", message)));
    }

    private static String input(String name) {
        return "<p><label>" + name.replace('_', ' ') + " <input name=" + name + "></label></p>";
    }

    private static String html(String title, String body, String script) {
        return "<!DOCTYPE html><html><head><meta charset=utf-8><meta name=viewport content='width=device-width'><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "<script>" + script + "</script></body></html>";
    }

    private static String text(JsonElement e, Request r) {
        return escape(store.present(e, r.lang(), r.origin).getAsString());
    }

    private static String money(double amount, JsonObject currency) {
        return store.price(amount, currency).get("amount").getAsString() + " " + currency.get("code").getAsString();
    }

    static String escape(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;");
    }
}
