// Stands in for the hospital server's family member operations: the documents a new member needs,
// the member request (which then waits as pending) and the card's pending requests.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The required documents are the seed's "memberAttachmentTypes"; requests go to "memberRequests"
 * under the session's card.
 */
public class FamilyMemberOperations {

    public static void register(HospitalServer server) {
        Store store = server.store;
        server.register("d51cEiYLJfiEUZOnraTm3kfmr2dkj58BmmYbE+XL4MFpXWG6QGSGKAlruDllKJmx", call -> {
            if (store.card(call.token) == null) return HospitalServer.Reply.failure("Please log in again.");
            JsonArray members = JsonParser.parseString(call.body).getAsJsonArray();
            String relationshipID = members.size() == 0 ? "" : AppointmentOperations.text(members.get(0).getAsJsonObject(), "RelationshipID");
            JsonArray attachments = new JsonArray();
            for (JsonElement type : store.list("memberAttachmentTypes")) {
                JsonObject attachment = type.getAsJsonObject().deepCopy();
                attachment.addProperty("RelationshipID", relationshipID);
                attachments.add(attachment);
            }
            return HospitalServer.Reply.ok(attachments);
        });
        server.register("3bZ6NC8QuIM4zRKYXq5icJdNOCrBuVwFIJGUs45dey0=", call -> {
            JsonObject card = store.card(call.token);
            if (card == null) return HospitalServer.Reply.failure("Please log in again.");
            JsonObject member = call.json().getAsJsonObject("Member");
            if (member == null) return HospitalServer.Reply.failure("The member's details are missing.");
            JsonArray attachments = member.has("AttachmentList") && member.get("AttachmentList").isJsonArray()
                    ? member.getAsJsonArray("AttachmentList") : new JsonArray();
            if (attachments.size() == 0) return HospitalServer.Reply.failure("Please attach the required documents.");
            JsonObject request = member.deepCopy();
            request.addProperty("CardNumber", card.get("CardNumber").getAsString());
            request.addProperty("RequestStatusDescription", "Pending");
            request.addProperty("RequestedDateTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")));
            RegistrationOperations.describe(store, request);
            store.list("memberRequests").add(request);
            return HospitalServer.Reply.ok(request);
        });
        server.register("h6PZ7D4tEq/m+pxqUQZ4iD8M+fNhmTPobw20LlX19JLcRznlyjC2CemsuBZGEFdN", call -> {
            JsonObject card = store.card(call.token);
            if (card == null) return HospitalServer.Reply.failure("Please log in again.");
            JsonArray pending = new JsonArray();
            for (JsonElement element : store.list("memberRequests")) {
                if (AppointmentOperations.text(element.getAsJsonObject(), "CardNumber").equals(card.get("CardNumber").getAsString())) {
                    pending.add(element);
                }
            }
            return HospitalServer.Reply.ok(pending);
        });
    }
}
