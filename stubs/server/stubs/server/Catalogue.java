/*
 * Stand-in for the store's API server (not the real server), written from the app's own calls:
 * the catalogue endpoints of me/ProductApi.kt, me/MiscApi.kt and me/StoreService.kt, computed from
 * the Store's categories, products and brands (prices in the request's Currency).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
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
    }

    /** A text, or all languages' texts of a {"ar": .., "en": ..} object, in lower case. */
    private static String texts(JsonElement e) {
        StringBuilder all = new StringBuilder();
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(t -> all.append(t.getValue().getAsString()).append('\n'));
        else all.append(e.getAsString());
        return all.toString().toLowerCase(Locale.ROOT);
    }

    private static long number(String id) {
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
        o.add("thumbnail", p.getAsJsonArray("images").get(0));
        o.addProperty("currency", currency.get("code").getAsString());
        o.add("regular_price", store.price(p.get("price").getAsDouble(), currency));
        o.addProperty("has_special_price", p.has("sale_price"));
        if (p.has("sale_price")) o.add("sale_price", store.price(p.get("sale_price").getAsDouble(), currency));
        o.addProperty("is_available", available);
        o.addProperty("isAvailable", available);
        if (p.has("calories")) o.add("calories", p.get("calories"));
        return o;
    }

    /** A ProductDetails: the cell plus description, stock, images, options and brand. */
    private static JsonObject details(Store store, JsonObject p, Request r) {
        JsonObject currency = r.currency();
        JsonObject o = cell(store, p, r);
        o.add("description", p.get("description"));
        o.add("quantity", p.get("quantity"));
        o.add("sold_quantity", p.get("sold"));
        o.addProperty("show_purchase_count", true);
        if (p.has("weight_label")) o.add("weight_label", p.get("weight_label"));
        o.addProperty("require_shipping", true);
        o.addProperty("included_tax", true);
        o.addProperty("has_size_guide", false);
        o.addProperty("hide_quantity", false);
        JsonArray images = new JsonArray();
        JsonArray urls = p.getAsJsonArray("images");
        for (int i = 0; i < urls.size(); i++) {
            JsonObject img = new JsonObject();
            img.addProperty("id", p.get("id").getAsLong() * 100 + i);
            img.add("url", urls.get(i));
            img.add("alt", p.get("name"));
            img.addProperty("type", "image");
            images.add(img);
        }
        o.add("images", images);
        JsonArray options = new JsonArray();
        if (p.has("options")) {
            for (JsonElement e : p.getAsJsonArray("options")) {
                JsonObject option = e.getAsJsonObject().deepCopy();
                option.addProperty("visibility", "always");
                for (JsonElement v : option.getAsJsonArray("values")) {
                    JsonObject value = v.getAsJsonObject();
                    value.add("price", store.price(value.get("price").getAsDouble(), currency));
                }
                options.add(option);
            }
        }
        o.add("options", options);
        if (p.has("brand")) o.add("brand", store.brand(p.get("brand").getAsLong()));
        JsonObject features = new JsonObject();
        features.addProperty("show_you_may_like", true);
        features.addProperty("quick-buy", true);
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
