// Stands in for the hospital server's home operations: the card's appointment alerts and pending
// surveys, the registration of a device's push token, and the donation pages.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

/**
 * Both go by the session's card: alerts are the card members' upcoming appointments of today,
 * surveys ("surveys" in the store) those of its members not yet answered.
 */
public class HomeOperations {

    public static void register(HospitalServer server) {
        Store store = server.store;
        // The donation pages of the two hospitals.
        server.pages.put("ATyy9M8ZzOzNSzGpLBdDST0QGvCOoeWZ7UZNMIQ+azf6tpo+enwn61MafA6JYzKbXfzWBIs/u8Jz\nu9RkLP6uTswzVjoL9vDML019j0tt7T+cRwdE7ak0M6rshEv2AFy4",
                "<html><body><h1>Donate to the partner hospital</h1></body></html>");
        server.pages.put("P9VtLYidQe9kwSrXtyuZcNioT/hF9A2N/Abb6tzsoPs=",
                "<html><body><h1>Donate to the main hospital</h1></body></html>");
        server.register("AppointmentManager.GetAppointmentAlerts", call -> {
            JsonObject card = store.card(call.token);
            if (card == null) return HospitalServer.Reply.failure("Please log in again.");
            Set<String> members = new HashSet<>();
            for (JsonElement member : card.getAsJsonArray("FamilyMembersList")) {
                members.add(AppointmentOperations.text(member.getAsJsonObject(), "MRNumber"));
            }
            String today = LocalDate.now().format(AppointmentOperations.DATE);
            JsonArray alerts = new JsonArray();
            for (JsonElement element : store.list("appointments")) {
                JsonObject appointment = element.getAsJsonObject();
                String mrNumber = AppointmentOperations.text(appointment, "PatientUnitNumber");
                if (members.contains(mrNumber) && AppointmentOperations.isUpcoming(appointment, mrNumber)
                        && AppointmentOperations.text(appointment, "ApptDatetime").startsWith(today)) {
                    AppointmentOperations.advancePayment(store, appointment);
                    alerts.add(appointment);
                }
            }
            JsonArray surveys = new JsonArray();
            for (JsonElement element : store.list("surveys")) {
                JsonObject survey = element.getAsJsonObject();
                if (members.contains(AppointmentOperations.text(survey, "PatientUnitNumber"))
                        && !AppointmentOperations.text(survey, "FeedbackReceived").equalsIgnoreCase("Y")) {
                    surveys.add(survey);
                }
            }
            JsonObject result = new JsonObject();
            result.add("AppoinmentList", alerts);
            result.add("surveyList", surveys);
            return HospitalServer.Reply.ok(result);
        });
        server.register("UserManager.InsertRegisteredDevice", call -> {
            JsonObject card = store.card(call.token);
            if (card == null || !card.get("CardNumber").getAsString().equals(call.field("REGCARDNO"))) {
                return HospitalServer.Reply.failure("Please log in again.");
            }
            JsonObject known = store.find("registeredDevices", "DEVICEID", call.field("DEVICEID"));
            if (known != null) store.list("registeredDevices").remove(known);
            store.list("registeredDevices").add(call.json());
            return HospitalServer.Reply.ok(new JsonPrimitive(true));
        });
    }
}
