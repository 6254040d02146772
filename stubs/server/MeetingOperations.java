// Stands in for the hospital server's video consultation operation: the meeting id and password of
// an appointment, which stay empty until the doctor has started its meeting.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class MeetingOperations {

    public static void register(HospitalServer server) {
        Store store = server.store;
        // The appointment (by patient, clinic, time and doctor) with its meeting fields.
        server.register("3HRawuQntgJFydo5l8UAMCAiGAS0vIBzEA+vw6F4HlNJ8M7vMPJtHiHV/kdkIXXc", call -> {
            for (JsonElement element : store.list("appointments")) {
                JsonObject appointment = element.getAsJsonObject();
                if (appointment.get("PatientUnitNumber").getAsString().equals(call.field("MRNumber"))
                        && appointment.get("PatientClinicID").getAsString().equals(call.field("PatientClinicID"))
                        && appointment.get("PatientApptDateTime").getAsString().equals(call.field("PatientApptDateTime"))
                        && appointment.get("PatientApptDoctor").getAsString().equals(call.field("PatientApptDoctor"))) {
                    return HospitalServer.Reply.ok(appointment.deepCopy());
                }
            }
            return HospitalServer.Reply.failure("No appointment found.");
        });
    }
}
