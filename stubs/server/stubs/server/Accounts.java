/*
 * Stand-in for the store's API server (not the real server), written from the app's own calls:
 * sign-in by e-mail or mobile code, registration, profile and logout (me/AuthService.kt), the
 * notifications inbox and device registration, saved addresses and branches (me/AddressApi.kt),
 * store info, pages and their comments and the customer's language (me/StoreService.kt, MiscApi.kt).
 * Verification codes are fresh random codes, printed to this server's log and sent nowhere.
 */
package stubs.server;

import static stubs.server.ApiServer.obj;

import static stubs.server.Catalogue.number;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubs.server.ApiServer.ApiError;
import stubs.server.ApiServer.Request;

final class Accounts {
    private Accounts() {}

    private static Store store;
    /** Codes sent, by "email:x" or "mobile:+966..." contact. */
    private static final Map<String, String> codes = new HashMap<>();
    /** Contacts whose code was verified and that have no account yet. */
    private static final List<String> verified = new ArrayList<>();

    static void register(ApiServer server) {
        store = server.store();
        server.route("POST", "auth/{type}/send_verification", r -> sendCode(contact(r, r.params.get("type"))));
        server.route("POST", "auth/resend_verification", r -> sendCode(contact(r, r.field("email") != null ? "email" : "mobile")));
        server.route("POST", "auth/{type}/verify", r -> {
            String contact = contact(r, r.params.get("type"));
            String code = r.field("code") != null ? r.field("code") : r.field("verification_code");
            if (code == null || !code.equals(codes.get(contact))) throw new ApiError(422, "invalid_code", "The code is not valid");
            codes.remove(contact);
            String[] kv = contact.split(":", 2);
            JsonObject account = byContact(kv[0], kv[1]);
            if (account == null) {
                verified.add(contact);
                return login("new_customer", null, "verified");
            }
            return login("authenticated", store.issueToken(account.get("id").getAsLong()), "logged_in");
        });
        server.route("POST", "auth/register", r -> {
            boolean ok = r.field("email") != null && verified.contains(contact(r, "email"))
                    || r.field("mobile") != null && verified.contains(contact(r, "mobile"));
            if (!ok) throw new ApiError(422, "not_verified", "Verify your e-mail or mobile number first");
            JsonObject account = register(r);
            return login("authenticated", store.issueToken(account.get("id").getAsLong()), "registered");
        });
        server.route("GET", "auth/user", r -> ApiServer.ok(user(r.user())));
        server.route("POST", "profile/update", r -> {
            JsonObject a = r.user();
            for (String key : new String[] {"first_name", "last_name", "birthday", "gender"}) {
                String v = r.field(key);
                if (v != null && !v.isBlank()) a.addProperty(key, v);
            }
            if (r.form.containsKey("image_file")) a.addProperty("avatar", "/images/avatar-" + r.form.get("image_file"));
            JsonObject o = ApiServer.ok(user(a));
            o.addProperty("message", "The profile was saved");
            return o;
        });
        server.route("POST", "profile/contacts/update", r -> {
            JsonObject a = r.user();
            String type = r.field("email") != null ? "email" : "mobile";
            String contact = contact(r, type);
            String code = r.field("code");
            if (code == null) return sendCode(contact);
            if (!code.equals(codes.get(contact))) throw new ApiError(422, "invalid_code", "The code is not valid");
            JsonObject other = byContact(type, contact.split(":", 2)[1]);
            if (other != null && other != a) throw new ApiError(422, "taken", "Another account uses this " + type);
            codes.remove(contact);
            setContact(a, r);
            JsonObject o = ApiServer.ok(null);
            o.addProperty("message", "The " + type + " was saved");
            return o;
        });
        server.route("POST", "auth/logout", r -> {
            r.user();
            store.dropToken(r.bearer());
            return ApiServer.ok(null);
        });
        server.route("GET", "notifications", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : store.list("notifications")) {
                if (r.user().get("id").equals(e.getAsJsonObject().get("account"))) mine.add(0, notification(e.getAsJsonObject(), r));
            }
            return ApiServer.page(mine, r);
        });
        server.route("POST", "notifications", r -> {
            JsonObject n = store.find("notifications", number(r.field("id")));
            if (n == null || !r.user().get("id").equals(n.get("account"))) throw new ApiError(404, "not_found", "No notification " + r.field("id"));
            n.addProperty("read", 1);
            return ApiServer.ok(notification(n, r));
        });
        server.route("POST", "onesignal", r -> {
            String token = r.header("Authorization");
            Long account = store.accountOf(token != null && token.startsWith("Bearer ") ? token.substring(7) : token);
            JsonObject device = r.body.deepCopy();
            device.addProperty("os", r.header("AppOS"));
            device.addProperty("account", account);
            store.list("devices").asList().removeIf(d -> java.util.Objects.equals(d.getAsJsonObject().get("token"), device.get("token")));
            store.insert("devices", device);
            JsonObject o = ApiServer.ok(obj("device_id", device.get("id")));
            o.addProperty("status", 200);
            return o;
        });
        registerPlaces(server);
    }

    /** The last code sent to a contact ("email:x" or "mobile:+966..."), as the mail or SMS would show it. */
    static String sentCode(String contact) {
        return codes.get(contact);
    }

    private static JsonObject login(String kase, String token, String messageCode) {
        return obj("success", true, "case", kase, "token", token, "message_code", messageCode);
    }

    /** The contact of a request as "email:..." or "mobile:<country code><number>". */
    private static String contact(Request r, String type) {
        if (type.equals("email")) {
            String email = String.valueOf(r.field("email")).trim().toLowerCase(Locale.ROOT);
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(422, "validation", "The e-mail is not valid");
            return "email:" + email;
        }
        if (!type.equals("mobile")) throw new ApiError(404, "not_found", "No sign-in by " + type);
        String mobile = String.valueOf(r.field("mobile")).replaceAll("\\D", "");
        String code = dialCode(r);
        if (mobile.length() < 7) throw new ApiError(422, "validation", "The mobile number is not valid");
        if (mobile.startsWith(code) && mobile.length() > 10) mobile = mobile.substring(code.length());
        return "mobile:+" + code + Long.parseLong(mobile);
    }

    /** The dialing code's digits: the app's screens send it as country_code or as country_key, with the ISO code in the other. */
    private static String dialCode(Request r) {
        String code = String.valueOf(r.field("country_code")).replaceAll("\\D", "");
        if (code.isEmpty()) code = String.valueOf(r.field("country_key")).replaceAll("\\D", "");
        return code.isEmpty() ? "966" : code;
    }

    private static JsonObject sendCode(String contact) {
        String code = store.code(4);
        codes.put(contact, code);
        System.out.println("Verification code for " + contact + ": " + code);
        JsonObject o = ApiServer.ok(null);
        o.addProperty("message", "A code was sent to " + contact.split(":", 2)[1]);
        return o;
    }

    static JsonObject byContact(String type, String value) {
        for (JsonElement e : store.list("accounts")) {
            JsonObject a = e.getAsJsonObject();
            String mine = type.equals("email") ? (a.has("email") ? a.get("email").getAsString().toLowerCase(Locale.ROOT) : "")
                    : a.has("phone") ? a.getAsJsonObject("phone").get("code").getAsString() + a.getAsJsonObject("phone").get("number").getAsString() : "";
            if (mine.equals(value.toLowerCase(Locale.ROOT))) return a;
        }
        return null;
    }

    private static void setContact(JsonObject a, Request r) {
        if (r.field("email") != null) a.addProperty("email", contact(r, "email").substring(6));
        if (r.field("mobile") != null) {
            String full = contact(r, "mobile").substring(7);
            String code = "+" + dialCode(r);
            String iso = String.valueOf(r.field("country_code")).matches("[A-Za-z]{2}") ? r.field("country_code") : r.field("country_key");
            a.add("phone", obj("code", code, "number", Long.parseLong(full.substring(code.length())), "country", iso != null && iso.matches("[A-Za-z]{2}") ? iso : "SA"));
        }
    }

    /** A new account from first_name, last_name, email and mobile; a taken e-mail or number is refused. */
    static JsonObject register(Request r) {
        if (r.field("first_name") == null || r.field("first_name").isBlank()) throw new ApiError(422, "validation", "The first name is needed");
        if (r.field("email") != null && byContact("email", contact(r, "email").substring(6)) != null
                || r.field("mobile") != null && byContact("mobile", contact(r, "mobile").substring(7)) != null) {
            throw new ApiError(422, "taken", "An account with this e-mail or mobile number exists");
        }
        JsonObject a = obj("first_name", r.field("first_name"), "last_name", r.field("last_name") == null ? "" : r.field("last_name"), "loyalty_program_points", "0");
        setContact(a, r);
        verified.remove(r.field("email") != null ? contact(r, "email") : "");
        verified.remove(r.field("mobile") != null ? contact(r, "mobile") : "");
        return store.insert("accounts", a);
    }

    /** A User as the app reads it. */
    static JsonObject user(JsonObject a) {
        JsonObject u = a.deepCopy();
        for (String key : new String[] {"id", "favorites", "language"}) u.remove(key);
        return u;
    }

    // ---- notifications ----

    static void notify(JsonObject account, String type, long reference, String note) {
        if (account == null) return;
        store.insert("notifications", obj("account", account.get("id"), "type", type, "reference_id", reference, "note", note, "read", 0, "created", Store.now()));
    }

    private static JsonObject notification(JsonObject n, Request r) {
        Duration ago = Duration.between(LocalDateTime.parse(n.get("created").getAsString().replace(' ', 'T')), LocalDateTime.now());
        // type.id is what the notification opens (the order, the product); a campaign names its target product by id.
        JsonObject campaign = n.has("campaign") ? n.getAsJsonObject("campaign").deepCopy() : null;
        if (campaign != null && campaign.has("target_product")) campaign.add("target_product", Catalogue.details(store, store.product(campaign.get("target_product").getAsLong()), r));
        return obj("id", n.get("id"), "type", obj("id", n.get("reference_id"), "name", n.get("type"), "reference_id", n.get("reference_id")),
                "hex_icon", n.get("type").getAsString().equals("order") ? 59650 : 59651, "color", n.get("read").getAsInt() == 0 ? "#1e7b5a" : "#9e9e9e",
                "note", n.get("note"), "read", n.get("read"), "campaign", campaign,
                "agoTime", ago.toDays() > 0 ? ago.toDays() + " d" : ago.toHours() > 0 ? ago.toHours() + " h" : ago.toMinutes() + " min");
    }

    // ---- addresses, branches, store info and pages ----

    static JsonObject address(JsonObject account, long id) {
        JsonObject a = store.find("addresses", id);
        if (a == null || !account.get("id").equals(a.get("account"))) throw new ApiError(404, "not_found", "No address " + id);
        return a;
    }

    private static JsonObject place(JsonObject a, Request r) {
        JsonObject o = obj("id", a.get("id"), "name", a.get("name"), "lat", a.get("lat"), "lng", a.get("lng"), "location", obj("lat", a.get("lat"), "lng", a.get("lng")),
                "formatted", obj("address_one", a.has("address") ? a.get("address") : a.get("name"),
                        "address_two", String.format(Locale.ROOT, "%.5f, %.5f", a.get("lat").getAsDouble(), a.get("lng").getAsDouble())));
        if (a.has("working_hours")) {
            LocalDateTime now = LocalDateTime.now(ZoneId.of(store.data.getAsJsonObject("store").get("timezone").getAsString()));
            String today = now.getDayOfWeek().name().toLowerCase(Locale.ROOT);
            String time = now.toLocalTime().toString().substring(0, 5);
            JsonArray hours = new JsonArray();
            JsonObject closest = null;
            boolean open = false;
            for (var day : a.getAsJsonObject("working_hours").entrySet()) {
                hours.add(obj("name", day.getKey(), "times", day.getValue()));
                if (!day.getKey().equals(today)) continue;
                for (JsonElement t : day.getValue().getAsJsonArray()) {
                    String from = t.getAsJsonObject().get("from").getAsString();
                    String to = t.getAsJsonObject().get("to").getAsString();
                    open |= from.compareTo(time) <= 0 && time.compareTo(to) < 0;
                    if (closest == null && time.compareTo(to) < 0) closest = t.getAsJsonObject();
                }
            }
            o.add("working_hours", hours);
            o.add("closest_time", closest);
            o.addProperty("is_open", open && a.get("status").getAsString().equals("active"));
            o.add("status", a.get("status"));
            o.add("contacts", a.get("contacts"));
            o.add("preparation_time", a.get("preparation_time"));
        }
        return o;
    }

    private static JsonObject savePlace(JsonObject a, Request r) {
        if (r.field("name") == null || r.field("lat") == null || r.field("lng") == null) throw new ApiError(422, "validation", "A name and a location are needed");
        double lat = Double.parseDouble(r.field("lat"));
        double lng = Double.parseDouble(r.field("lng"));
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new ApiError(422, "validation", "The location is not valid");
        a.addProperty("name", r.field("name"));
        a.addProperty("lat", lat);
        a.addProperty("lng", lng);
        return a;
    }

    private static void registerPlaces(ApiServer server) {
        server.route("GET", "branches", r -> {
            JsonArray out = new JsonArray();
            store.list("branches").forEach(b -> out.add(place(b.getAsJsonObject(), r)));
            return ApiServer.ok(out);
        });
        server.route("GET", "address", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("addresses")) {
                if (r.user().get("id").equals(e.getAsJsonObject().get("account"))) out.add(place(e.getAsJsonObject(), r));
            }
            return ApiServer.ok(out);
        });
        server.route("POST", "address/location", r -> {
            JsonObject a = savePlace(new JsonObject(), r);
            a.add("account", r.user().get("id"));
            return ApiServer.ok(place(store.insert("addresses", a), r));
        });
        server.route("PUT", "address/location/{id}", r -> ApiServer.ok(place(savePlace(address(r.user(), number(r.params.get("id"))), r), r)));
        server.route("DELETE", "address/{id}", r -> {
            JsonObject a = address(r.user(), number(r.params.get("id")));
            store.list("addresses").remove(a);
            for (JsonElement c : store.list("carts")) {
                JsonObject s = c.getAsJsonObject().getAsJsonObject("shipping");
                if (s != null && a.get("id").equals(s.get("address_id"))) c.getAsJsonObject().remove("shipping");
            }
            JsonArray left = new JsonArray();
            for (JsonElement e : store.list("addresses")) {
                if (r.user().get("id").equals(e.getAsJsonObject().get("account"))) left.add(place(e.getAsJsonObject(), r));
            }
            return ApiServer.ok(obj("id", a.get("id"), "addresses", left));
        });
        server.route("GET", "store/about", r -> {
            JsonArray about = store.list("about").deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement e : store.list("pages")) {
                String id = e.getAsJsonObject().get("id").getAsString();
                items.add(obj("id", id, "name", e.getAsJsonObject().get("name"), "type", "Pages", "url", r.origin + "/pages/" + id));
            }
            about.add(obj("id", "pages", "type", "Pages", "items", items,
                    "name", store.data.getAsJsonObject("words").getAsJsonObject(r.lang()).getAsJsonObject("common").getAsJsonObject("titles").get("pages")));
            return ApiServer.ok(about);
        });
        server.route("GET", "store/pages/{id}", r -> {
            JsonObject page = page(r).deepCopy();
            page.addProperty("id", page.get("id").getAsString());
            return ApiServer.ok(page);
        });
        server.route("GET", "store/pages/{id}/comments", r -> {
            JsonElement id = page(r).get("id");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.list("comments")) {
                JsonObject c = e.getAsJsonObject();
                if (id.equals(c.get("page")) && c.get("approved").getAsBoolean()) found.add(0, Catalogue.comment(c));
            }
            return ApiServer.page(found, r);
        });
        server.route("POST", "store/pages/{id}/comments", r -> ApiServer.ok(Catalogue.addComment(store, r, "page", page(r).get("id"))));
        server.route("PATCH", "customers/languages/{lang}", r -> {
            String lang = r.params.get("lang");
            if (!store.isLanguage(lang)) throw new ApiError(422, "validation", "No language " + lang);
            JsonObject a = r.account();
            if (a != null) a.addProperty("language", lang);
            return obj("success", true, "language", lang);
        });
    }

    private static JsonObject page(Request r) {
        JsonObject page = store.find("pages", number(r.params.get("id")));
        if (page == null) throw new ApiError(404, "not_found", "No page " + r.params.get("id"));
        return page;
    }
}
