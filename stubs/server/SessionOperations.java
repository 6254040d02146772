// Stands in for the hospital server's session operations: the app version, tokens, login and the
// sign-up options.
package server;

import com.google.gson.JsonObject;

/**
 * The operations of the start path. Login checks the card's password and opens a session whose
 * token the app sends with every later call.
 */
public class SessionOperations {

    public static void register(HospitalServer server) {
        Store store = server.store;
        server.register("GetAppVersion", call -> HospitalServer.Reply.ok(store.object("appVersion")));
        // A token for the next call: the login call carries it; a signed-in call's token keeps
        // the session's card.
        server.register("DNu8CdlPS/4oPPwj9Du9JgL3CiNIcQyMOK3evTZWDWs=", call -> {
            JsonObject result = new JsonObject();
            result.addProperty("Status", true);
            result.addProperty("RecordID", store.issueToken(store.sessions.getOrDefault(call.token, "")));
            return HospitalServer.Reply.ok(result);
        });
        server.register("1VbDTEZOAekrxUziVN8qk8LTbxudWYQvJgmtKu5Giy8=", call -> {
            JsonObject card = store.find("cards", "CardNumber", call.field("CardNumber"));
            if (card == null || !card.get("Password").getAsString().equals(call.field("Password"))) {
                return HospitalServer.Reply.failure("Invalid card number or password.");
            }
            card.add("RegisteredDevice", call.json().get("RegisteredDevice"));
            JsonObject result = new JsonObject();
            result.addProperty("_token", store.issueToken(card.get("CardNumber").getAsString()));
            result.add("CardNumber", card.get("CardNumber"));
            result.add("Password", card.get("Password"));
            result.add("MemberEntity", card.get("MemberEntity"));
            return HospitalServer.Reply.ok(result);
        });
        server.register("d8JEBQudzSg8iANQlC+mTtR+WSCyKMC0fxatpZz2beg=", call -> HospitalServer.Reply.ok(store.object("signUpOptions")));
    }
}
