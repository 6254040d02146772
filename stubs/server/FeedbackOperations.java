// Stands in for the hospital server's inpatient feedback operations: the survey's questions with
// their options, and the submit that stores the answers and closes the pending survey.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The questions are the seed's "feedbackQuestions"; answers go to "feedbackAnswers", and the
 * answered survey of "surveys" is marked FeedbackReceived = "Y".
 */
public class FeedbackOperations {

    public static void register(HospitalServer server) {
        Store store = server.store;
        server.register("dDp0oPY8G/z90zJOGptbI6CRDn/Ns7L6A2qnwgzSCeUn2Ypuu/CskQz4+u/bIXYv", call -> {
            if (store.card(call.token) == null) return HospitalServer.Reply.failure("Please log in again.");
            JsonObject form = new JsonObject();
            form.addProperty("Active", "Y");
            form.addProperty("RecordFound", "Y");
            form.add("questionList", store.list("feedbackQuestions"));
            return HospitalServer.Reply.ok(form);
        });
        server.register("Js5zQnMZPLME0V7Fe1OKjyfqjhmvfraIIJuievAOzSVRom6QAkA0ISmmh7xbU/Ww", call -> {
            if (store.card(call.token) == null) return HospitalServer.Reply.failure("Please log in again.");
            JsonObject feedback = call.json();
            JsonObject reply = new JsonObject();
            JsonObject survey = null;
            for (JsonElement element : store.list("surveys")) {
                JsonObject pending = element.getAsJsonObject();
                if (AppointmentOperations.text(pending, "AdmissionID").equals(AppointmentOperations.text(feedback, "AdmissionID"))
                        && AppointmentOperations.text(pending, "PatientUnitNumber").equals(AppointmentOperations.text(feedback, "PatientUnitNumber"))) {
                    survey = pending;
                }
            }
            JsonArray answers = feedback.has("selectedAnswersList") && feedback.get("selectedAnswersList").isJsonArray()
                    ? feedback.getAsJsonArray("selectedAnswersList") : new JsonArray();
            if (survey == null || AppointmentOperations.text(survey, "FeedbackReceived").equalsIgnoreCase("Y")) {
                reply.addProperty("Status", false);
                reply.addProperty("Message", "No pending feedback was found for this admission.");
            } else if (answers.size() != store.list("feedbackQuestions").size()) {
                reply.addProperty("Status", false);
                reply.addProperty("Message", "Please respond to all questions.");
            } else {
                store.list("feedbackAnswers").add(feedback);
                survey.addProperty("FeedbackReceived", "Y");
                reply.addProperty("Status", true);
                reply.addProperty("Message", "Your feedback has been recorded.");
            }
            return HospitalServer.Reply.ok(reply);
        });
    }
}
