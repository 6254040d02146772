// Stands in for the hospital server's health summary operations: the latest vitals, the summary
// rows and the saving of a reading, over the records of server/vitals.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Vitals are kept one reading a record, oldest first; the app gets each indicator with its
 * readings latest first. Only the members of the session's card can be read or written.
 */
public class VitalOperations {

    public static void register(HospitalServer server) {
        Store store = server.store;
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(HospitalServer.resource("/server/vitals.json")).getAsJsonObject().entrySet()) {
            store.data.add(entry.getKey(), entry.getValue());
        }
        server.register("DNu8CdlPS/4oPPwj9Du9Jnet8D4fHQFA8N5Z/O0e76/u8Mj2FYLXVD1Tpc9Nscnk", call -> {
            String mrNumber = call.field("MRNumber");
            if (AccountOperations.member(store, call.token, mrNumber) == null) {
                return HospitalServer.Reply.failure("Please log in again.");
            }
            JsonArray result = new JsonArray();
            for (JsonElement indicator : store.list("healthIndicators")) {
                String indicatorId = indicator.getAsJsonObject().get("Healthindicatorid").getAsString();
                JsonArray readings = new JsonArray();
                for (JsonElement vital : store.list("vitals")) {
                    JsonObject reading = vital.getAsJsonObject();
                    if (reading.get("MRNumber").getAsString().equals(mrNumber) && reading.get("Healthindicatorid").getAsString().equals(indicatorId)) {
                        readings.add(reading.deepCopy());
                        readings.get(readings.size() - 1).getAsJsonObject().add("Unit", indicator.getAsJsonObject().get("Unit"));
                    }
                }
                JsonArray latestFirst = new JsonArray();
                for (int i = readings.size() - 1; i >= 0; i--) {
                    latestFirst.add(readings.get(i));
                }
                JsonObject summary = new JsonObject();
                summary.addProperty("MRNumber", mrNumber);
                summary.add("Healthindicator", indicator);
                summary.add("Healthindicatorlist", latestFirst);
                result.add(summary);
            }
            return HospitalServer.Reply.ok(result);
        });
        server.register("DNu8CdlPS/4oPPwj9Du9Jl64jzytovLvokGVW0FFnbg=", call -> {
            String mrNumber = call.field("MRNumber");
            if (AccountOperations.member(store, call.token, mrNumber) == null) {
                return HospitalServer.Reply.failure("Please log in again.");
            }
            JsonArray result = new JsonArray();
            for (JsonElement row : store.list("healthSummaryRows")) {
                if (row.getAsJsonObject().get("MRNumber").getAsString().equals(mrNumber)) {
                    result.add(row);
                }
            }
            return HospitalServer.Reply.ok(result);
        });
        // A list of indicators with one reading each; all are checked before any is stored.
        server.register("HealthManager.SaveHealthIndicator", call -> {
            JsonArray summaries = JsonParser.parseString(call.body).getAsJsonArray();
            JsonObject status = new JsonObject();
            for (JsonElement element : summaries) {
                JsonObject summary = element.getAsJsonObject();
                if (AccountOperations.member(store, call.token, summary.get("MRNumber").getAsString()) == null) {
                    return HospitalServer.Reply.failure("Please log in again.");
                }
                String indicatorId = summary.getAsJsonObject("Healthindicator").get("Healthindicatorid").getAsString();
                String value = summary.getAsJsonArray("Healthindicatorlist").get(0).getAsJsonObject().get("Healthindicatorvalue").getAsString();
                if (store.find("healthIndicators", "Healthindicatorid", indicatorId) == null || !value.matches("\\d+(\\.\\d+)?")) {
                    status.addProperty("Status", false);
                    status.addProperty("Message", "Invalid reading.");
                    return HospitalServer.Reply.ok(status);
                }
            }
            String now = new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.US).format(new Date());
            for (JsonElement element : summaries) {
                JsonObject summary = element.getAsJsonObject();
                JsonObject sent = summary.getAsJsonArray("Healthindicatorlist").get(0).getAsJsonObject();
                JsonObject reading = new JsonObject();
                reading.add("MRNumber", summary.get("MRNumber"));
                reading.add("Healthindicatorid", summary.getAsJsonObject("Healthindicator").get("Healthindicatorid"));
                reading.add("Healthindicatorvalue", sent.get("Healthindicatorvalue"));
                reading.add("Entrytype", sent.get("Entrytype"));
                reading.addProperty("Entrydttm", now);
                store.list("vitals").add(reading);
            }
            status.addProperty("Status", true);
            status.addProperty("Message", "Record saved successfully.");
            return HospitalServer.Reply.ok(status);
        });
    }
}
