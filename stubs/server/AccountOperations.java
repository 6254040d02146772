// Stands in for the hospital server's account operations: the password reset, the card and its
// members, the country lists, the profile and its photo.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Random;

/**
 * The card and profile operations of a signed-in card go by the session token; the password reset
 * goes by the card number, the mother's name and the e-mailed code, which the stand-in keeps on
 * the card.
 */
public class AccountOperations {

    private static final Random RANDOM = new Random();

    public static void register(HospitalServer server) {
        Store store = server.store;
        server.register("UserManager.SendPasswordResetCode", call -> {
            JsonObject card = store.find("cards", "CardNumber", call.field("CardNumber"));
            if (card == null || !card.get("MotherName").getAsString().equalsIgnoreCase(call.field("MotherName").trim())) {
                return HospitalServer.Reply.failure("The card number or mother name is not correct.");
            }
            card.addProperty("PasswordResetCode", String.valueOf(100000 + RANDOM.nextInt(900000)));
            return HospitalServer.Reply.ok(new JsonObject());
        });
        server.register("UserManager.ResetPassword", call -> {
            // With a reset code the card is the one named; without, the session's card (signed in).
            JsonObject card = call.field("PasswordResetCode").isEmpty() ? store.card(call.token)
                    : store.find("cards", "CardNumber", call.field("CardNumber"));
            if (card == null || !card.get("CardNumber").getAsString().equals(call.field("CardNumber"))
                    || !call.field("PasswordResetCode").isEmpty() && (!card.has("PasswordResetCode")
                    || !card.get("PasswordResetCode").getAsString().equals(call.field("PasswordResetCode")))) {
                return HospitalServer.Reply.failure("The verification code is not correct.");
            }
            card.remove("PasswordResetCode");
            card.addProperty("Password", call.field("Password"));
            JsonObject result = new JsonObject();
            result.add("Password", card.get("Password"));
            return HospitalServer.Reply.ok(result);
        });
        server.register("OgB0MCW5IqE8yzZn5w9tjeF6AFPuoCar2UzU7Xeh3Xw=", call -> {
            JsonObject result = new JsonObject();
            result.add("CurrentCountryList", store.object("signUpOptions").get("CurrentCountryList"));
            result.add("PermanentCountryList", store.object("signUpOptions").get("PermanentCountryList"));
            return HospitalServer.Reply.ok(result);
        });
        server.register("d8JEBQudzSg8iANQlC+mTl6SxFzIxcvDrsTypXIRg95gUQR/FO9ehvdJldEzExNR", call -> {
            JsonObject card = store.card(call.token);
            if (card == null || !card.get("CardNumber").getAsString().equals(call.field("CardNumber"))) {
                return HospitalServer.Reply.failure("Please log in again.");
            }
            JsonObject result = new JsonObject();
            result.add("CardNumber", card.get("CardNumber"));
            result.add("FamilyMembersList", card.get("FamilyMembersList"));
            return HospitalServer.Reply.ok(result);
        });
        // A code for a new cell phone number of the session's card, sent to that number.
        server.register("UserManager.SendVerificationCode", call -> {
            JsonObject card = store.card(call.token);
            if (card == null || call.field("CardCellPhoneNumber").isEmpty()) return HospitalServer.Reply.failure("Please log in again.");
            card.addProperty("TempSMSCode", String.valueOf(100000 + RANDOM.nextInt(900000)));
            card.add("TempSMSNumber", call.json().get("CardCellPhoneNumber"));
            return HospitalServer.Reply.ok(new JsonObject());
        });
        server.register("UserManager.VerifyCellPhone", call -> {
            JsonObject card = store.card(call.token);
            if (card == null || !card.has("TempSMSCode") || !card.get("TempSMSCode").getAsString().equals(call.field("TempSMSCode"))
                    || !card.get("TempSMSNumber").getAsString().equals(call.field("CardCellPhoneNumber"))) {
                return HospitalServer.Reply.failure("The verification code is not correct.");
            }
            card.remove("TempSMSCode");
            card.addProperty("VerifiedCellPhoneNumber", call.field("CardCellPhoneNumber"));
            return HospitalServer.Reply.ok(new JsonObject());
        });
        // The card's admin PIN.
        server.register("UserManager.SetAdminCode", call -> {
            JsonObject card = store.card(call.token);
            if (card == null || call.field("AdminCode").isEmpty()) return HospitalServer.Reply.failure("Please log in again.");
            card.addProperty("AdminCode", call.field("AdminCode"));
            return HospitalServer.Reply.ok(new JsonObject());
        });
        server.register("UserManager.VerifyAdminCode", call -> {
            JsonObject card = store.card(call.token);
            return card != null && card.has("AdminCode") && card.get("AdminCode").getAsString().equals(call.field("AdminCode"))
                    ? HospitalServer.Reply.ok(new JsonObject()) : HospitalServer.Reply.failure("The PIN is not correct.");
        });
        server.register("UserManager.UpdateProfile", call -> {
            JsonObject member = member(store, call.token, call.field("MRNumber"));
            if (member == null) return HospitalServer.Reply.failure("Please log in again.");
            JsonObject card = store.card(call.token);
            if (!call.field("CellPhoneNumber").equals(RegistrationOperations.text(member, "CellPhoneNumber"))
                    && !call.field("CellPhoneNumber").equals(RegistrationOperations.text(card, "VerifiedCellPhoneNumber"))) {
                return HospitalServer.Reply.failure("Please verify the new cell phone number.");
            }
            for (String field : new String[]{"CellPhoneNumber", "LandlineNumber", "CurrentAddress", "CurrentCity", "CurrentCountryID", "CurrentCountryDescription"}) {
                member.addProperty(field, call.field(field));
            }
            RegistrationOperations.describe(store, member);
            return new HospitalServer.Reply(new JsonObject(), "Profile updated.", true);
        });
        // The profile photo: the upload names the operation in its first part.
        server.register("uploadAttachment", call -> {
            Multipart.Part file = Multipart.file(call);
            JsonObject data = JsonParser.parseString(Multipart.text(call, "Data")).getAsJsonObject();
            JsonObject member = member(store, call.token, RegistrationOperations.text(data, "MRNumber"));
            if (!Multipart.text(call, "Method").trim().equals("jGQvWOhtJaxF2OpHeu7E73MeP821oxHQJkGdfUH5+9qymfBZGQx18+Tc0T7TZ6J6")
                    || member == null || file == null) {
                return HospitalServer.Reply.failure("The picture could not be saved.");
            }
            member.addProperty("ProfileImage", store.saveFile(file.bytes, file.fileName));
            JsonObject result = new JsonObject();
            result.addProperty("Status", true);
            result.addProperty("Message", "Profile picture updated.");
            return HospitalServer.Reply.ok(result);
        });
    }

    /**
     * The member with the MR number on the session's card, or null.
     */
    static JsonObject member(Store store, String token, String mrNumber) {
        JsonObject card = store.card(token);
        if (card == null) return null;
        for (JsonElement member : card.getAsJsonArray("FamilyMembersList")) {
            if (mrNumber.equals(RegistrationOperations.text(member.getAsJsonObject(), "MRNumber"))) return member.getAsJsonObject();
        }
        return null;
    }
}
