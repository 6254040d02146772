// Stands in for the hospital server's medical-record operations: the records hub's counts, the
// timeline, the report lists (radiology, cardiopulmonary, endoscopy, neurophysiology, discharge
// summaries, prescriptions), each report as a PDF made from its record, and the image server's
// viewer token, studies and images, over the records of server/records.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/**
 * Lists hold the records of the session's member, of one visit when the call names one. A
 * record with a balance message is listed, but its report is refused.
 */
public class RecordOperations {

    /**
     * The hub's kinds and the lists that hold them.
     */
    public static final String[][] KINDS = {{"ClinicalLaboratory", "laboratory"}, {"Radiology", "radiology"}, {"Cardiopulmonary", "cardio"}, {"Endoscopy", "endoscopy"},
            {"Neurophysiology", "neurophysiology"}, {"DischargeSummary", "dischargeSummaries"}, {"MedicalPrescription", "prescriptions"},
            {"MedicationProfile", "medicines"}, {"ImmunizationProfile", "immunizations"}};

    public static void register(HospitalServer server) {
        Store store = server.store;
        JsonObject records = JsonParser.parseReader(HospitalServer.resource("/server/records.json")).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : records.entrySet()) {
            if (entry.getKey().equals("pacsImages")) {
                for (Map.Entry<String, JsonElement> image : entry.getValue().getAsJsonObject().entrySet()) {
                    store.files.put(image.getKey(), Base64.getDecoder().decode(image.getValue().getAsString()));
                }
            } else {
                store.data.add(entry.getKey(), entry.getValue());
            }
        }
        server.register("HealthManager.GetRecordCounts", call -> {
            if (AccountOperations.member(store, call.token, call.field("MRNumber")) == null) {
                return HospitalServer.Reply.failure("Please log in again.");
            }
            JsonObject counts = new JsonObject();
            for (String[] kind : KINDS) {
                counts.addProperty(kind[0], records(store, kind[1], call).size());
            }
            return HospitalServer.Reply.ok(counts);
        });
        list(server, "PatientManager.GetPatientTimeline", "timeline");
        list(server, "rYOe1qHl/B4h+/oIBWEgmMOFqE3nA6gKstDXikT9nX1IJp1r99gQhRQ2tvtAsHcw", "radiology");
        list(server, "dKZmP8klrYYZcYvdQc0uQUXBBB+thl34x5nv5mCEuXXIkd/cdQAvdngnOq67wPFo", "cardio");
        list(server, "dDp0oPY8G/z90zJOGptbI4hugyU53cSQM63yf/o6eeQ=", "endoscopy");
        list(server, "NeurophysiologyManager.GetNeurophysiologyList", "neurophysiology");
        list(server, "dDp0oPY8G/z90zJOGptbI/WW9roz5Dllaucmb3w33PnzxHIxsk6dJvt584EpeROc", "dischargeSummaries");
        list(server, "dDp0oPY8G/z90zJOGptbI/8wp+7OIiZQP46o9wZpUY9XTlRbtTHWv1ZKroZYfTGo", "prescriptions");
        report(server, "RadiologyManager.GetRadiologyReport", "radiology", "AccessionNumber", "AccessionNumber", "Radiology Report");
        report(server, "dKZmP8klrYYZcYvdQc0uQWHfFvelfIN/MAOXUTWQG0ashLThoQCsZEF2ZxED4ui4", "cardio", "RecordID", "RecordID", "Cardiopulmonary Report");
        report(server, "dKZmP8klrYYZcYvdQc0uQcgxGx0gwKllPUt7DlNHChmuzg7SudLyGsKS/+dKgNu8", "cardio", "RecordID", "RecordID", "Cardiopulmonary Graph");
        report(server, "DNu8CdlPS/4oPPwj9Du9JvS5GHT+GSMKQrhWQPXpFtU=", "endoscopy", null, "Reportpath", "Endoscopy Report");
        report(server, "NeurophysiologyManager.GetNeurophysiologyReport", "neurophysiology", "Reportpath", "Reportpath", "Neurophysiology Report");
        report(server, "hTgOdBVVW+J6ZXrmcC4wMyIgD8J2c8PH5zANbBOjMgE=", "dischargeSummaries", "VisitID", "VisitID", "Discharge Summary");
        report(server, "zGNnk1E1nEtDEOiED4jPmkzSyvP5o9/rhYpblZHRzpjeiBQ79pBJqF4lQTsoyIup", "prescriptions", "VisitID", "PatientVisitAdmissionID", "e-Prescription");
        // The image server: a viewer token for one of the member's exams, then that exam's studies
        // as parallel lists, each study's series as JSON text; its images are read with the token.
        server.register("PacsManager.GetViewerToken", call -> {
            String mrNumber = call.field("MRNumber");
            if (AccountOperations.member(store, call.token, mrNumber) == null) {
                return HospitalServer.Reply.failure("Please log in again.");
            }
            String token = store.issueToken("");
            store.sessions.put(token, "PACS:" + mrNumber);
            return new HospitalServer.Reply(new com.google.gson.JsonPrimitive(token), "", true);
        });
        server.register("PacsManager.GetStudies", call -> {
            String session = store.sessions.get(call.token);
            if (session == null || !session.equals("PACS:" + call.field("MRNumber"))) {
                return HospitalServer.Reply.failure("The image viewer's session has ended.");
            }
            JsonObject member = null;
            for (JsonElement card : store.list("cards")) {
                for (JsonElement one : card.getAsJsonObject().getAsJsonArray("FamilyMembersList")) {
                    if (call.field("MRNumber").equals(RegistrationOperations.text(one.getAsJsonObject(), "MRNumber"))) member = one.getAsJsonObject();
                }
            }
            String[] names = {"Patient_Name", "PatientDOB", "PatientAge", "PatientGender", "PatientMRN", "StudyDataCount", "StudyTitle", "StudyDataString", "StudyDataDateTime"};
            JsonObject studies = new JsonObject();
            for (String name : names) {
                studies.add(name, new JsonArray());
            }
            for (JsonElement element : store.list("pacsStudies")) {
                JsonObject study = element.getAsJsonObject();
                if (!study.get("AccessionNumber").getAsString().equals(call.field("AccessionNumber"))) continue;
                int count = 0;
                for (JsonElement series : study.getAsJsonArray("Series")) {
                    count += series.getAsJsonObject().getAsJsonArray("Images").size();
                }
                String[] values = {RegistrationOperations.text(member, "Name"), RegistrationOperations.text(member, "BirthDate"), RegistrationOperations.text(member, "Age"),
                        RegistrationOperations.text(member, "GenderDescription"), call.field("MRNumber"), String.valueOf(count), study.get("StudyTitle").getAsString(),
                        study.getAsJsonArray("Series").toString(), study.get("StudyDataDateTime").getAsString()};
                for (int i = 0; i < names.length; i++) {
                    studies.getAsJsonArray(names[i]).add(values[i]);
                }
            }
            return HospitalServer.Reply.ok(studies);
        });
    }

    /**
     * The base of the app's pictures (the uploaded ones, as the profile photo).
     */
    public static final String PICTURE_BASE = "YzQs26WKufj9z5xginMh1eisbk5mefP2/X06OZF2FPzEyhnjrHTOo7rqLiAr1tc8SQzRGd9IRVdy\ny99JNQ0OHw==";

    /**
     * A file read with GET: an image of the image server with a viewer token, or a picture, named
     * before "&requestmethod=", with a signed-in session's token; null for any other path.
     */
    public static byte[] file(Store store, String base, String baseText, String name, String token) {
        String session = token == null ? null : store.sessions.get(token);
        if ("PACS".equals(base) && session != null && session.startsWith("PACS:")) {
            return store.files.get(name);
        }
        if (baseText.equals(PICTURE_BASE.trim()) && store.card(token) != null && name.contains("&requestmethod=")) {
            return store.files.get(name.substring(0, name.indexOf("&requestmethod=")));
        }
        return null;
    }

    public static JsonArray records(Store store, String list, HospitalServer.Call call) {
        String visitId = call.field("VisitID");
        JsonArray found = new JsonArray();
        for (JsonElement element : store.list(list)) {
            JsonObject record = element.getAsJsonObject();
            String recordVisit = record.has("VisitID") ? record.get("VisitID").getAsString() : RegistrationOperations.text(record, "PatientVisitAdmissionID");
            if (record.get("MRNumber").getAsString().equals(call.field("MRNumber")) && (visitId.isEmpty() || visitId.equals(recordVisit))) {
                found.add(record);
            }
        }
        return found;
    }

    public static void list(HospitalServer server, String operation, String list) {
        server.register(operation, call -> {
            if (AccountOperations.member(server.store, call.token, call.field("MRNumber")) == null) {
                return HospitalServer.Reply.failure("Please log in again.");
            }
            return HospitalServer.Reply.ok(records(server.store, list, call));
        });
    }

    /**
     * The report of the record whose field holds the sent value (the sent model's field, or the
     * whole body when it is a JSON text), as a base64 PDF of the record's fields.
     */
    public static void report(HospitalServer server, String operation, String list, String sentField, String recordField, String title) {
        server.register(operation, call -> {
            JsonElement body = JsonParser.parseString(call.body);
            String value = sentField == null ? body.getAsString() : call.field(sentField);
            JsonObject record = server.store.find(list, recordField, value);
            if (record == null || AccountOperations.member(server.store, call.token, record.get("MRNumber").getAsString()) == null) {
                return HospitalServer.Reply.failure("No report found.");
            }
            if (record.has("BalanceMessage")) {
                return HospitalServer.Reply.failure(record.get("BalanceMessage").getAsString());
            }
            List<String> lines = new ArrayList<>();
            for (Map.Entry<String, JsonElement> field : record.entrySet()) {
                lines.add(field.getKey() + ": " + field.getValue().getAsString());
            }
            return new HospitalServer.Reply(new com.google.gson.JsonPrimitive(Base64.getEncoder().encodeToString(pdf(title, lines))), "", true);
        });
    }

    /**
     * A one-page PDF with the title and the lines in Helvetica.
     */
    public static byte[] pdf(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 790 Td (" + escape(title) + ") Tj /F1 11 Tf");
        for (String line : lines) {
            text.append(" 0 -18 Td (").append(escape(line)).append(") Tj");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replaceAll("[^\\x20-\\x7E]", "?");
    }

    private static void write(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
