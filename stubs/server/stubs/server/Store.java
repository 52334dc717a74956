/*
 * Stand-in for the store's API server (not the real server, which can't be had), written from the
 * app's own calls: the in-memory store that its endpoints read and change. It is seeded from
 * stubs/server/store.json and kept as plain Gson trees; every answer is computed from it.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

public final class Store {
    /** The whole seed, changed in place by the endpoints. */
    public final JsonObject data;
    /** Session tokens handed out by the auth endpoints, each to an account id. */
    private final Map<String, Long> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Store(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- languages and currencies ----

    public String defaultLanguage() {
        return data.getAsJsonObject("languages").get("default").getAsString();
    }

    public boolean isLanguage(String code) {
        for (JsonElement lang : data.getAsJsonObject("languages").getAsJsonArray("supported")) {
            if (lang.getAsJsonObject().get("iso_code").getAsString().equals(code)) return true;
        }
        return false;
    }

    /** The first currency is the one prices are kept in. */
    public JsonObject currency(String code) {
        JsonArray all = data.getAsJsonArray("currencies");
        for (JsonElement c : all) {
            if (c.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code == null ? "" : code)) return c.getAsJsonObject();
        }
        return all.get(0).getAsJsonObject();
    }

    /** A price object of the app's Price model: the amount in store currency converted by the rate. */
    public JsonObject price(double amount, JsonObject currency) {
        JsonObject p = new JsonObject();
        p.addProperty("amount", BigDecimal.valueOf(amount * currency.get("rate").getAsDouble())
                .setScale(2, RoundingMode.HALF_UP).doubleValue());
        p.addProperty("currency", currency.get("code").getAsString());
        return p;
    }

    // ---- sessions ----

    public String issueToken(long accountId) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        sessions.put(token, accountId);
        return token;
    }

    /** The account id of a token, or null when the token is unknown or was replaced. */
    public Long accountOf(String token) {
        return token == null ? null : sessions.get(token);
    }

    public void dropToken(String token) {
        sessions.remove(token);
    }

    // ---- lists of the seed, each item with a numeric "id" ----

    /** The seed's list of that name, made empty when the seed has none. */
    public JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    public JsonObject find(String list, long id) {
        return byId(list(list), id);
    }

    /** Adds an item with the next free id to a list and returns it. */
    public JsonObject insert(String list, JsonObject item) {
        long max = 0;
        for (JsonElement e : list(list)) max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
        item.addProperty("id", max + 1);
        list(list).add(item);
        return item;
    }

    /** A fresh random code of that many digits (verification codes, checkout keys). */
    public String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    public static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    // ---- catalogue ----

    public List<JsonObject> products() {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray("products").forEach(p -> list.add(p.getAsJsonObject()));
        return list;
    }

    public JsonObject product(long id) {
        return byId(data.getAsJsonArray("products"), id);
    }

    public JsonObject brand(long id) {
        return byId(data.getAsJsonArray("brands"), id);
    }

    /** A category at any depth, or null. */
    public JsonObject category(long id) {
        return findCategory(data.getAsJsonArray("categories"), id);
    }

    private JsonObject findCategory(JsonArray level, long id) {
        for (JsonElement e : level) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsLong() == id) return c;
            JsonObject inner = c.has("items") ? findCategory(c.getAsJsonArray("items"), id) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The category's id and the ids of all categories under it. */
    public List<Long> categoryTree(JsonObject category) {
        List<Long> ids = new ArrayList<>();
        ids.add(category.get("id").getAsLong());
        if (category.has("items")) {
            category.getAsJsonArray("items").forEach(c -> ids.addAll(categoryTree(c.getAsJsonObject())));
        }
        return ids;
    }

    static JsonObject byId(JsonArray list, long id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- presenting ----

    /**
     * A copy of a tree as the client sees it: an object holding only language keys becomes the
     * text of the asked language (else the default one), and paths under /images/ get the
     * server's address.
     */
    public JsonElement present(JsonElement e, String lang, String origin) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (!o.isEmpty() && o.keySet().stream().allMatch(this::isLanguage)) {
                return o.has(lang) ? o.get(lang) : o.get(defaultLanguage());
            }
            JsonObject copy = new JsonObject();
            o.entrySet().forEach(en -> copy.add(en.getKey(), present(en.getValue(), lang, origin)));
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            e.getAsJsonArray().forEach(x -> copy.add(present(x, lang, origin)));
            return copy;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/images/")) {
            return new JsonPrimitive(origin + e.getAsString());
        }
        return e;
    }
}
