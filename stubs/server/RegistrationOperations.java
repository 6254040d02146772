// Stands in for the hospital server's sign-up operations: the MR number checks, the document
// uploads and the card registration.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.Random;

/**
 * A registration makes a new card whose first member is the subscriber; the hospital e-mails the
 * card's password and admin PIN, which the stand-in keeps on the card.
 */
public class RegistrationOperations {

    private static final Random RANDOM = new Random();

    public static void register(HospitalServer server) {
        Store store = server.store;
        for (JsonElement card : store.list("cards")) {
            for (JsonElement member : card.getAsJsonObject().getAsJsonArray("FamilyMembersList")) {
                describe(store, member.getAsJsonObject());
            }
        }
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
            describe(store, member);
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
     * What the hospital derives from a member's details and the app reads: the gender's and the
     * countries' descriptions, the age from the birth date (kept as "MMM dd, yyyy", the form the app
     * reads), in whole years and as shown ("46 Y"), and the complete current address.
     */
    static void describe(Store store, JsonObject member) {
        member.addProperty("GenderDescription", option(store, "GenderList", text(member, "Gender")));
        LocalDate birthDate = birthDate(text(member, "BirthDate"));
        if (birthDate != null) {
            int age = Period.between(birthDate, LocalDate.now()).getYears();
            member.addProperty("BirthDate", birthDate.format(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH)));
            member.addProperty("Age", String.valueOf(age));
            member.addProperty("CompleteAge", age + " Y");
        }
        for (String country : new String[]{"CurrentCountry", "PermanentCountry"}) {
            if (text(member, country + "Description").isEmpty()) {
                member.addProperty(country + "Description", option(store, country + "List", text(member, country + "ID")));
            }
        }
        StringBuilder address = new StringBuilder();
        for (String field : new String[]{"CurrentAddress", "CurrentCity", "CurrentCountryDescription"}) {
            if (!text(member, field).isEmpty()) {
                address.append(address.length() == 0 ? "" : ", ").append(text(member, field));
            }
        }
        member.addProperty("CompleteCurrentAddress", address.toString());
    }

    /**
     * The birth date as the seed ("MMM dd, yyyy"), the sign-up form or the member form sends it;
     * null when it is none of these.
     */
    static LocalDate birthDate(String text) {
        for (String pattern : new String[]{"MMM dd, yyyy", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy"}) {
            try {
                return LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
            } catch (DateTimeParseException e) {
                // the next form
            }
        }
        return null;
    }

    /**
     * The text of the sign-up option with the value, or "".
     */
    static String option(Store store, String list, String value) {
        for (JsonElement option : store.object("signUpOptions").getAsJsonArray(list)) {
            if (text(option.getAsJsonObject(), "Value").equals(value)) return text(option.getAsJsonObject(), "Text");
        }
        return "";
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
