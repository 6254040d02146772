// Stands in for the hospital's server, which can't be had: a small working replacement that keeps
// cards, family members, doctors, clinics and what the app sends in memory, seeded from
// server/seed.json, and answers each operation the app performs.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers POST http://127.0.0.1:PORT/BASE/OPERATION, where BASE is the client's hidden base text
 * and OPERATION the hidden (or plain) operation path, each one percent-encoded path segment. The
 * reply is {"Result": ..., "Message": ..., "Success": ...}. Each operation is one registered
 * handler, keyed on its full path text.
 */
public class HospitalServer {

    public static final int DEFAULT_PORT = 8080;

    /**
     * The base texts of the app's clients and the part of the hospital each reaches.
     */
    public static final Map<String, String> BASES = new HashMap<>();

    static {
        BASES.put("YzQs26WKufj9z5xginMh1TVPK7TaUpFvcgdauUAt7dUHut3WQ8+oHAajPWPCVQaf", "AHFA");
        BASES.put("YzQs26WKufj9z5xginMh1eisbk5mefP2/X06OZF2FPxwxHEKzkTsOqEYYxzaxS9m", "FMIC");
        BASES.put("SSHqmANxj6Ar4z+US4SHNUt6F75YxPC/p53kc8YoSaxKqlofi9GBxuTWV6P3X74tiZdrSEBuVpN2\nlFeCuPQ9VQ==", "PACS");
        BASES.put("SSHqmANxj6Ar4z+US4SHNUt6F75YxPC/p53kc8YoSayQH/Ck2wmuEaxXL1/N0ErQ", "PAYMENT");
    }

    /**
     * One operation: reads the call and the store, returns the reply.
     */
    public interface Handler {
        Reply handle(Call call);
    }

    /**
     * A page made from the call (its body is the posted form).
     */
    public interface Page {
        String render(Call call);
    }

    /**
     * What the app sent: the part of the hospital (AHFA, FMIC, PACS, PAYMENT), the operation, the
     * raw body and the "_token" header.
     */
    public static class Call {
        public final String base;
        public final String operation;
        public final String body;
        public final String token;
        /**
         * The body as sent, and its content type (uploads are multipart).
         */
        public final byte[] bytes;
        public final String contentType;

        public Call(String base, String operation, String body, String token) {
            this(base, operation, body.getBytes(StandardCharsets.UTF_8), null, token);
        }

        public Call(String base, String operation, byte[] bytes, String contentType, String token) {
            this.base = base;
            this.operation = operation;
            this.body = new String(bytes, StandardCharsets.UTF_8);
            this.bytes = bytes;
            this.contentType = contentType;
            this.token = token;
        }

        /**
         * The body as a JSON object (the app sends each model's JSON).
         */
        public JsonObject json() {
            return JsonParser.parseString(body).getAsJsonObject();
        }

        public String field(String name) {
            JsonElement value = json().get(name);
            return value == null || value.isJsonNull() ? "" : value.getAsString();
        }
    }

    public static class Reply {
        public final JsonElement result;
        public final String message;
        public final boolean success;

        public Reply(JsonElement result, String message, boolean success) {
            this.result = result;
            this.message = message;
            this.success = success;
        }

        public static Reply ok(JsonElement result) {
            return new Reply(result, "", true);
        }

        public static Reply failure(String message) {
            return new Reply(null, message, false);
        }
    }

    public final Store store;
    public final Map<String, Handler> handlers = new HashMap<>();
    /**
     * Web pages the app opens at http://127.0.0.1:PORT/PAGE/, keyed on the page's hidden text.
     */
    public final Map<String, String> pages = new HashMap<>();
    /**
     * Pages that answer what is posted to them (the card payment page), keyed like pages.
     */
    public final Map<String, Page> forms = new HashMap<>();
    /**
     * The payment gateway reports a payment as made only when a test sets this.
     */
    public boolean paymentReceived;
    private HttpServer httpServer;

    public HospitalServer() {
        store = Store.seeded();
        SessionOperations.register(this);
        RegistrationOperations.register(this);
        AccountOperations.register(this);
        AppointmentOperations.register(this);
        VitalOperations.register(this);
        MeetingOperations.register(this);
        HomeOperations.register(this);
        PaymentOperations.register(this);
        RecordOperations.register(this);
        LabOperations.register(this);
        FeedbackOperations.register(this);
        FamilyMemberOperations.register(this);
        HomeCollectionOperations.register(this);
        MedicineOperations.register(this);
    }

    public void register(String operation, Handler handler) {
        handlers.put(operation.trim(), handler);
    }

    /**
     * Starts listening on the port (0: any free one) and returns the port.
     */
    public int start(int port) throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        httpServer.createContext("/", this::answer);
        httpServer.start();
        return httpServer.getAddress().getPort();
    }

    public void stop() {
        httpServer.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String[] segments = exchange.getRequestURI().getRawPath().split("/", -1);
        String base = segments.length == 3 ? BASES.get(decode(segments[1])) : null;
        String operation = segments.length == 3 ? decode(segments[2]) : "";
        Handler handler = handlers.get(operation);
        byte[] body = readBytes(exchange.getRequestBody());
        String reply;
        int status = 200;
        String page = segments.length == 3 && operation.isEmpty() ? pages.get(decode(segments[1])) : null;
        Page form = segments.length == 3 && operation.isEmpty() ? forms.get(decode(segments[1])) : null;
        if (form != null) {
            synchronized (store) {
                page = form.render(new Call("PAGE", "", body, exchange.getRequestHeaders().getFirst("Content-Type"), null));
            }
        }
        byte[] file = segments.length == 3 ? RecordOperations.file(store, base, decode(segments[1]), operation, exchange.getRequestHeaders().getFirst("_token")) : null;
        if (file != null) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        }
        if (page != null) {
            byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        if (base == null || handler == null) {
            status = 404;
            reply = "";
        } else {
            Reply result;
            synchronized (store) {
                result = handler.handle(new Call(base, operation, body, exchange.getRequestHeaders().getFirst("Content-Type"),
                        exchange.getRequestHeaders().getFirst("_token")));
            }
            JsonObject json = new JsonObject();
            json.add("Result", result.result);
            json.addProperty("Message", result.message);
            json.addProperty("Success", result.success);
            reply = new Gson().toJson(json);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decode(String segment) {
        return URLDecoder.decode(segment, StandardCharsets.UTF_8).trim();
    }

    static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static InputStreamReader resource(String name) {
        return new InputStreamReader(HospitalServer.class.getResourceAsStream(name), StandardCharsets.UTF_8);
    }

    /**
     * Runs the server on its own: java server.HospitalServer [port].
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        System.out.println("Hospital server stand-in on http://127.0.0.1:" + new HospitalServer().start(port) + "/");
    }
}
