// Stands in for the hospital server's database: the stand-in server's in-memory records, seeded
// from server/seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The records, as the JSON the app reads: each top-level array of seed.json (cards, doctors,
 * clinics, ...) and each object (appVersion, signUpOptions, ...) under its name. Sessions map the
 * tokens the server has issued to the card they were issued for ("" before login).
 */
public class Store {

    public final JsonObject data;
    public final Map<String, String> sessions = new HashMap<>();
    /**
     * Uploaded files by the name the server gave them.
     */
    public final Map<String, byte[]> files = new HashMap<>();

    public Store(JsonObject data) {
        this.data = data;
    }

    public static Store seeded() {
        return new Store(JsonParser.parseReader(HospitalServer.resource("/server/seed.json")).getAsJsonObject());
    }

    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    public JsonObject object(String name) {
        return data.getAsJsonObject(name);
    }

    /**
     * The first record of the list whose field holds the value, or null.
     */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement element : list(list)) {
            JsonObject record = element.getAsJsonObject();
            if (record.has(field) && record.get(field).getAsString().equals(value)) {
                return record;
            }
        }
        return null;
    }

    /**
     * Issues a new session token for the card ("" for none).
     */
    public String issueToken(String cardNumber) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, cardNumber);
        return token;
    }

    /**
     * The card of the call's session, or null when the token was not issued for a card.
     */
    public JsonObject card(String token) {
        String cardNumber = token == null ? null : sessions.get(token);
        return cardNumber == null || cardNumber.isEmpty() ? null : find("cards", "CardNumber", cardNumber);
    }

    /**
     * Keeps an uploaded file under a new name without dashes, ending in the sent name's extension.
     */
    public String saveFile(byte[] bytes, String fileName) {
        String name = UUID.randomUUID().toString().replace("-", "")
                + (fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "");
        files.put(name, bytes);
        return name;
    }
}
