/*
 * Stand-in for the store's API server (not the real server), written from the app's own calls:
 * carts, coupons, loyalty prizes, checkout (me/CartApi.kt, CartImageApi.kt, StoreService.kt,
 * ProductApi.kt, GiftApi.kt), the checkout and payment pages the app's payment sheet loads (their
 * scripts call the app's "Android" bridge), orders and their ratings (me/MiscApi.kt). Totals,
 * discounts, free-shipping progress and points are computed from the Store's carts and products.
 */
package stubs.server;

import static stubs.server.ApiServer.obj;

import static stubs.server.Catalogue.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import stubs.server.ApiServer.ApiError;
import stubs.server.ApiServer.Request;

final class Shop {
    private Shop() {}

    private static Store store;

    static void register(ApiServer server) {
        store = server.store();
        server.route("GET", "cart/generate", r -> ApiServer.ok(obj("cart_id", newCart(r.account()))));
        server.route("GET", "cart/{c}", r -> {
            JsonArray one = new JsonArray();
            one.add(cartModel(cart(r, false), r));
            return ApiServer.ok(one);
        });
        // A guest's cart becomes the signed-in customer's.
        server.route("GET", "cart/{c}/assign", r -> {
            JsonObject cart = cart(r, false);
            cart.add("account", r.user().get("id"));
            return obj("success", true, "cart_id", cart.get("id"));
        });
        server.route("POST", "cart/{c}/item/{p}/quick-add", r -> addItem(r, false));
        server.route("POST", "cart/{c}/item/{p}/add", r -> addItem(r, true));
        server.route("PUT", "cart/{c}/item/{i}", r -> {
            JsonObject cart = cart(r, false);
            JsonObject item = item(cart, r);
            int quantity = Integer.parseInt(r.field("quantity"));
            if (quantity < 1) throw new ApiError(422, "validation", "The quantity must be at least 1");
            checkStock(store.product(item.get("product").getAsLong()), quantity);
            item.addProperty("quantity", quantity);
            if (r.field("notes") != null) item.addProperty("notes", r.field("notes"));
            if (r.body.has("options")) item.add("options", r.body.get("options"));
            return ApiServer.ok(cartModel(cart, r));
        });
        server.route("DELETE", "cart/{c}/item/{i}", r -> {
            JsonObject cart = cart(r, false);
            cart.getAsJsonArray("items").remove(item(cart, r));
            JsonObject o = ApiServer.ok(cartModel(cart, r));
            o.addProperty("message", "The item was removed");
            return o;
        });
        server.route("POST", "cart/{c}/image", r -> {
            JsonObject item = Store.byId(cart(r, false).getAsJsonArray("items"), number(r.field("cart_item_id")));
            if (item == null) throw new ApiError(404, "not_found", "No cart item " + r.field("cart_item_id"));
            return ApiServer.ok(upload(r, item, "files"));
        });
        server.route("POST", "cart/{c}/option-image", r -> ApiServer.ok(upload(r, cart(r, false), "option_images")));
        server.route("GET", "payment/methods", r -> ApiServer.ok(store.data.get("payment_methods")));
        server.route("POST", "cart/{c}/coupon", r -> {
            JsonObject cart = cart(r, false);
            String code = String.valueOf(r.field("coupon")).trim();
            if (r.field("coupon") == null || code.isEmpty()) throw new ApiError(422, "invalid_coupon", "Enter a coupon code");
            JsonObject coupon = null;
            for (JsonElement e : store.list("coupons")) {
                if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) coupon = e.getAsJsonObject();
            }
            if (coupon == null || coupon.get("expires").getAsString().compareTo(Store.now()) < 0) {
                throw new ApiError(422, "invalid_coupon", "The coupon " + code + " is not valid");
            }
            if (subTotal(cart) < coupon.get("min_total").getAsDouble()) {
                throw new ApiError(422, "invalid_coupon", "The coupon needs a cart of " + coupon.get("min_total").getAsDouble() + " at least");
            }
            cart.add("coupon", coupon.get("code"));
            return ApiServer.ok(obj("cart", cartModel(cart, r)));
        });
        server.route("PUT", "cart/{c}/coupon", r -> without(r, "coupon"));
        server.route("GET", "loyalty-system/program", r -> ApiServer.ok(program(r)));
        server.route("POST", "cart/{c}/exchange_loyalty_point", r -> {
            JsonObject cart = cart(r, false);
            JsonObject prize = prize(r.field("loyalty_prize_id"));
            if (points(r.user()) < prize.get("cost_points").getAsLong()) throw new ApiError(422, "not_enough_points", "Not enough points for this prize");
            cart.add("prize", prize.get("id"));
            return ApiServer.ok(obj("cart", cartModel(cart, r)));
        });
        server.route("PUT", "cart/{c}/exchange_loyalty_point", r -> without(r, "prize"));
        server.route("GET", "cart/{c}/status", r -> {
            JsonObject cart = cart(r, false);
            if (cart.getAsJsonArray("items").isEmpty()) throw new ApiError(422, "empty_cart", "The cart is empty");
            if (!"false".equals(r.query.get("validate_cart"))) {
                for (JsonElement e : cart.getAsJsonArray("items")) checkStock(store.product(e.getAsJsonObject().get("product").getAsLong()), e.getAsJsonObject().get("quantity").getAsInt());
            }
            JsonObject account = r.account();
            if (account != null) cart.add("account", account.get("id"));
            return ApiServer.ok(obj("active", true, "next_step", account == null ? obj("to", "login", "url", null) : obj("to", "checkout", "url", checkoutUrl(cart, r))));
        });
        server.route("GET", "cart/booking/product/{id}", r -> {
            JsonObject p = store.product(number(r.params.get("id")));
            if (p == null || !"booking".equals(p.has("type") ? p.get("type").getAsString() : "")) throw new ApiError(404, "not_found", "No booking product " + r.params.get("id"));
            JsonObject cart = store.find("carts", newCart(r.account()));
            put(cart, p, 1, null, new JsonArray());
            return ApiServer.ok(obj("cart_id", cart.get("id"), "redirect", obj("url", checkoutUrl(cart, r))));
        });
        server.route("POST", "checkout/quick-checkout", r -> {
            // The app sends the product's id in "items"; a signed-in customer's own name and mobile stand for missing ones.
            JsonObject p = Catalogue.product(store, r.body.has("items") ? r.body.getAsJsonArray("items").get(0).getAsString() : r.field("product_id"));
            JsonObject account = r.account();
            String name = r.field("name") != null ? r.field("name") : account == null ? null : account.get("first_name").getAsString();
            String mobile = r.field("mobile") != null ? r.field("mobile") : account == null ? null : account.get("phone").toString();
            if (name == null || mobile == null) throw new ApiError(422, "validation", "A name and a mobile number are needed");
            JsonObject cart = store.find("carts", newCart(r.account()));
            put(cart, p, r.field("quantity") == null ? 1 : Integer.parseInt(r.field("quantity")), null, new JsonArray());
            JsonObject order = placeOrder(cart, "cod", r);
            order.addProperty("customer_name", name);
            order.addProperty("customer_mobile", mobile);
            if (r.field("email") != null) order.addProperty("customer_email", r.field("email"));
            return ApiServer.ok(obj("order_id", order.get("id"), "message", store.data.getAsJsonObject("settings").getAsJsonObject("quick_checkout").getAsJsonObject("data").get("thanks_msg")));
        });
        server.route("GET", "products/{id}/buy-as-gift", r -> {
            Catalogue.product(store, r.params.get("id"));
            return ApiServer.ok(obj("gift_images", store.list("gift_images"), "gift_texts", store.list("gift_texts")));
        });
        server.route("POST", "products/buy-as-gift/images/upload", r -> ApiServer.ok(upload(r, store.data, "uploaded_gift_images")));
        server.route("POST", "products/{id}/buy-as-gift", r -> {
            JsonObject p = Catalogue.product(store, r.params.get("id"));
            JsonObject receiver = r.body.getAsJsonObject("receiver");
            if (r.field("sender_name") == null || receiver == null || !receiver.has("name")) throw new ApiError(422, "validation", "The sender's and receiver's names are needed");
            JsonObject cart = store.find("carts", newCart(r.account()));
            JsonObject item = put(cart, p, r.field("quantity") == null ? 1 : Integer.parseInt(r.field("quantity")), null, new JsonArray());
            item.add("gift", r.body.deepCopy());
            return obj("success", true, "cart_id", cart.get("id"), "data", obj("cart_id", cart.get("id"), "redirect", obj("url", checkoutUrl(cart, r))));
        });
        server.route("POST", "cart/{c}/assign-shipping", r -> {
            JsonObject cart = cart(r, false);
            String type = String.valueOf(r.field("shipping_type"));
            JsonObject place;
            if (type.equals("branch")) place = store.find("branches", (long) Double.parseDouble(r.field("branch_id")));
            else if (type.equals("address")) place = Accounts.address(r.user(), (long) Double.parseDouble(r.field("address_id")));
            else throw new ApiError(422, "validation", "shipping_type is branch or address");
            if (place == null) throw new ApiError(404, "not_found", "No branch " + r.field("branch_id"));
            cart.add("shipping", obj("type", type, type + "_id", place.get("id")));
            JsonObject o = ApiServer.ok(obj("cart_id", cart.get("id")));
            o.add("cart_id", cart.get("id"));
            return o;
        });
        registerOrders(server);
        Pages.register(server);
    }

    // ---- carts ----

    /** Drops the cart's coupon or prize and answers the cart. */
    private static JsonObject without(Request r, String key) {
        JsonObject cart = cart(r, false);
        cart.remove(key);
        return ApiServer.ok(obj("cart", cartModel(cart, r)));
    }

    static long newCart(JsonObject account) {
        return store.insert("carts", obj("account", account == null ? null : account.get("id"), "items", new JsonArray())).get("id").getAsLong();
    }

    /** The path's cart; a missing one is made afresh when adding allows it, else a 404 answer. */
    static JsonObject cart(Request r, boolean create) {
        JsonObject cart = null;
        try {
            cart = store.find("carts", Long.parseLong(r.params.get("c")));
        } catch (NumberFormatException ignored) {
            // a cart id that is no number names no cart
        }
        JsonObject account = r.account();
        if (cart == null && create) cart = store.find("carts", newCart(account));
        if (cart == null) throw new ApiError(404, "cart_not_found", "No cart " + r.params.get("c"));
        if (!cart.get("account").isJsonNull() && (account == null || !cart.get("account").equals(account.get("id")))) {
            throw new ApiError(403, "forbidden", "This cart belongs to another customer");
        }
        return cart;
    }

    private static JsonObject item(JsonObject cart, Request r) {
        JsonObject item = Store.byId(cart.getAsJsonArray("items"), number(r.params.get("i")));
        if (item == null) throw new ApiError(404, "not_found", "No cart item " + r.params.get("i"));
        return item;
    }

    private static void checkStock(JsonObject p, int quantity) {
        if (p.get("quantity").getAsInt() < quantity) {
            throw new ApiError(422, "out_of_stock", "Only " + p.get("quantity").getAsInt() + " left of " + p.getAsJsonObject("name").get("en").getAsString());
        }
    }

    private static JsonObject addItem(Request r, boolean withOptions) {
        JsonObject cart = cart(r, true);
        JsonObject p = Catalogue.product(store, r.params.get("p"));
        int quantity = r.field("quantity") == null ? 1 : Integer.parseInt(r.field("quantity"));
        JsonArray options = withOptions && r.body.has("options") ? r.body.getAsJsonArray("options") : new JsonArray();
        if (p.has("options")) {
            for (JsonElement o : p.getAsJsonArray("options")) {
                JsonObject option = o.getAsJsonObject();
                boolean chosen = false;
                for (JsonElement s : options) chosen |= s.getAsJsonObject().get("id").equals(option.get("id")) && hasValue(s.getAsJsonObject().get("value"));
                if (option.get("required").getAsBoolean() && !chosen) throw new ApiError(422, "options_required", "Choose " + option.getAsJsonObject("name").get("en").getAsString() + " first");
            }
        }
        put(cart, p, quantity, withOptions ? r.field("notes") : null, options);
        int count = cart.getAsJsonArray("items").asList().stream().mapToInt(e -> e.getAsJsonObject().get("quantity").getAsInt()).sum();
        boolean offer = cart.getAsJsonArray("items").asList().stream().anyMatch(e -> store.product(e.getAsJsonObject().get("product").getAsLong()).has("sale_price"));
        JsonObject o = ApiServer.ok(obj("cart", obj("total", store.price(subTotal(cart), r.currency()), "count", count, "hasOffer", offer)));
        o.add("cart_id", cart.get("id"));
        o.addProperty("message", "Added to the cart");
        return o;
    }

    /** Whether a chosen option carries a value: neither null, an empty text nor an empty list. */
    private static boolean hasValue(JsonElement value) {
        if (value == null || value.isJsonNull()) return false;
        if (value.isJsonArray()) return !value.getAsJsonArray().isEmpty();
        return !(value.isJsonPrimitive() && value.getAsString().isEmpty());
    }

    /** Adds a product to a cart, joining an item of the same product, notes and options. */
    static JsonObject put(JsonObject cart, JsonObject p, int quantity, String notes, JsonArray options) {
        if (quantity < 1) throw new ApiError(422, "validation", "The quantity must be at least 1");
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("product").equals(p.get("id")) && item.get("options").equals(options) && ApiServer.GSON.toJsonTree(notes).equals(item.has("notes") ? item.get("notes") : com.google.gson.JsonNull.INSTANCE)) {
                checkStock(p, item.get("quantity").getAsInt() + quantity);
                item.addProperty("quantity", item.get("quantity").getAsInt() + quantity);
                return item;
            }
        }
        checkStock(p, quantity);
        long max = 0;
        for (JsonElement e : cart.getAsJsonArray("items")) max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        JsonObject item = obj("id", cart.get("id").getAsLong() * 100 + max % 100 + 1, "product", p.get("id"), "quantity", quantity, "notes", notes, "options", options);
        cart.getAsJsonArray("items").add(item);
        return item;
    }

    /** The chosen values of an item's options that are among the product's values. */
    private static List<JsonObject> chosen(JsonObject item) {
        List<JsonObject> values = new ArrayList<>();
        JsonObject p = store.product(item.get("product").getAsLong());
        for (JsonElement s : item.getAsJsonArray("options")) {
            JsonElement value = s.getAsJsonObject().get("value");
            for (JsonElement o : p.has("options") ? p.getAsJsonArray("options") : new JsonArray()) {
                for (JsonElement v : o.getAsJsonObject().getAsJsonArray("values")) {
                    JsonElement vid = v.getAsJsonObject().get("id");
                    if (value != null && (value.equals(vid) || value.toString().contains(vid.getAsString()))) values.add(v.getAsJsonObject());
                }
            }
        }
        return values;
    }

    static double unit(JsonObject item) {
        JsonObject p = store.product(item.get("product").getAsLong());
        double unit = (p.has("sale_price") ? p.get("sale_price") : p.get("price")).getAsDouble();
        for (JsonObject v : chosen(item)) unit += v.get("price").getAsDouble();
        return unit;
    }

    static double line(JsonObject item) {
        return unit(item) * item.get("quantity").getAsInt();
    }

    static double subTotal(JsonObject cart) {
        return cart.getAsJsonArray("items").asList().stream().mapToDouble(e -> line(e.getAsJsonObject())).sum();
    }

    private static JsonObject coupon(JsonObject cart) {
        if (!cart.has("coupon")) return null;
        for (JsonElement e : store.list("coupons")) {
            if (e.getAsJsonObject().get("code").equals(cart.get("coupon"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The discounts of a cart: [coupon, prize], each no more than what is left to pay. */
    static double[] discounts(JsonObject cart) {
        double sub = subTotal(cart);
        JsonObject c = coupon(cart);
        double coupon = c == null ? 0 : c.get("type").getAsString().equals("percentage") ? sub * c.get("value").getAsDouble() / 100 : c.get("value").getAsDouble();
        coupon = Math.min(coupon, sub);
        double prize = cart.has("prize") ? Math.min(prize(cart.get("prize").getAsString()).get("discount_amount").getAsDouble(), sub - coupon) : 0;
        return new double[] {coupon, prize};
    }

    static double shippingCost(JsonObject cart) {
        JsonObject s = store.data.getAsJsonObject("shipping");
        boolean pickup = cart.has("shipping") && cart.getAsJsonObject("shipping").get("type").getAsString().equals("branch");
        return pickup || subTotal(cart) >= s.get("free_over").getAsDouble() ? 0 : s.get("cost").getAsDouble();
    }

    /** A chosen option as the cart answers it: a radio's value id as it is, any other value in a list (the cart row reads lists). */
    static JsonObject answered(JsonObject chosen, JsonObject p) {
        JsonObject o = chosen.deepCopy();
        boolean radio = p.has("options") && p.getAsJsonArray("options").asList().stream().anyMatch(e ->
                e.getAsJsonObject().get("id").equals(chosen.get("id")) && e.getAsJsonObject().get("type").getAsString().equals("radio"));
        if (!radio && o.has("value") && !o.get("value").isJsonArray()) {
            JsonArray list = new JsonArray();
            list.add(o.get("value"));
            o.add("value", list);
        }
        return o;
    }

    /** A CartModel: the items with their prices and options, the totals, coupon, free shipping and points. */
    static JsonObject cartModel(JsonObject cart, Request r) {
        JsonObject currency = r.currency();
        JsonArray items = new JsonArray();
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = store.product(item.get("product").getAsLong());
            JsonObject o = Catalogue.cell(store, p, r);
            o.add("id", item.get("id"));
            o.add("product_id", p.get("id"));
            o.add("quantity", item.get("quantity"));
            o.add("notes", item.get("notes"));
            o.add("image", o.remove("thumbnail"));
            o.add("price", store.price(unit(item), currency));
            o.addProperty("hide_quantity", Catalogue.hideQuantity(p));
            o.add("max_items_per_user", p.get("quantity"));
            if (p.has("weight_label")) o.add("weight_label", p.get("weight_label"));
            o.add("options", Catalogue.details(store, p, r).get("options"));
            JsonArray selected = new JsonArray();
            for (JsonElement s : item.getAsJsonArray("options")) selected.add(answered(s.getAsJsonObject(), p));
            o.add("selected_options", selected);
            o.add("uploaded_files", item.has("files") ? item.get("files") : new JsonArray());
            o.add("features", obj("note", true, "upload_file", true));
            if (p.has("sale_price")) o.add("discount_details", obj("item_total_price", store.price(line(item), currency), "special_price",
                    store.price(unit(item), currency), "is_free", false, "has_free_items", false));
            items.add(o);
        }
        double sub = subTotal(cart);
        double[] off = discounts(cart);
        JsonObject out = new JsonObject();
        out.add("items", items);
        out.addProperty("require_shipping", true);
        out.add("cart_total", store.price(sub - off[0] - off[1], currency));
        JsonObject c = coupon(cart);
        if (c != null) out.add("coupon", obj("name", c.get("code"), "type", c.get("type"), "value", c.get("value")));
        double freeOver = store.data.getAsJsonObject("shipping").get("free_over").getAsDouble();
        out.add("free_shipping", obj("remaining_to_free_shipping", store.price(Math.max(0, freeOver - sub), currency), "has_free_shipping", sub >= freeOver));
        JsonObject account = r.account();
        if (account == null) return out;
        JsonObject p = cart.has("prize") ? prize(cart.get("prize").getAsString()) : null;
        out.add("loyalty_program", obj("points", points(account) - (p == null ? 0 : p.get("cost_points").getAsLong()), "prize", p == null ? null
                : obj("id", p.get("id"), "name", p.get("name"), "discount_amount", store.price(off[1], currency).get("amount"), "points", p.get("cost_points"))));
        return out;
    }

    /** Keeps an uploaded file's name under the owner and answers its id and placeholder url. */
    private static JsonObject upload(Request r, JsonObject owner, String key) {
        String file = r.form.getOrDefault("image_file", r.form.values().stream().filter(v -> v.contains(".")).findFirst().orElse(null));
        if (file == null) throw new ApiError(422, "validation", "No image was sent");
        if (!owner.has(key)) owner.add(key, new JsonArray());
        JsonObject image = obj("id", owner.getAsJsonArray(key).size() + 1, "url", "/images/upload-" + file);
        if (r.form.containsKey("option_id")) image.addProperty("option_id", r.form.get("option_id"));
        image.addProperty("filePath", image.get("url").getAsString());
        owner.getAsJsonArray(key).add(image);
        return image;
    }

    // ---- loyalty ----

    static long points(JsonObject account) {
        return Long.parseLong(account.get("loyalty_program_points").getAsString());
    }

    static JsonObject prize(String id) {
        JsonObject prize = null;
        for (JsonElement group : store.data.getAsJsonObject("loyalty").getAsJsonArray("prizes")) {
            if (prize == null && id != null) prize = Store.byId(group.getAsJsonObject().getAsJsonArray("items"), (long) Double.parseDouble(id));
        }
        if (prize == null) throw new ApiError(404, "not_found", "No prize " + id);
        return prize;
    }

    private static JsonObject program(Request r) {
        JsonObject program = store.data.getAsJsonObject("loyalty").deepCopy();
        JsonObject account = r.account();
        if (account != null) {
            program.add("customer", Accounts.user(account));
            List<JsonObject> orders = orders(account);
            for (JsonElement e : program.getAsJsonArray("points")) {
                JsonObject point = e.getAsJsonObject();
                boolean done = switch (point.get("key").getAsString()) {
                    case "COMPLETE_PERSONAL_INFORMATION" -> account.has("birthday") && account.has("gender") && account.has("email");
                    case "BUY_FROM_STORE" -> !orders.isEmpty();
                    case "RATING" -> orders.stream().anyMatch(o -> o.has("feedback"));
                    default -> false;
                };
                point.addProperty("is_completed", done);
                point.addProperty("share_store_url", r.origin + "/?ref=" + account.get("id").getAsString());
            }
        }
        return program;
    }

    // ---- checkout ----

    private static String checkoutUrl(JsonObject cart, Request r) {
        if (!cart.has("key")) cart.addProperty("key", store.code(12));
        return r.origin + "/checkout/" + cart.get("id").getAsString() + "?key=" + cart.get("key").getAsString();
    }

    /** Turns a cart into an order: stock and sales counted, points spent and earned, the cart emptied. */
    static JsonObject placeOrder(JsonObject cart, String payment, Request r) {
        if (cart.getAsJsonArray("items").isEmpty()) throw new ApiError(422, "empty_cart", "The cart is empty");
        JsonObject order = obj("account", cart.get("account"), "reference_id", (store.list("orders").size() + 101) * 1000 + Integer.parseInt(store.code(3)),
                "date", Store.now(), "payment", payment, "status", payment.equals("cod") ? "pending" : "pending_payment");
        JsonArray items = new JsonArray();
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = store.product(item.get("product").getAsLong());
            checkStock(p, item.get("quantity").getAsInt());
            p.addProperty("quantity", p.get("quantity").getAsInt() - item.get("quantity").getAsInt());
            p.addProperty("sold", p.get("sold").getAsInt() + item.get("quantity").getAsInt());
            JsonArray options = new JsonArray();
            List<JsonObject> values = chosen(item);
            for (JsonElement o : p.has("options") ? p.getAsJsonArray("options") : new JsonArray()) {
                for (JsonElement v : o.getAsJsonObject().getAsJsonArray("values")) {
                    if (values.contains(v.getAsJsonObject())) options.add(obj("name", o.getAsJsonObject().get("name"), "value", v.getAsJsonObject().get("name")));
                }
            }
            items.add(obj("product", p.get("id"), "name", p.get("name"), "quantity", item.get("quantity"), "unit", unit(item), "notes", item.get("notes"), "options", options));
        }
        order.add("items", items);
        double[] off = discounts(cart);
        order.addProperty("sub_total", subTotal(cart));
        order.addProperty("shipping_cost", shippingCost(cart));
        order.addProperty("coupon_discount", off[0]);
        order.add("coupon", cart.get("coupon"));
        order.addProperty("prize_discount", off[1]);
        order.addProperty("total", subTotal(cart) - off[0] - off[1] + shippingCost(cart));
        order.add("shipping", cart.get("shipping"));
        JsonObject account = cart.get("account").isJsonNull() ? null : store.find("accounts", cart.get("account").getAsLong());
        if (account != null) {
            long spent = cart.has("prize") ? prize(cart.get("prize").getAsString()).get("cost_points").getAsLong() : 0;
            long earned = (long) (order.get("total").getAsDouble() / store.data.getAsJsonObject("loyalty").get("money_per_point").getAsDouble());
            account.addProperty("loyalty_program_points", String.valueOf(points(account) - spent + earned));
        }
        store.insert("orders", order);
        cart.add("items", new JsonArray());
        cart.remove("coupon");
        cart.remove("prize");
        Accounts.notify(account, "order", order.get("id").getAsLong(), "Your order #" + order.get("reference_id").getAsString() + " was received");
        return order;
    }

    // ---- orders ----

    static List<JsonObject> orders(JsonObject account) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("orders")) {
            if (account.get("id").equals(e.getAsJsonObject().get("account"))) list.add(0, e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject order(Request r, String id) {
        JsonObject order = store.find("orders", number(id));
        if (order == null || !r.user().get("id").equals(order.get("account"))) throw new ApiError(404, "not_found", "No order " + id);
        return order;
    }

    private static JsonObject orderCell(JsonObject order, Request r) {
        JsonArray items = new JsonArray();
        order.getAsJsonArray("items").forEach(e -> items.add(obj("name", e.getAsJsonObject().get("name"), "quantity", e.getAsJsonObject().get("quantity"))));
        boolean pending = order.get("status").getAsString().equals("pending_payment");
        return obj("id", order.get("id"), "reference_id", order.get("reference_id"), "date", obj("date", order.get("date")),
                "status", store.data.getAsJsonObject("order_statuses").get(order.get("status").getAsString()),
                "total", store.price(order.get("total").getAsDouble(), r.currency()), "items", items, "is_pending_payment", pending,
                "pending_payment_ends_at", pending ? java.time.LocalDateTime.parse(order.get("date").getAsString().replace(' ', 'T'))
                        .plusDays(1).atZone(java.time.ZoneId.systemDefault()).toEpochSecond() : 0);
    }

    private static void registerOrders(ApiServer server) {
        server.route("GET", "orders", r -> {
            String status = r.query.get("status");
            return ApiServer.page(orders(r.user()).stream().filter(o -> status == null || o.get("status").getAsString().equals(status))
                    .map(o -> orderCell(o, r)).toList(), r);
        });
        server.route("GET", "orders/{id}", r -> {
            JsonObject order = order(r, r.params.get("id"));
            JsonObject currency = r.currency();
            JsonObject o = orderCell(order, r);
            o.addProperty("can_cancel", order.get("status").getAsString().startsWith("pending"));
            if (o.get("is_pending_payment").getAsBoolean()) o.addProperty("checkout_url", r.origin + "/pay/" + order.get("id").getAsString() + "?key=" + payKey(order));
            o.add("currency", currency.get("code"));
            JsonObject amounts = new JsonObject();
            amounts.add("sub_total", store.price(order.get("sub_total").getAsDouble(), currency));
            amounts.add("shipping_cost", store.price(order.get("shipping_cost").getAsDouble(), currency));
            amounts.add("cash_on_delivery", store.price(order.has("cod_cost") ? order.get("cod_cost").getAsDouble() : 0, currency));
            double taxPercent = store.data.getAsJsonObject("shipping").get("tax_percent").getAsDouble();
            amounts.add("tax", obj("percent", String.valueOf(taxPercent), "amount", store.price(order.get("total").getAsDouble() * taxPercent / (100 + taxPercent), currency)));
            JsonArray discounts = new JsonArray();
            for (String kind : new String[] {"coupon", "prize"}) {
                if (order.get(kind + "_discount").getAsDouble() > 0) discounts.add(obj("title", kind.equals("coupon") ? "Coupon" : "Loyalty prize", "type", kind,
                        "code", kind.equals("coupon") ? order.get("coupon") : null, "discount", store.price(order.get(kind + "_discount").getAsDouble(), currency).get("amount")));
            }
            amounts.add("discounts", discounts);
            amounts.add("total", o.get("total"));
            o.add("amounts", amounts);
            o.add("shipping", obj("shipment", obj("tracking_link", order.has("tracking") ? order.get("tracking") : null)));
            JsonArray items = new JsonArray();
            for (int i = 0; i < order.getAsJsonArray("items").size(); i++) {
                JsonObject line = order.getAsJsonArray("items").get(i).getAsJsonObject();
                JsonObject p = store.product(line.get("product").getAsLong());
                JsonArray options = new JsonArray();
                for (JsonElement chosen : line.getAsJsonArray("options")) {
                    options.add(obj("id", options.size() + 1, "name", chosen.getAsJsonObject().get("name"), "type", "text", "value", chosen.getAsJsonObject().get("value")));
                }
                items.add(obj("id", order.get("id").getAsLong() * 100 + i, "name", line.get("name"), "quantity", line.get("quantity"), "currency", currency.get("code"),
                        "amounts", obj("total", store.price(line.get("unit").getAsDouble() * line.get("quantity").getAsInt(), currency),
                                "price_without_tax", store.price(line.get("unit").getAsDouble() * 100 / (100 + taxPercent), currency)), "notes", line.get("notes"),
                        "product", p == null ? null : Catalogue.cell(store, p, r), "options", options));
            }
            o.add("items", items);
            return ApiServer.ok(o);
        });
        server.route("GET", "reorder/{id}", r -> {
            JsonObject order = order(r, r.params.get("id"));
            JsonObject cart = store.find("carts", newCart(r.user()));
            int left = 0;
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject p = store.product(e.getAsJsonObject().get("product").getAsLong());
                int quantity = p == null ? 0 : Math.min(p.get("quantity").getAsInt(), e.getAsJsonObject().get("quantity").getAsInt());
                if (quantity > 0) put(cart, p, quantity, null, new JsonArray());
                else left++;
            }
            if (cart.getAsJsonArray("items").isEmpty()) throw new ApiError(422, "out_of_stock", "None of the order's products is in stock");
            JsonObject o = obj("cart_id", cart.get("id").getAsLong());
            o.addProperty("message", left == 0 ? "The order's products are in a new cart" : left + " products are out of stock and were left out");
            return ApiServer.ok(o);
        });
        server.route("POST", "orders/cancel/{id}", r -> {
            JsonObject order = order(r, r.params.get("id"));
            if (!order.get("status").getAsString().startsWith("pending")) throw new ApiError(422, "cannot_cancel", "This order can no longer be canceled");
            order.addProperty("status", "canceled");
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject p = store.product(e.getAsJsonObject().get("product").getAsLong());
                if (p != null) p.addProperty("quantity", p.get("quantity").getAsInt() + e.getAsJsonObject().get("quantity").getAsInt());
            }
            return ApiServer.ok(obj("message", "Order #" + order.get("reference_id").getAsString() + " was canceled"));
        });
        server.route("GET", "rating", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject order : orders(r.user())) {
                if (!order.get("status").getAsString().equals("completed")) continue;
                out.add(obj("id", order.get("id"), "feedback_status", order.has("feedback") && order.getAsJsonObject("feedback").has("done") ? "done" : "waiting", "fake-id", order.get("id")));
            }
            return ApiServer.ok(out);
        });
        server.route("GET", "rating/{order}", r -> {
            JsonObject order = order(r, r.params.get("order"));
            JsonObject feedback = order.has("feedback") ? order.getAsJsonObject("feedback") : new JsonObject();
            JsonObject o = store.data.getAsJsonObject("settings").getAsJsonObject("rating").deepCopy();
            o.add("store", obj("feedback", feedback.get("store")));
            o.add("shipping", obj("id", 1, "feedback", feedback.get("shipping"), "company", store.data.getAsJsonObject("shipping").get("company")));
            JsonArray products = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject p = store.product(e.getAsJsonObject().get("product").getAsLong());
                JsonObject line = obj("product", Catalogue.cell(store, p, r));
                line.add("feedback", feedback.has("products") ? feedback.getAsJsonObject("products").get(p.get("id").getAsString()) : null);
                products.add(line);
            }
            o.add("products", products);
            o.addProperty("thanks_message", "Thank you for rating order #" + order.get("reference_id").getAsString());
            return ApiServer.ok(o);
        });
        server.route("POST", "rating/store", r -> rate(r, "store"));
        server.route("POST", "rating/shipping", r -> rate(r, "shipping"));
        server.route("POST", "rating/products", r -> {
            JsonObject order = order(r, r.field("order_id"));
            JsonObject feedback = feedback(order);
            if (!feedback.has("products")) feedback.add("products", new JsonObject());
            for (JsonElement e : r.body.getAsJsonArray("products")) {
                JsonObject rating = e.getAsJsonObject();
                JsonElement id = rating.has("product_id") ? rating.get("product_id") : rating.get("id");
                feedback.getAsJsonObject("products").add(String.valueOf(id.getAsLong()), obj("content", rating.has("comment") ? rating.get("comment") : rating.get("content"), "rating", rating.get("rating")));
            }
            if ("1".equals(r.field("feedback_status_done"))) feedback.addProperty("done", true);
            JsonObject o = ApiServer.ok(feedback);
            o.addProperty("message", "Thank you, your rating of order #" + order.get("reference_id").getAsString() + " was saved");
            return o;
        });
    }

    static String payKey(JsonObject order) {
        if (!order.has("key")) order.addProperty("key", store.code(12));
        return order.get("key").getAsString();
    }

    private static JsonObject feedback(JsonObject order) {
        if (!order.has("feedback")) order.add("feedback", new JsonObject());
        return order.getAsJsonObject("feedback");
    }

    private static JsonObject rate(Request r, String what) {
        JsonObject order = order(r, r.field("order_id"));
        int rating = (int) Double.parseDouble(String.valueOf(r.field("rating")));
        if (rating < 1 || rating > 5) throw new ApiError(422, "validation", "The rating is 1 to 5");
        JsonObject f = obj("content", r.field("comment"), "rating", rating);
        feedback(order).add(what, f);
        JsonObject o = ApiServer.ok(f);
        o.addProperty("message", "Your rating of the " + what + " was saved");
        return o;
    }
}
