// Stand-in for the app's backend, a no-code platform's Data API (obj/<type> and wf/<workflow>
// under /api/1.1/), and for Stripe (/v1/), which cannot be reached here. A JDK HttpServer on
// 127.0.0.1 keeps the objects in memory, seeded from seed.json beside this file, and does the
// work of each call the app makes. Stripe is billing: it answers unpaid (402, card declined)
// until a test's own call to acceptPayments(true).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

public class Backend {

    private static final Gson GSON = new Gson();
    private static final AtomicLong IDS = new AtomicLong();

    private final HttpServer server;
    private final Map<String, Map<String, JsonObject>> types = new HashMap<>();
    /* email -> password and user id, as the platform keeps its accounts apart from user data */
    private final Map<String, String[]> accounts = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private volatile boolean acceptPayments;
    /* the platform refuses a file (an object with "contents" in Base64) larger than this */
    private volatile long maxFileBytes = 10L * 1024 * 1024;

    public Backend() throws IOException {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                Backend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> type : seed.entrySet()) {
            for (JsonElement object : type.getValue().getAsJsonArray()) {
                create(type.getKey(), object.getAsJsonObject(), "admin");
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/1.1/", this::dataApi);
        server.createContext("/v1/", this::stripe);
        server.start();
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/1.1/";
    }

    public String stripeUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/";
    }

    /**
     * Points the app's HTTPManager (read when it is made) at this server.
     */
    public Backend pointAppHere() {
        System.setProperty("texttowrite.baseUrl", apiUrl());
        System.setProperty("stripe.baseUrl", stripeUrl());
        return this;
    }

    public void acceptPayments(boolean accept) {
        acceptPayments = accept;
    }

    public void setMaxFileBytes(long bytes) {
        maxFileBytes = bytes;
    }

    /**
     * Removes a stored object, as another device of the account might.
     */
    public synchronized void remove(String type, String id) {
        table(type).remove(id);
    }

    /**
     * The stored objects of a type, oldest first.
     */
    public synchronized List<JsonObject> objects(String type) {
        return new ArrayList<>(table(type).values());
    }

    public synchronized String create(String type, JsonObject object, String createdBy) {
        String now = date(new Date());
        String id = System.currentTimeMillis() + "x" + IDS.incrementAndGet();
        object.addProperty("_id", id);
        object.addProperty("Created Date", now);
        object.addProperty("Modified Date", now);
        object.addProperty("Created By", createdBy);
        table(type).put(id, object);
        return id;
    }

    private Map<String, JsonObject> table(String type) {
        return types.computeIfAbsent(type, t -> new LinkedHashMap<>());
    }

    private static String date(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /* ---- Data API ---- */

    private synchronized void dataApi(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring("/api/1.1/".length()).split("/");
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String user = tokens.getOrDefault(query.get("api_token"), "admin");
        String method = exchange.getRequestMethod();
        if (path[0].equals("wf") && path.length == 2 && method.equals("POST")) {
            workflow(exchange, path[1], json(exchange));
        } else if (path[0].equals("obj") && path.length == 2 && method.equals("GET")) {
            list(exchange, path[1], query);
        } else if (path[0].equals("obj") && path.length == 2 && method.equals("POST")) {
            JsonObject object = json(exchange);
            String refused = refusedFile(object);
            if (refused != null) {
                send(exchange, 400, error("INVALID_DATA", refused));
                return;
            }
            String id = create(path[1], object, user);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", "success");
            reply.add("response", GSON.toJsonTree(Map.of("id", id, "status", "success")));
            send(exchange, 201, reply);
        } else if (path[0].equals("obj") && path.length == 3) {
            JsonObject object = table(path[1]).get(path[2]);
            if (object == null) {
                send(exchange, 404, error("NOT_FOUND", "Missing object of type " + path[1] + ": " + path[2]));
            } else if (method.equals("GET")) {
                JsonObject reply = new JsonObject();
                reply.add("response", object);
                send(exchange, 200, reply);
            } else if (method.equals("PATCH")) {
                for (Map.Entry<String, JsonElement> field : json(exchange).entrySet()) {
                    if (!field.getKey().equals("_id")) {
                        object.add(field.getKey(), field.getValue());
                    }
                }
                object.addProperty("Modified Date", date(new Date()));
                send(exchange, 204, null);
            } else {
                send(exchange, 400, error("ERROR", "Unsupported method " + method));
            }
        } else {
            send(exchange, 404, error("NOT_FOUND", "No such endpoint"));
        }
    }

    /**
     * Why a file field of the object is refused, or null when none is.
     */
    private String refusedFile(JsonObject object) {
        for (Map.Entry<String, JsonElement> field : object.entrySet()) {
            JsonElement contents = field.getValue().isJsonObject() ? field.getValue().getAsJsonObject().get("contents") : null;
            if (contents == null || contents.isJsonNull()) {
                continue;
            }
            try {
                if (Base64.getDecoder().decode(contents.getAsString()).length > maxFileBytes) {
                    return "The file in " + field.getKey() + " is larger than " + maxFileBytes + " bytes";
                }
            } catch (IllegalArgumentException e) {
                return "The file in " + field.getKey() + " is not Base64";
            }
        }
        return null;
    }

    private void list(HttpExchange exchange, String type, Map<String, String> query) throws IOException {
        List<JsonObject> results = new ArrayList<>();
        JsonArray constraints = query.containsKey("constraints")
                ? JsonParser.parseString(query.get("constraints")).getAsJsonArray() : new JsonArray();
        for (JsonObject object : table(type).values()) {
            if (matches(object, constraints)) {
                results.add(object);
            }
        }
        if (query.containsKey("sort_field")) {
            String sortField = query.get("sort_field");
            Comparator<JsonObject> order = Comparator.comparing(o -> {
                String field = field(o, sortField);
                return field == null || o.get(field).isJsonNull() ? "" : o.get(field).getAsString();
            });
            results.sort("true".equals(query.get("descending")) ? order.reversed() : order);
        }
        int cursor = query.containsKey("cursor") ? Integer.parseInt(query.get("cursor")) : 0;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 100;
        List<JsonObject> page = results.subList(Math.min(cursor, results.size()), Math.min(cursor + limit, results.size()));
        JsonObject response = new JsonObject();
        response.addProperty("cursor", cursor);
        response.add("results", GSON.toJsonTree(page));
        response.addProperty("count", page.size());
        response.addProperty("remaining", results.size() - cursor - page.size());
        JsonObject reply = new JsonObject();
        reply.add("response", response);
        send(exchange, 200, reply);
    }

    /**
     * A constraint's key names the stored field that is it, or that starts with it and "_" (the
     * platform adds the type to the name: "Name" is name_text).
     */
    private static String field(JsonObject object, String key) {
        for (String field : object.keySet()) {
            if (field.equalsIgnoreCase(key) || field.toLowerCase(Locale.US).startsWith(key.toLowerCase(Locale.US) + "_")) {
                return field;
            }
        }
        return null;
    }

    private static boolean matches(JsonObject object, JsonArray constraints) {
        for (JsonElement element : constraints) {
            JsonObject constraint = element.getAsJsonObject();
            String field = field(object, constraint.get("key").getAsString());
            JsonElement stored = field == null ? null : object.get(field);
            String value = constraint.get("value").getAsString();
            if (stored == null || !stored.isJsonPrimitive()) {
                return false;
            }
            String text = stored.getAsString();
            switch (constraint.get("constraint_type").getAsString()) {
                case "equals":
                    if (!text.equals(value)) return false;
                    break;
                case "text contains":
                    if (!text.toLowerCase(Locale.US).contains(value.toLowerCase(Locale.US))) return false;
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported constraint " + constraint);
            }
        }
        return true;
    }

    private void workflow(HttpExchange exchange, String name, JsonObject body) throws IOException {
        switch (name) {
            case "signup": {
                String email = text(body, "email");
                if (email.isEmpty() || text(body, "password").isEmpty()) {
                    send(exchange, 400, error("MISSING_DATA", "Email and password are required"));
                } else if (accounts.containsKey(email.toLowerCase(Locale.US))) {
                    send(exchange, 400, error("USED_EMAIL", "This email is already in use"));
                } else {
                    JsonObject user = new JsonObject();
                    user.addProperty("first_name_text", text(body, "firstname"));
                    user.addProperty("last_name_text", text(body, "lastname"));
                    user.addProperty("full_name_text", text(body, "firstname") + " " + text(body, "lastname"));
                    user.addProperty("phone_text", text(body, "phone"));
                    user.add("address_geographic_address", GSON.toJsonTree(Map.of("address", text(body, "address"))));
                    String id = create("user", user, "admin");
                    user.addProperty("Created By", id);
                    accounts.put(email.toLowerCase(Locale.US), new String[]{text(body, "password"), id});
                    send(exchange, 200, session(id));
                }
                break;
            }
            case "login": {
                String[] account = accounts.get(text(body, "email").toLowerCase(Locale.US));
                if (account == null || !account[0].equals(text(body, "password"))) {
                    send(exchange, 400, error("INVALID_LOGIN_CREDENTIALS", "We didn't find an account with those login credentials"));
                } else {
                    send(exchange, 200, session(account[1]));
                }
                break;
            }
            case "freetrial_14day": {
                JsonObject user = table("user").get(text(body, "User"));
                if (user == null) {
                    send(exchange, 400, error("MISSING_DATA", "Unknown user"));
                } else {
                    user.addProperty("free_trial_end_date", date(new Date(System.currentTimeMillis() + 14L * 24 * 3600 * 1000)));
                    send(exchange, 200, success());
                }
                break;
            }
            case "email_letter":
            case "sendletter_app":
            case "add_email_list":
            case "app_reset_password":
                /* each is recorded under its name, as the mail it would send */
                create(name, body, "admin");
                send(exchange, 200, success());
                break;
            default:
                send(exchange, 404, error("NOT_FOUND", "No workflow " + name));
        }
    }

    private JsonObject session(String userId) {
        String token = "token-" + IDS.incrementAndGet() + "-" + userId;
        tokens.put(token, userId);
        JsonObject response = new JsonObject();
        response.addProperty("token", token);
        response.addProperty("user_id", userId);
        response.addProperty("expires", 31536000);
        JsonObject reply = success();
        reply.add("response", response);
        return reply;
    }

    private static JsonObject success() {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.add("response", new JsonObject());
        return reply;
    }

    private static JsonObject error(String status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /* ---- Stripe ---- */

    private synchronized void stripe(HttpExchange exchange) throws IOException {
        // In this stub only the path chooses the action and the HTTP method is ignored, so any
        // method on tokens, customers or subscriptions creates an object, and a path with an id
        // such as customers/<id> gets 404. Stripe lists customers on GET /v1/customers and
        // retrieves objects by id.
        String resource = exchange.getRequestURI().getPath().substring("/v1/".length());
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        // Every call is refused with 402 card_declined until acceptPayments(true), whatever card
        // or resource is sent, and no secret key is checked. Stripe requires an API key, answering
        // 401 without one, and declines according to the card.
        if (!acceptPayments) {
            JsonObject error = new JsonObject();
            error.addProperty("type", "card_error");
            error.addProperty("code", "card_declined");
            error.addProperty("decline_code", "generic_decline");
            error.addProperty("message", "Your card was declined.");
            JsonObject reply = new JsonObject();
            reply.add("error", error);
            send(exchange, 402, reply);
            return;
        }
        JsonObject object = new JsonObject();
        object.addProperty("livemode", false);
        object.addProperty("created", System.currentTimeMillis() / 1000);
        switch (resource) {
            case "tokens": {
                // In this stub any card number is taken as given, with no length or checksum test,
                // and the token is never marked used, so it can back any number of customers.
                // Stripe rejects invalid numbers and lets a token be used only once.
                String number = form.getOrDefault("card[number]", "");
                JsonObject card = new JsonObject();
                card.addProperty("id", "card_" + IDS.incrementAndGet());
                card.addProperty("object", "card");
                card.addProperty("last4", number.length() >= 4 ? number.substring(number.length() - 4) : number);
                card.add("exp_month", new JsonPrimitive(Integer.valueOf(form.getOrDefault("card[exp_month]", "0"))));
                card.add("exp_year", new JsonPrimitive(Integer.valueOf(form.getOrDefault("card[exp_year]", "0"))));
                card.addProperty("name", form.get("card[name]"));
                object.addProperty("id", "tok_" + IDS.incrementAndGet());
                object.addProperty("object", "token");
                object.addProperty("type", "card");
                object.addProperty("used", false);
                object.add("card", card);
                table("stripe_token").put(object.get("id").getAsString(), object);
                break;
            }
            case "customers": {
                // A customer without a known source token is refused here, while Stripe creates
                // customers with no source at all.
                JsonObject token = table("stripe_token").get(form.get("source"));
                if (token == null) {
                    send(exchange, 400, stripeError("No such token: " + form.get("source")));
                    return;
                }
                object.addProperty("id", "cus_" + IDS.incrementAndGet());
                object.addProperty("object", "customer");
                object.addProperty("email", form.get("email"));
                object.addProperty("default_source", token.getAsJsonObject("card").get("id").getAsString());
                JsonObject sources = new JsonObject();
                sources.addProperty("object", "list");
                sources.add("data", GSON.toJsonTree(List.of(token.getAsJsonObject("card"))));
                object.add("sources", sources);
                table("stripe_customer").put(object.get("id").getAsString(), object);
                break;
            }
            case "subscriptions": {
                // Only the customer is checked: any plan id in items[0][plan] is accepted and the
                // subscription is active at once. Stripe refuses a plan it does not know.
                if (!table("stripe_customer").containsKey(form.get("customer"))) {
                    send(exchange, 400, stripeError("No such customer: " + form.get("customer")));
                    return;
                }
                String id = "sub_" + IDS.incrementAndGet();
                JsonObject plan = new JsonObject();
                plan.addProperty("id", form.get("items[0][plan]"));
                plan.addProperty("object", "plan");
                JsonObject item = new JsonObject();
                item.addProperty("id", "si_" + IDS.incrementAndGet());
                item.addProperty("object", "subscription_item");
                item.add("plan", plan);
                item.addProperty("quantity", 1);
                item.addProperty("subscription", id);
                JsonObject items = new JsonObject();
                items.addProperty("object", "list");
                items.add("data", GSON.toJsonTree(List.of(item)));
                object.addProperty("id", id);
                object.addProperty("object", "subscription");
                object.addProperty("customer", form.get("customer"));
                object.addProperty("status", "active");
                object.add("plan", plan);
                object.add("items", items);
                table("stripe_subscription").put(id, object);
                break;
            }
            default:
                send(exchange, 404, stripeError("Unrecognized request URL"));
                return;
        }
        send(exchange, 200, object);
    }

    private static JsonObject stripeError(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("type", "invalid_request_error");
        error.addProperty("code", "resource_missing");
        error.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.add("error", error);
        return reply;
    }

    /* ---- HTTP ---- */

    private static JsonObject json(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] parts = pair.split("=", 2);
                values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
