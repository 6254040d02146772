// Stands in for the hospital server's medicine and vaccine operations: current medicines and
// medicine history (of the patient or of a visit), frequency and route lists, saving a medicine,
// the vaccine check and list, saving a vaccine; over the records of server/medicines.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A medicine is current while it has no stop date or its stop date is not past. A patient on
 * board (admitted) has the visit's medicines; any other patient enters their own, up to the
 * medicine limit. The current medicines' requests come on an empty path and are told apart by
 * what is sent: with the on-board flag, for that visit; with a visit, for the visit; otherwise the
 * patient check first, then (the same body again, after a check that found no patient on board)
 * the patient's own current medicines. Those two send the same bytes, so only their order tells
 * them apart; that state belongs to this server (each new server starts clean) and to the card
 * and MR number. Bodies with a specimen or a test go to the lab trend chart.
 */
public class MedicineOperations {

    public static void register(HospitalServer server) {
        Store store = server.store;
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(HospitalServer.resource("/server/medicines.json")).getAsJsonObject().entrySet()) {
            store.data.add(entry.getKey(), entry.getValue());
        }
        Set<String> checked = new HashSet<>();
        // The lab trend chart's operations share the empty path; they send a specimen or a test.
        HospitalServer.Handler labTrend = server.handlers.get("");
        server.register("", call -> {
            if (labTrend != null && (call.json().has("RecordID") || call.json().has("TestID"))) {
                return labTrend.handle(call);
            }
            String mrNumber = call.field("MRNumber");
            if (AccountOperations.member(store, call.token, mrNumber) == null) {
                return HospitalServer.Reply.failure("Please log in again.");
            }
            boolean onBoard = call.json().has("IsPatientOnBoard") && call.json().get("IsPatientOnBoard").getAsBoolean();
            String visitId = call.field("VisitID");
            if (onBoard || !visitId.isEmpty()) {
                return HospitalServer.Reply.ok(medicines(store, mrNumber, visitId, true));
            }
            // The session's card, not the token: the app sends the token of its latest client
            // with every call, so a check and its list may carry different tokens of one card.
            String patient = store.sessions.get(call.token) + " " + mrNumber;
            if (checked.remove(patient)) {
                return HospitalServer.Reply.ok(medicines(store, mrNumber, "", true));
            }
            JsonObject check = patientCheck(store, mrNumber);
            if (!check.get("IsPatientExists").getAsBoolean()) {
                checked.add(patient);
            }
            return HospitalServer.Reply.ok(check);
        });
        server.register("8fVkml+RDPJsjALaPK1D00TtEyxfLdH15cOYXaDStZs=", call -> {
            if (AccountOperations.member(store, call.token, call.field("MRNumber")) == null) {
                return HospitalServer.Reply.failure("Please log in again.");
            }
            return HospitalServer.Reply.ok(patientCheck(store, call.field("MRNumber")));
        });
        // History: the medicines no longer taken, of the patient or of the visit.
        server.register("MOp7WEqWCMd0vk1FXJ9JdPCv1Kh62dCY5IChNqJgEuCOfZwGnWWkCfg7nVy4ycf7gRP3LteXqYNV\n4O21vQmmBQ==", call -> {
            if (AccountOperations.member(store, call.token, call.field("MRNumber")) == null) {
                return HospitalServer.Reply.failure("Please log in again.");
            }
            return HospitalServer.Reply.ok(medicines(store, call.field("MRNumber"), "", false));
        });
        server.register("MOp7WEqWCMd0vk1FXJ9JdN3Bq6zwK7+wEgfaFBlstOWV3N73OvqCGnmrxlDlzfCJ", call -> {
            if (AccountOperations.member(store, call.token, call.field("MRNumber")) == null) {
                return HospitalServer.Reply.failure("Please log in again.");
            }
            return HospitalServer.Reply.ok(medicines(store, call.field("MRNumber"), call.field("VisitID"), false));
        });
        server.register("MedicationManager.GetFrequencyList", call -> HospitalServer.Reply.ok(store.list("frequencies")));
        server.register("MedicationManager.GetRouteList", call -> HospitalServer.Reply.ok(store.list("routes")));
        server.register("MedicationManager.SaveMedication", call -> {
            JsonObject sent = call.json();
            String mrNumber = call.field("MRNumber");
            if (AccountOperations.member(store, call.token, mrNumber) == null) {
                return HospitalServer.Reply.failure("Please log in again.");
            }
            JsonObject existing = sent.has("Medicationid") ? store.find("medicines", "Medicationid", call.field("Medicationid")) : null;
            if (call.field("Medicinename").isEmpty() || store.find("frequencies", "Rxmedfrequencyid", call.field("Rxmedfrequencyid")) == null
                    || store.find("routes", "RouteID", call.field("RouteID")) == null || date(call.field("Startdatetime")) == null
                    || (existing != null && !existing.get("MRNumber").getAsString().equals(mrNumber))) {
                return status(false, "Invalid medicine.");
            }
            if (existing == null && exceedsLimit(store, mrNumber)) {
                return status(false, "Medication Limit Exceed.");
            }
            sent.remove("Medicineexceedlimit");
            if (existing == null) {
                sent.addProperty("Medicationid", String.valueOf(store.list("medicines").size() + 1));
                store.list("medicines").add(sent);
            } else {
                for (Map.Entry<String, JsonElement> field : sent.entrySet()) {
                    existing.add(field.getKey(), field.getValue());
                }
            }
            return status(true, "Medicine saved successfully.");
        });
        server.register("MOp7WEqWCMd0vk1FXJ9JdOxcWN5Ex1biQt0aM0693btYnCJNkcIib33TDB5xPvSF", call -> {
            if (AccountOperations.member(store, call.token, call.field("MRNumber")) == null) {
                return HospitalServer.Reply.failure("Please log in again.");
            }
            JsonObject found = new JsonObject();
            found.addProperty("IsImmunizationRecordFound", RecordOperations.records(store, "immunizations", call).size() > 0);
            return HospitalServer.Reply.ok(found);
        });
        RecordOperations.list(server, "MOp7WEqWCMd0vk1FXJ9JdJBPSyL8OKRFbBGQEYQubiA=", "immunizations");
        server.register("ImmunizationManager.SaveImmunization", call -> {
            JsonObject sent = call.json();
            String mrNumber = call.field("MRNumber");
            if (AccountOperations.member(store, call.token, mrNumber) == null) {
                return HospitalServer.Reply.failure("Please log in again.");
            }
            JsonObject existing = sent.has("Immunizationid") ? store.find("immunizations", "Immunizationid", call.field("Immunizationid")) : null;
            if (call.field("Description").isEmpty() || date(call.field("Vaccinateddate")) == null || store.find("routes", "RouteID", call.field("RouteID")) == null
                    || (existing != null && !existing.get("MRNumber").getAsString().equals(mrNumber))) {
                return status(false, "Invalid vaccine.");
            }
            if (existing == null) {
                sent.addProperty("Immunizationid", String.valueOf(store.list("immunizations").size() + 1));
                store.list("immunizations").add(sent);
            } else {
                for (Map.Entry<String, JsonElement> field : sent.entrySet()) {
                    existing.add(field.getKey(), field.getValue());
                }
            }
            return status(true, "Vaccine saved successfully.");
        });
    }

    static JsonObject patientCheck(Store store, String mrNumber) {
        JsonObject onBoard = store.find("patientsOnBoard", "MRNumber", mrNumber);
        JsonObject check = new JsonObject();
        check.addProperty("IsPatientExists", onBoard != null);
        check.addProperty("VisitID", onBoard == null ? "" : onBoard.get("VisitID").getAsString());
        return check;
    }

    /**
     * The patient's current (or past) medicines, of the visit when one is given; each row carries
     * whether the patient's own current medicines have reached the limit.
     */
    static JsonArray medicines(Store store, String mrNumber, String visitId, boolean current) {
        boolean exceeds = exceedsLimit(store, mrNumber);
        JsonArray found = new JsonArray();
        for (JsonElement element : store.list("medicines")) {
            JsonObject medicine = element.getAsJsonObject();
            String medicineVisit = medicine.has("VisitID") ? medicine.get("VisitID").getAsString() : "";
            if (medicine.get("MRNumber").getAsString().equals(mrNumber) && (visitId.isEmpty() || visitId.equals(medicineVisit))
                    && isCurrent(medicine) == current) {
                JsonObject row = medicine.deepCopy();
                row.addProperty("Medicineexceedlimit", exceeds);
                found.add(row);
            }
        }
        return found;
    }

    static boolean exceedsLimit(Store store, String mrNumber) {
        int count = 0;
        for (JsonElement element : store.list("medicines")) {
            JsonObject medicine = element.getAsJsonObject();
            if (medicine.get("MRNumber").getAsString().equals(mrNumber) && isCurrent(medicine)) {
                count++;
            }
        }
        return count >= store.data.get("medicineLimit").getAsInt();
    }

    static boolean isCurrent(JsonObject medicine) {
        Date stop = date(medicine.has("Stopdatetime") ? medicine.get("Stopdatetime").getAsString() : "");
        return stop == null || !stop.before(date(new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(new Date())));
    }

    static Date date(String text) {
        try {
            return new SimpleDateFormat("dd-MMM-yyyy", Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    static HospitalServer.Reply status(boolean saved, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("Status", saved);
        status.addProperty("Message", message);
        return HospitalServer.Reply.ok(status);
    }
}
