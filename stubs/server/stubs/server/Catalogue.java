/*
 * Stand-in for the store's API server (not the real server), written from the app's own calls:
 * the catalogue endpoints of me/ProductApi.kt, me/MiscApi.kt and me/StoreService.kt, computed from
 * the Store's categories, products and brands (prices in the request's Currency), the home page's
 * blocks, product comments, offers, size guides, favourites and deep-link ids.
 */
package stubs.server;

import static stubs.server.ApiServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import stubs.server.ApiServer.ApiError;
import stubs.server.ApiServer.Request;

final class Catalogue {
    private Catalogue() {}

    static void register(ApiServer server) {
        Store store = server.store();
        server.route("GET", "products/categories", r -> {
            JsonArray all = new JsonArray();
            store.data.getAsJsonArray("categories").forEach(c -> all.add(category(c.getAsJsonObject(), r)));
            // The offers and brands entries the app routes by id: offers while a product is on sale, brands while there are any.
            for (JsonElement e : store.list("category_links")) {
                String id = e.getAsJsonObject().get("id").getAsString();
                if (id.equals("offers") ? store.products().stream().anyMatch(p -> p.has("sale_price")) : store.list("brands").size() > 0) {
                    all.add(obj("id", id, "name", e.getAsJsonObject().get("name"), "items", new JsonArray()));
                }
            }
            return ApiServer.ok(all);
        });
        server.route("GET", "products/category/{category_id}", r -> {
            JsonObject category = store.category(number(r.params.get("category_id")));
            if (category == null) throw new ApiError(404, "not_found", "No category " + r.params.get("category_id"));
            List<Long> ids = store.categoryTree(category);
            JsonObject out = listing(store, r, p -> ids.contains(p.get("category").getAsLong()), "suggested");
            JsonObject head = new JsonObject();
            head.add("category_name", category.get("name"));
            head.add("category_id", category.get("id"));
            head.add("page_title", category.get("name"));
            out.add("category", head);
            return out;
        });
        server.route("GET", "products/latest", r -> listing(store, r, p -> true, "latest"));
        server.route("GET", "products/most-sales", r -> listing(store, r, p -> true, "top_sold"));
        server.route("GET", "products/offers", r -> listing(store, r, p -> p.has("sale_price"), "suggested"));
        server.route("GET", "products/search", r -> {
            String words = r.query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
            return listing(store, r, p -> p.get("sku").getAsString().toLowerCase(Locale.ROOT).contains(words)
                    || texts(p.get("name")).contains(words), "suggested");
        });
        server.route("GET", "products/{product_id}/details", r -> {
            JsonObject p = store.product(number(r.params.get("product_id")));
            if (p == null) throw new ApiError(404, "not_found", "No product " + r.params.get("product_id"));
            return ApiServer.ok(details(store, p, r));
        });
        server.route("GET", "brands", r -> {
            String words = r.query.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
            List<JsonElement> found = new ArrayList<>();
            store.data.getAsJsonArray("brands").forEach(b -> {
                if (texts(b.getAsJsonObject().get("name")).contains(words)) found.add(b);
            });
            return ApiServer.page(found, r);
        });
        registerMore(store, server);
    }

    private static JsonObject product(Store store, Request r) {
        return product(store, r.params.get("id"));
    }

    /** The product of that id; an unknown one gets a 404 answer. */
    static JsonObject product(Store store, String id) {
        JsonObject p = store.product(number(id));
        if (p == null) throw new ApiError(404, "not_found", "No product " + id);
        return p;
    }

    private static JsonArray ids(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** A deep link's id: the base64url form of the number, as the share links carry it. */
    static String encodeId(long id) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(String.valueOf(id).getBytes(StandardCharsets.UTF_8));
    }

    private static void registerMore(Store store, ApiServer server) {
        // Home page blocks from the data; product blocks get their items from the catalogue.
        server.route("GET", "component/homepage", r -> {
            List<JsonObject> blocks = new ArrayList<>();
            for (JsonElement e : store.list("homepage")) {
                JsonObject block = e.getAsJsonObject().deepCopy();
                JsonObject settings = block.getAsJsonObject("settings");
                if (settings.has("type")) {
                    String type = settings.get("type").getAsString();
                    List<JsonObject> found = new ArrayList<>(store.products());
                    if (type.equals("category")) {
                        List<Long> tree = store.categoryTree(store.category(settings.get("category_id").getAsLong()));
                        found.removeIf(p -> !tree.contains(p.get("category").getAsLong()));
                    }
                    if (type.equals("chosen_products")) found.removeIf(p -> !ids(settings, "products").contains(p.get("id")));
                    if (type.equals("latest_products")) found.sort(Comparator.comparing((JsonObject p) -> p.get("created").getAsString()).reversed());
                    if (type.equals("most_sales")) found.sort(Comparator.comparingLong((JsonObject p) -> p.get("sold").getAsLong()).reversed());
                    JsonArray items = new JsonArray();
                    found.stream().limit(8).forEach(p -> items.add(cell(store, p, r)));
                    settings.add("items", items);
                }
                blocks.add(block);
            }
            return ApiServer.page(blocks, r);
        });
        server.route("POST", "decode-id", r -> {
            try {
                return ApiServer.ok(obj("id", Long.parseLong(new String(Base64.getUrlDecoder().decode(r.field("id")), StandardCharsets.UTF_8))));
            } catch (RuntimeException e) {
                throw new ApiError(404, "not_found", "Unknown link id " + r.field("id"));
            }
        });
        server.route("GET", "products/tags/{tag}", r -> {
            JsonObject out = listing(store, r, p -> ids(p, "tags").contains(new com.google.gson.JsonPrimitive(number(r.params.get("tag")))), "suggested");
            out.add("tag", Store.byId(store.list("tags"), number(r.params.get("tag"))));
            return out;
        });
        server.route("GET", "products/{id}/comments", r -> {
            long id = product(store, r).get("id").getAsLong();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.list("comments")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("product") && c.get("product").getAsLong() == id && c.get("approved").getAsBoolean()) found.add(0, comment(c));
            }
            return ApiServer.page(found, r);
        });
        server.route("POST", "products/{id}/comments", r -> ApiServer.ok(addComment(store, r, "product", product(store, r).get("id"))));
        server.route("GET", "products/{id}/specialoffer", r -> {
            JsonElement id = product(store, r).get("id");
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("offers")) {
                JsonObject offer = e.getAsJsonObject();
                if (!ids(offer, "buy").contains(id)) continue;
                JsonArray products = new JsonArray();
                ids(offer, "get").forEach(g -> products.add(cell(store, store.product(g.getAsLong()), r)));
                JsonArray tags = new JsonArray();
                ids(offer, "get_tags").forEach(t -> tags.add(Store.byId(store.list("tags"), t.getAsLong())));
                out.add(obj("name", offer.get("name"), "message", offer.get("message"),
                        "get", obj("products", products, "categories", tags, "discounts_table", offer.get("discounts_table"))));
            }
            return ApiServer.ok(out);
        });
        server.route("GET", "products/{id}/size-guides", r -> ApiServer.ok(ids(product(store, r), "size_guides")));
        server.route("GET", "products/maybe-you-like/{id}", r -> {
            JsonObject p = product(store, r);
            List<JsonObject> like = new ArrayList<>(store.products().stream().filter(o -> o != p && o.get("quantity").getAsInt() > 0
                    && (o.get("category").equals(p.get("category")) || (p.has("brand") && p.get("brand").equals(o.get("brand"))))).toList());
            like.sort(Comparator.comparing((JsonObject o) -> !o.get("category").equals(p.get("category"))));
            JsonArray out = new JsonArray();
            like.stream().limit(6).forEach(o -> out.add(cell(store, o, r)));
            return ApiServer.ok(out);
        });
        server.route("POST", "products/{id}/availability-notify", r -> {
            JsonObject p = product(store, r);
            if (p.get("quantity").getAsInt() > 0) throw new ApiError(422, "in_stock", "The product is in stock");
            JsonObject account = r.account();
            String contact = r.field("email") != null ? r.field("email") : r.field("mobile");
            if (contact == null && account != null) contact = account.get("email").getAsString();
            if (contact == null) throw new ApiError(422, "validation", "An email or mobile number is needed");
            store.insert("stock_alerts", obj("product", p.get("id"), "contact", contact));
            JsonObject o = ApiServer.ok(null);
            o.addProperty("message", "We will tell " + contact + " when it is back");
            return o;
        });
        server.route("GET", "brands/{id}", r -> {
            JsonObject brand = store.brand(number(r.params.get("id")));
            if (brand == null) throw new ApiError(404, "not_found", "No brand " + r.params.get("id"));
            JsonObject out = ApiServer.page(store.products().stream().filter(p -> brand.get("id").equals(p.get("brand")))
                    .map(p -> cell(store, p, r)).toList(), r);
            out.add("brand", brand);
            return out;
        });
        server.route("GET", "products/favorites", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : ids(r.user(), "favorites")) out.add(obj("id", id, "status", true, "product", cell(store, store.product(id.getAsLong()), r)));
            return ApiServer.ok(out);
        });
        server.route("POST", "products/favorites/{id}", r -> favorite(store, r, true));
        server.route("DELETE", "products/favorites/{id}", r -> favorite(store, r, false));
    }

    private static JsonObject favorite(Store store, Request r, boolean add) {
        JsonObject user = r.user();
        JsonElement id = product(store, r).get("id");
        if (!user.has("favorites")) user.add("favorites", new JsonArray());
        JsonArray favorites = user.getAsJsonArray("favorites");
        favorites.remove(id);
        if (add) favorites.add(id);
        return ApiServer.ok(null);
    }

    /** A Comment as the app reads it. */
    static JsonObject comment(JsonObject c) {
        return obj("id", c.get("id"), "created_at", obj("date", c.get("created_at")), "rating", c.get("rating"), "content", c.get("content"),
                "customer", c.get("customer"), "reply", c.has("reply") ? comment(c.getAsJsonObject("reply")) : null);
    }

    /** Stores a comment on a product or page; guests' wait for review unless the settings publish them. */
    static JsonObject addComment(Store store, Request r, String key, JsonElement on) {
        String text = r.field("comment") != null ? r.field("comment") : r.field("content") != null ? r.field("content") : r.field("ask_textarea");
        if (text == null || text.isBlank()) throw new ApiError(422, "validation", "Write a comment first");
        JsonObject account = r.account();
        boolean published = account != null || store.data.getAsJsonObject("settings").getAsJsonObject("guest").get("can_directly_publish_comments").getAsBoolean();
        store.insert("comments", obj(key, on, "content", text, "rating", r.field("rating") == null ? 0 : Integer.parseInt(r.field("rating")),
                "customer", obj("name", account == null ? (r.field("name") == null ? "Guest" : r.field("name")) : account.get("first_name").getAsString()),
                "created_at", Store.now(), "approved", published));
        return obj("case", published ? "published" : "pending_review", "msg", published ? "Your comment is published" : "Your comment will show once reviewed");
    }

    /** A text, or all languages' texts of a {"ar": .., "en": ..} object, in lower case. */
    private static String texts(JsonElement e) {
        StringBuilder all = new StringBuilder();
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(t -> all.append(t.getValue().getAsString()).append('\n'));
        else all.append(e.getAsString());
        return all.toString().toLowerCase(Locale.ROOT);
    }

    static long number(String id) {
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            throw new ApiError(404, "not_found", "No item " + id);
        }
    }

    /** A StoreCategory: string "id", numeric "id_", and its sub-categories as "items". */
    private static JsonObject category(JsonObject c, Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsString());
        o.add("id_", c.get("id"));
        o.add("name", c.get("name"));
        o.addProperty("url", r.origin + "/categories/" + c.get("id").getAsString());
        JsonArray items = new JsonArray();
        if (c.has("items")) c.getAsJsonArray("items").forEach(s -> items.add(category(s.getAsJsonObject(), r)));
        o.add("items", items);
        return o;
    }

    /** A ProductsCategory: the matching products sorted per sort_by, one page of them, and the sort options. */
    private static JsonObject listing(Store store, Request r, Predicate<JsonObject> filter, String defaultSort) {
        List<JsonObject> found = new ArrayList<>(store.products().stream().filter(filter).toList());
        String sort = r.query.getOrDefault("sort_by", "");
        switch (sort.isEmpty() ? defaultSort : sort) {
            case "price_asc" -> found.sort(Comparator.comparingDouble(Catalogue::currentPrice));
            case "price_desc" -> found.sort(Comparator.comparingDouble(Catalogue::currentPrice).reversed());
            case "latest" -> found.sort(Comparator.comparing((JsonObject p) -> p.get("created").getAsString()).reversed());
            case "top_sold" -> found.sort(Comparator.comparingLong((JsonObject p) -> p.get("sold").getAsLong()).reversed());
            default -> { }
        }
        // sort_options (the sort_by values offered) come from the data; other values keep the store's order.
        List<JsonObject> cells = found.stream().map(p -> cell(store, p, r)).toList();
        JsonObject out = ApiServer.page(cells, r);
        out.add("sort_options", store.data.get("sort_options"));
        JsonObject features = new JsonObject();
        features.addProperty("sorting", true);
        features.addProperty("testimonials", false);
        out.add("features", features);
        return out;
    }

    private static double currentPrice(JsonObject p) {
        return (p.has("sale_price") ? p.get("sale_price") : p.get("price")).getAsDouble();
    }

    /** A Product as the lists show it. */
    static JsonObject cell(Store store, JsonObject p, Request r) {
        JsonObject currency = r.currency();
        boolean available = p.get("quantity").getAsInt() > 0;
        JsonObject o = new JsonObject();
        o.add("id", p.get("id"));
        o.addProperty("type", p.has("type") ? p.get("type").getAsString() : "product");
        o.add("sku", p.get("sku"));
        o.add("name", p.get("name"));
        o.addProperty("url", r.origin + "/products/" + p.get("id").getAsString());
        o.add("thumbnail", imageUrl(p.getAsJsonArray("images").get(0)));
        o.addProperty("currency", currency.get("code").getAsString());
        o.add("regular_price", store.price(p.get("price").getAsDouble(), currency));
        o.addProperty("has_special_price", p.has("sale_price"));
        if (p.has("sale_price")) o.add("sale_price", store.price(p.get("sale_price").getAsDouble(), currency));
        o.addProperty("is_available", available);
        o.addProperty("isAvailable", available);
        JsonObject account = r.account();
        o.add("favorite", obj("status", account != null && ids(account, "favorites").contains(p.get("id"))));
        if (p.has("calories")) o.add("calories", p.get("calories"));
        // every cell carries a promotion (title and sub_title only for a product on promotion): the cells show the name and image under it
        o.add("promotion", p.has("promotion") ? p.get("promotion") : new JsonObject());
        return o;
    }

    /** The path of a product image given as a plain path or as an object with a url. */
    static JsonElement imageUrl(JsonElement image) {
        return image.isJsonObject() ? image.getAsJsonObject().get("url") : image;
    }

    static boolean hideQuantity(JsonObject p) {
        return p.has("hide_quantity") && p.get("hide_quantity").getAsBoolean();
    }

    /** A ProductDetails: the cell plus description, stock, images, options and brand. */
    static JsonObject details(Store store, JsonObject p, Request r) {
        JsonObject currency = r.currency();
        JsonObject o = cell(store, p, r);
        o.add("description", p.get("description"));
        o.add("quantity", p.get("quantity"));
        o.add("sold_quantity", p.get("sold"));
        o.addProperty("show_purchase_count", true);
        if (p.has("weight_label")) o.add("weight_label", p.get("weight_label"));
        o.addProperty("require_shipping", true);
        o.addProperty("included_tax", true);
        o.addProperty("has_size_guide", p.has("size_guides"));
        o.addProperty("hide_quantity", hideQuantity(p));
        JsonArray images = new JsonArray();
        JsonArray urls = p.getAsJsonArray("images");
        for (int i = 0; i < urls.size(); i++) {
            // a plain path is an image; an object gives its own type and video_url or three_d_image_url
            JsonObject img = urls.get(i).isJsonObject() ? urls.get(i).getAsJsonObject().deepCopy() : new JsonObject();
            img.addProperty("id", p.get("id").getAsLong() * 100 + i);
            img.add("url", imageUrl(urls.get(i)));
            img.add("alt", p.get("name"));
            if (!img.has("type")) img.addProperty("type", "image");
            images.add(img);
        }
        o.add("images", images);
        JsonArray options = new JsonArray();
        if (p.has("options")) {
            for (JsonElement e : p.getAsJsonArray("options")) {
                JsonObject option = e.getAsJsonObject().deepCopy();
                if (!option.has("visibility")) option.addProperty("visibility", "always");
                for (JsonElement v : option.getAsJsonArray("values")) {
                    JsonObject value = v.getAsJsonObject();
                    value.add("price", store.price(value.get("price").getAsDouble(), currency));
                }
                options.add(option);
            }
        }
        o.add("options", options);
        if (p.has("installments")) o.add("services_blocks", obj("installments", p.get("installments")));
        if (p.has("brand")) o.add("brand", store.brand(p.get("brand").getAsLong()));
        JsonArray tags = new JsonArray();
        ids(p, "tags").forEach(t -> tags.add(Store.byId(store.list("tags"), t.getAsLong())));
        o.add("tags", tags);
        JsonObject features = new JsonObject();
        features.addProperty("show_you_may_like", true);
        features.addProperty("quick-buy", true);
        if (p.has("buy_as_gift")) features.add("buy_as_gift", p.get("buy_as_gift"));
        JsonObject notify = new JsonObject();
        notify.addProperty("email", true);
        notify.addProperty("mobile", true);
        notify.addProperty("sms", false);
        features.add("availability_notify", notify);
        features.addProperty("show_remaining_quantity", true);
        o.add("features", features);
        return o;
    }
}
