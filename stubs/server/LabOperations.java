// Stands in for the hospital server's laboratory operations: the lab report login by request
// number and PIN, the laboratory orders of a member, a visit or a lab receipt, an order's results,
// its microbiology detail and its report, a test's earlier results and its ranges, over the
// records of server/laboratory.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

public class LabOperations {

    public static void register(HospitalServer server) {
        Store store = server.store;
        JsonObject data = JsonParser.parseReader(HospitalServer.resource("/server/laboratory.json")).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            store.data.add(entry.getKey(), entry.getValue());
        }
        server.register("Xi+bfs1hNRVTP77YLt12IdDycjbmoeySUAmBib6nXIUorNMsoqgioXVc1by9kKuK", call -> {
            JsonObject receipt = store.find("labReceipts", "RequestNumber", call.field("RequestNumber"));
            if (receipt == null || !receipt.get("Password").getAsString().equals(call.field("Password"))) {
                return HospitalServer.Reply.failure("Invalid request number or PIN.");
            }
            JsonObject model = receipt.deepCopy();
            model.remove("Password");
            return HospitalServer.Reply.ok(model);
        });
        server.register("LaboratoryManager.GetLaboratoryList", call -> {
            String requestNumber = call.field("RequestNumber");
            if (requestNumber.isEmpty()) {
                if (AccountOperations.member(store, call.token, call.field("MRNumber")) == null) {
                    return HospitalServer.Reply.failure("Please log in again.");
                }
                return HospitalServer.Reply.ok(RecordOperations.records(store, "laboratory", call));
            }
            JsonArray found = new JsonArray();
            for (JsonElement order : store.list("laboratory")) {
                if (order.getAsJsonObject().get("RequestNumber").getAsString().equals(requestNumber)) {
                    found.add(order);
                }
            }
            return HospitalServer.Reply.ok(found);
        });
        server.register("LaboratoryManager.GetLaboratoryDetail", call -> {
            JsonObject order = order(store, call);
            if (order == null) {
                return HospitalServer.Reply.failure("No record found.");
            }
            JsonArray found = new JsonArray();
            for (JsonElement element : store.list("labResults")) {
                JsonObject result = element.getAsJsonObject();
                if (result.get("SpecimenNumber").getAsString().equals(call.field("SpecimenNumber"))) {
                    JsonObject row = result.deepCopy();
                    for (String field : HEADER) {
                        row.add(field, order.get(field));
                    }
                    found.add(row);
                }
            }
            return HospitalServer.Reply.ok(found);
        });
        server.register("LaboratoryManager.GetMicrobiologyDetail", call -> {
            JsonObject order = order(store, call);
            if (order == null) {
                return HospitalServer.Reply.failure("No record found.");
            }
            JsonArray found = new JsonArray();
            for (JsonElement element : store.list("labMicrobiology")) {
                if (element.getAsJsonObject().get("SpecimenNumber").getAsString().equals(call.field("SpecimenNumber"))) {
                    JsonObject row = element.getAsJsonObject().deepCopy();
                    for (String field : HEADER) {
                        row.add(field, order.get(field));
                    }
                    found.add(row);
                }
            }
            return HospitalServer.Reply.ok(found);
        });
        server.register("LaboratoryManager.GetLaboratoryReport", call -> {
            JsonObject order = order(store, call);
            if (order == null) {
                return HospitalServer.Reply.failure("No report found.");
            }
            List<String> lines = new ArrayList<>();
            for (String field : HEADER) {
                lines.add(field + ": " + order.get(field).getAsString());
            }
            for (JsonElement element : store.list("labResults")) {
                JsonObject result = element.getAsJsonObject();
                if (result.get("SpecimenNumber").getAsString().equals(order.get("SpecimenNumber").getAsString())) {
                    lines.add(result.get("PerformedTest").getAsString() + ": " + result.get("Result").getAsString()
                            + (result.has("Unit") ? " " + result.get("Unit").getAsString() : ""));
                }
            }
            return new HospitalServer.Reply(new com.google.gson.JsonPrimitive(
                    Base64.getEncoder().encodeToString(RecordOperations.pdf("Laboratory Report", lines))), "", true);
        });
        // The trend chart's two operations come without a path or a session (their names are
        // empty in the app): a test's earlier results of a member (RecordID = specimen, VisitID =
        // test), or the test's ranges (TestID).
        server.register("", call -> {
            if (!call.field("TestID").isEmpty()) {
                JsonObject range = store.find("labRanges", "TestID", call.field("TestID"));
                return range == null ? HospitalServer.Reply.failure("No record found.") : HospitalServer.Reply.ok(range);
            }
            JsonArray found = new JsonArray();
            for (JsonElement element : store.list("labHistory")) {
                JsonObject result = element.getAsJsonObject();
                if (result.get("MRNumber").getAsString().equals(call.field("MRNumber"))
                        && result.get("TestID").getAsString().equals(call.field("VisitID"))) {
                    found.add(result);
                }
            }
            return HospitalServer.Reply.ok(found);
        });
    }

    /**
     * The order's fields that its results, microbiology procedures and report carry.
     */
    public static final String[] HEADER = {"Ordered", "RequestNumber", "SpecimenNumber", "RequestDateTime", "CollectionDateTime", "ReportDateTime", "Location"};

    /**
     * The order of the sent specimen, when it is the session member's or the sent lab receipt's;
     * null otherwise.
     */
    public static JsonObject order(Store store, HospitalServer.Call call) {
        JsonObject order = store.find("laboratory", "SpecimenNumber", call.field("SpecimenNumber"));
        if (order == null || order.has("BalanceMessage")) {
            return null;
        }
        boolean receipt = !call.field("RequestNumber").isEmpty() && call.field("RequestNumber").equals(order.get("RequestNumber").getAsString());
        return receipt || AccountOperations.member(store, call.token, order.get("MRNumber").getAsString()) != null ? order : null;
    }
}
