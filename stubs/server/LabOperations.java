// Stands in for the hospital server's laboratory operations: the lab report login by request
// number and PIN, and the laboratory orders of a member, a visit or a lab receipt, over the
// records of server/laboratory.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
    }
}
