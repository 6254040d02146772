// Stands in for the hospital's payment gateway, a billing service that can't be had: the Easypaisa
// advance payment operation and the card payment page. Every payment is refused as not completed
// unless a test has set HospitalServer.paymentReceived. Also the bill of a visit, from
// server/bills.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Each request is kept in "payments" with its answer ("Paid" Y or N): the Easypaisa request as the
 * app's JSON, the card page's as its form fields.
 */
public class PaymentOperations {

    public static final String NOT_RECEIVED = "The payment was not received.";

    public static void register(HospitalServer server) {
        Store store = server.store;
        store.data.add("bills", JsonParser.parseReader(HospitalServer.resource("/server/bills.json")).getAsJsonObject().get("bills"));
        // A visit's bill: a header (on board while an inpatient visit has no discharge date), then
        // its lines, or one line saying none was found.
        server.register("PatientManager.GetVisitBilling", call -> {
            if (AccountOperations.member(store, call.token, call.field("MRNumber")) == null) {
                return HospitalServer.Reply.failure("Please log in again.");
            }
            JsonObject header = new JsonObject();
            header.addProperty("IsPatientOnBoard", "N");
            for (JsonElement element : store.list("timeline")) {
                JsonObject visit = element.getAsJsonObject();
                if (text(visit, "MRNumber").equals(call.field("MRNumber")) && text(visit, "PatientVisitAdmissionID").equals(call.field("VisitID"))
                        && text(visit, "PatientVisitType").equals("IN") && text(visit, "PatientVisitDischargeDate").isEmpty()) {
                    header.addProperty("IsPatientOnBoard", "Y");
                    header.addProperty("IsPatientOnBoardDttm", "Admitted on " + text(visit, "PatientVisitDateTime"));
                }
            }
            JsonArray bill = new JsonArray();
            bill.add(header);
            for (JsonElement element : store.list("bills")) {
                JsonObject line = element.getAsJsonObject();
                if (text(line, "MRNumber").equals(call.field("MRNumber")) && text(line, "VisitID").equals(call.field("VisitID"))) {
                    JsonObject found = line.deepCopy();
                    found.addProperty("RecordFound", "true");
                    bill.add(found);
                }
            }
            if (bill.size() == 1) {
                JsonObject none = new JsonObject();
                none.addProperty("RecordFound", "false");
                none.addProperty("RecordMessage", "No bills found for this visit.");
                bill.add(none);
            }
            return HospitalServer.Reply.ok(bill);
        });
        // Only the gateway's own base reaches it.
        server.register("JQLG4x1nbos+CPzXBjgg5lWk5uAU6vEITJWkIm1a1mr7K5iHrcmJdWDiJ9LdZJ7P", call -> {
            if (!call.base.equals("PAYMENT")) return HospitalServer.Reply.failure("No such operation.");
            JsonObject payment = call.json();
            payment.addProperty("Paid", server.paymentReceived ? "Y" : "N");
            store.list("payments").add(payment);
            return server.paymentReceived
                    ? HospitalServer.Reply.ok(new JsonPrimitive(true))
                    : HospitalServer.Reply.failure(NOT_RECEIVED);
        });
        // The card page: the payee details the app posts open a card form that posts back here.
        server.forms.put("YzQs26WKufj9z5xginMh1byDODOlhJwJHAEjitBWVzo/GJLY3Z2ua0lcm3MndpCzVxm+nVtyQt4z\nkrrGwRrl8A==", call -> {
            JsonObject fields = formFields(call.body);
            if (!fields.has("CardNumber")) {
                StringBuilder hidden = new StringBuilder();
                for (String name : fields.keySet()) {
                    hidden.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"")
                            .append(escape(fields.get(name).getAsString())).append("\">");
                }
                return "<html><body><h2>Card payment</h2><p>" + escape(text(fields, "Name")) + ", MR "
                        + escape(text(fields, "MRNumber")) + "</p><p>Amount: Rs. " + escape(text(fields, "RequestAmount"))
                        + "</p><form method=\"post\">" + hidden + "<p>Card number <input name=\"CardNumber\"></p>"
                        + "<p>Expiry <input name=\"Expiry\"> CVV <input name=\"CVV\"></p>"
                        + "<input type=\"submit\" value=\"Pay\"></form></body></html>";
            }
            fields.remove("CVV");
            fields.addProperty("Paid", server.paymentReceived ? "Y" : "N");
            store.list("payments").add(fields);
            return server.paymentReceived
                    ? "<html><body><h2>Payment Successful</h2><p>Your payment has been received</p></body></html>"
                    : "<html><body><h2>Payment Unsuccessful</h2><p>" + NOT_RECEIVED + "</p></body></html>";
        });
    }

    static JsonObject formFields(String body) {
        JsonObject fields = new JsonObject();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.addProperty(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    static String text(JsonObject fields, String name) {
        return fields.has(name) && !fields.get(name).isJsonNull() ? fields.get(name).getAsString() : "";
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
