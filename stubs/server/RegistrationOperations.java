// Stands in for the hospital server's sign-up operations: the MR number checks, the document
// uploads and the card registration.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Random;

/**
 * A registration makes a new card whose first member is the subscriber; the hospital e-mails the
 * card's password and admin PIN, which the stand-in keeps on the card.
 */
public class RegistrationOperations {

    private static final Random RANDOM = new Random();

    public static void register(HospitalServer server) {
        Store store = server.store;
        // True when the MR number is the hospital's: a patient's or a card member's.
        server.register("UserManager.IsMRNumberValid", call -> HospitalServer.Reply.ok(new JsonPrimitive(
                store.find("patients", "MRNumber", call.field("MRNumber")) != null || member(store, call.field("MRNumber")) != null)));
        // True when the MR number already belongs to a card of the portal.
        server.register("ouqOi7WbqlLjSXKo0Z/twAvcw7pu7rFWW0LZ79wMm5bbCDYoUqt/CUjjCDX3e/BS", call ->
                HospitalServer.Reply.ok(new JsonPrimitive(member(store, call.field("MRNumber")) != null)));
        // A document image, kept under a new name that the reply carries as "true-<name>".
        server.register("wXz2xwA6u+mkIiv774ZG/dF9eBIm/tiWYANYyf7VPI8HcBa4goeZKzp2MVHSXB/z", call -> {
            Multipart.Part file = Multipart.file(call);
            return file == null ? HospitalServer.Reply.failure("No file was sent.")
                    : HospitalServer.Reply.ok(new JsonPrimitive("true-" + store.saveFile(file.bytes, file.fileName)));
        });
        server.register("BmbkQndXui29vtFu2KQDmEOXSH/jypYT8v0DqDhBLlo=", call -> {
            JsonObject subscriber = call.json().getAsJsonObject("Subscriber");
            String mrNumber = text(subscriber, "MRNumber");
            if (!mrNumber.isEmpty() && member(store, mrNumber) != null) {
                return HospitalServer.Reply.failure("This Medical Record number is already registered.");
            }
            JsonArray attachments = subscriber.getAsJsonArray("AttachmentList");
            if (attachments == null || attachments.size() == 0) {
                return HospitalServer.Reply.failure("Please attach the required documents.");
            }
            String cardNumber = String.format("3000-0000-%04d", store.list("cards").size() + 1);
            JsonObject member = subscriber.deepCopy();
            member.addProperty("CardNumber", cardNumber);
            member.addProperty("MRNumber", mrNumber.isEmpty() ? String.format("9%02d-%02d-01", store.list("cards").size(), RANDOM.nextInt(100)) : mrNumber);
            member.addProperty("MemberEntity", "AF".equalsIgnoreCase(text(subscriber, "MemberEntity")) ? "FMIC" : "AHFA");
            member.addProperty("RelationshipDescription", "Self");
            member.addProperty("Active", true);
            JsonObject card = new JsonObject();
            card.addProperty("CardNumber", cardNumber);
            card.addProperty("Password", "Card#" + (1000 + RANDOM.nextInt(9000)));
            card.addProperty("AdminCode", String.valueOf(1000 + RANDOM.nextInt(9000)));
            card.add("MemberEntity", member.get("MemberEntity"));
            card.add("MotherName", call.json().getAsJsonObject("RegisterRequest").get("MotherName"));
            card.add("EmailAddress", subscriber.get("EmailAddress"));
            card.add("CellPhoneNumber", subscriber.get("CellPhoneNumber"));
            card.add("Attachments", attachments);
            JsonArray members = new JsonArray();
            members.add(member);
            card.add("FamilyMembersList", members);
            store.list("cards").add(card);
            JsonObject result = new JsonObject();
            result.addProperty("Status", true);
            result.addProperty("RecordID", cardNumber);
            return HospitalServer.Reply.ok(result);
        });
    }

    /**
     * The card member with the MR number, or null.
     */
    static JsonObject member(Store store, String mrNumber) {
        for (JsonElement card : store.list("cards")) {
            for (JsonElement member : card.getAsJsonObject().getAsJsonArray("FamilyMembersList")) {
                if (mrNumber.equals(text(member.getAsJsonObject(), "MRNumber"))) return member.getAsJsonObject();
            }
        }
        return null;
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
