// Stands in for the hospital server's home sample collection operations: cities and tests, time
// slots for a date, charges of the chosen tests, confirming a request, the upcoming and history
// lists with their status trails, and cancelling with a note, on the store (seeded from
// server/homecollection.json).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.Map;

/**
 * Requests are kept as the records the app lists (PatientUnitNumber = the patient's MR number); the
 * first entry of lstStatusTrail is the latest. HPStatusID "Requested" is upcoming; "Completed" and
 * "Cancelled" are history. A priced request waits under its number until it is confirmed.
 */
public class HomeCollectionOperations {

    static final String UPCOMING = "4NJ+/aZNd+SbA1RN/zPAwGrMSWAXeR021A75e92odRQhtq96eGLNKlBgiGyv18ZlnwMRjDDOLSKJ\ndpxwJoPKeg==";
    static final String HISTORY = "4NJ+/aZNd+SbA1RN/zPAwHhx3X6pv5vh6SlohggMpVanIBGvLVtDZCoO9W9gi+TJ5T8lPCAJoEtt\noEDy4BhpGQ==";
    static final String CANCEL = "4NJ+/aZNd+SbA1RN/zPAwHsJzIRq3/6tP7EAXI3LS5X523tETnSoOBh5NsaJjW4l";
    static final String CITIES_AND_TESTS = "4NJ+/aZNd+SbA1RN/zPAwNtWFo+V5LAs3wjVKOKtJSyH+KaKn6Jinr+JfoS1uwuA";
    static final String TIME_SLOTS = "4NJ+/aZNd+SbA1RN/zPAwPN8HScruvbYX9WyqY0g3UcNxbUfdLdVKLefIoOkWBzojuPzR4j+SAig\naQGi9txXuw==";
    static final String CHARGES = "4NJ+/aZNd+SbA1RN/zPAwJAI/EVLGIMgqzWCx+XwdslXdPxr4Dl/D9t4+iK8a0kN";
    static final String CONFIRM = "4NJ+/aZNd+SbA1RN/zPAwO8QGF8jOMB1JGwspF+1yzoH6/9FWlqpP+L/O20RJMfd";
    /**
     * Requests can be made for the days from tomorrow up to this many days ahead.
     */
    static final int DAYS_AHEAD = 14;

    public static void register(HospitalServer server) {
        Store store = server.store;
        JsonObject seed = JsonParser.parseReader(HospitalServer.resource("/server/homecollection.json")).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            store.data.add(entry.getKey(), entry.getValue());
        }
        server.register(UPCOMING, call -> list(store, call, true));
        server.register(HISTORY, call -> list(store, call, false));
        server.register(CITIES_AND_TESTS, call -> {
            if (store.card(call.token) == null) {
                return HospitalServer.Reply.failure("Please log in again.");
            }
            JsonObject result = new JsonObject();
            result.add("lstCity", store.list("hpCities"));
            result.add("lstTest", store.list("hpTests"));
            result.addProperty("minDate", LocalDate.now().plusDays(1).format(AppointmentOperations.DATE));
            result.addProperty("maxDate", LocalDate.now().plusDays(DAYS_AHEAD).format(AppointmentOperations.DATE));
            result.add("maxTestSelect", store.data.get("hpMaxTestSelect"));
            result.addProperty("RecordFound", "true");
            return HospitalServer.Reply.ok(result);
        });
        server.register(TIME_SLOTS, call -> {
            JsonObject result = new JsonObject();
            JsonArray slots = new JsonArray();
            LocalDate date;
            try {
                date = LocalDate.parse(call.field("sTimeSlot"), AppointmentOperations.DATE);
            } catch (DateTimeParseException e) {
                return HospitalServer.Reply.failure("Invalid date.");
            }
            if (date.isAfter(LocalDate.now()) && !date.isAfter(LocalDate.now().plusDays(DAYS_AHEAD))) {
                for (JsonElement slot : store.list("hpTimeSlots")) {
                    JsonObject row = new JsonObject();
                    row.add("CuttoffTimeFormated", slot);
                    slots.add(row);
                }
            }
            result.add("TimeSlots", slots);
            result.addProperty("TimeSlotRecordMessage", slots.size() == 0 ? "No time slot available on this date" : "");
            return HospitalServer.Reply.ok(result);
        });
        // Prices the chosen tests; the request is kept, unconfirmed, under a new number.
        server.register(CHARGES, call -> {
            JsonObject sent = call.json();
            if (AccountOperations.member(store, call.token, call.field("PatientUnitNumber")) == null) {
                return HospitalServer.Reply.failure("Please log in again.");
            }
            JsonArray chosen = sent.has("lstSelectedTests") ? sent.getAsJsonArray("lstSelectedTests") : new JsonArray();
            if (chosen.size() == 0) {
                return HospitalServer.Reply.failure("Please select at least one test.");
            }
            JsonObject request = sent.deepCopy();
            String number = "HP-" + String.format("%04d", store.list("hpRequests").size() + store.list("hpQuotes").size() + 1);
            JsonArray tests = new JsonArray();
            int total = 0;
            for (JsonElement element : chosen) {
                JsonObject test = store.find("hpTests", "TestId", element.getAsJsonObject().get("RequestedTestProcID").getAsString());
                if (test == null || !"true".equals(test.get("bIsHomePhlebotomyTest").getAsString())) {
                    return HospitalServer.Reply.failure("This test can't be collected at home.");
                }
                JsonObject row = new JsonObject();
                row.addProperty("HPRequestNumber", number);
                row.add("RequestedTestProcID", test.get("TestId"));
                row.add("Mnemonic", test.get("Mnemonic"));
                row.add("TestDescription", test.get("Description"));
                tests.add(row);
                total += Integer.parseInt(test.get("Charges").getAsString());
            }
            request.addProperty("HPRequestNumber", number);
            request.add("lstSelectedTests", tests);
            request.addProperty("TotalTestCharges", String.valueOf(total));
            request.addProperty("sRequestDateTime", LocalDateTime.now().format(AppointmentOperations.DATE_TIME));
            store.list("hpQuotes").add(request);
            return HospitalServer.Reply.ok(request);
        });
        // Confirms a priced request: it becomes an upcoming request with its first status.
        server.register(CONFIRM, call -> {
            JsonObject quote = store.find("hpQuotes", "HPRequestNumber", call.field("HPRequestNumber"));
            if (quote == null) {
                return HospitalServer.Reply.failure("Request not found.");
            }
            store.list("hpQuotes").remove(quote);
            JsonArray trail = new JsonArray();
            trail.add(status("Requested", quote.get("PatientName").getAsString()));
            quote.add("lstStatusTrail", trail);
            quote.addProperty("HPStatusID", "Requested");
            store.list("hpRequests").add(quote);
            return HospitalServer.Reply.ok(new JsonObject());
        });
        // Cancels with the user's note: the new status goes first in the trail, so the request
        // moves to history.
        server.register(CANCEL, call -> {
            JsonObject request = store.find("hpRequests", "HPRequestNumber", call.field("HPRequestNumber"));
            if (request == null || store.card(call.token) == null || !upcoming(request)) {
                return HospitalServer.Reply.failure("Request not found.");
            }
            request.addProperty("CancelRemarks", call.field("CancelRemarks"));
            request.addProperty("CancelledByUserID", call.field("CancelledByUserID"));
            request.addProperty("sCancelledbyDateTime", LocalDateTime.now().format(AppointmentOperations.DATE_TIME));
            JsonArray trail = new JsonArray();
            trail.add(status("Cancelled", call.field("CancelledByUserID")));
            trail.addAll(request.getAsJsonArray("lstStatusTrail"));
            request.add("lstStatusTrail", trail);
            request.addProperty("HPStatusID", "Cancelled");
            return HospitalServer.Reply.ok(new JsonObject());
        });
    }

    static HospitalServer.Reply list(Store store, HospitalServer.Call call, boolean upcoming) {
        if (AccountOperations.member(store, call.token, call.field("MRNumber")) == null) {
            return HospitalServer.Reply.failure("Please log in again.");
        }
        JsonArray found = new JsonArray();
        for (JsonElement element : store.list("hpRequests")) {
            JsonObject request = element.getAsJsonObject();
            if (request.get("PatientUnitNumber").getAsString().equals(call.field("MRNumber")) && upcoming(request) == upcoming) {
                found.add(request);
            }
        }
        return HospitalServer.Reply.ok(found);
    }

    static boolean upcoming(JsonObject request) {
        return "Requested".equals(request.get("HPStatusID").getAsString());
    }

    static JsonObject status(String status, String user) {
        JsonObject entry = new JsonObject();
        String now = LocalDateTime.now().format(AppointmentOperations.DATE_TIME);
        entry.addProperty("Status", status);
        entry.addProperty("User", user);
        entry.addProperty("StatusDateTime", now);
        entry.addProperty("sStatusDateTime", now);
        return entry;
    }
}
