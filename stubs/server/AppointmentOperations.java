// Stands in for the hospital server's clinic appointment operations: clinics, specialties, doctors
// and their schedules, booking rules, free slots, booking, the upcoming list, alerts, cancelling,
// history and corporate pre-authorisation, all on the store (seeded from server/appointments.json).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Appointments are kept as the records the app lists (PatientUnitNumber = the patient's MR number).
 * AppointmentFlag "U" is upcoming; "C" (cancelled), "A" (attended) and "M" (missed) are history. An
 * offered slot is held until the patient books or declines it, so it is not offered twice.
 */
public class AppointmentOperations {

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    static final DateTimeFormatter SESSION_TIME = new DateTimeFormatterBuilder().parseCaseInsensitive()
            .appendPattern("h:mm a").toFormatter(Locale.ENGLISH);
    static final String[] DAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    public static void register(HospitalServer server) {
        Store store = server.store;
        JsonObject seed = JsonParser.parseReader(HospitalServer.resource("/server/appointments.json")).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            store.data.add(entry.getKey(), entry.getValue());
        }
        for (JsonElement appointment : store.list("appointments")) {
            advancePayment(store, appointment.getAsJsonObject());
        }
        // Locations and specialties to search by.
        server.register("3HRawuQntgJFydo5l8UAMH7FojPazoatQuVXR6A2yLoeIi1T0RsM6z1mfUzSUc2Q", call -> HospitalServer.Reply.ok(store.list("apptLocations")));
        server.register("3HRawuQntgJFydo5l8UAMHbf0gOC6KRW544bS3uXhN8=", call -> HospitalServer.Reply.ok(store.list("specialities")));
        // Doctors by location, specialty, consultation type and name.
        server.register("3HRawuQntgJFydo5l8UAMB2iQ9MWxO2ZiG96I3RnMvs=", call -> {
            JsonArray doctors = new JsonArray();
            for (JsonElement element : store.list("doctors")) {
                JsonObject doctor = element.getAsJsonObject();
                String id = doctor.get("DoctorID").getAsString();
                if (matches(call.field("Location"), doctor.get("Facility").getAsString())
                        && matches(call.field("Description"), doctor.get("Speacilty").getAsString())
                        && !schedules(store, id, call.field("ClinicType"), "").isEmpty()
                        && doctor.get("DoctorName").getAsString().toLowerCase().contains(call.field("DoctorName").toLowerCase())) {
                    JsonObject row = doctor.deepCopy();
                    JsonArray days = new JsonArray();
                    for (JsonObject schedule : schedules(store, id, "A", "")) {
                        JsonObject day = new JsonObject();
                        day.addProperty("Day", String.valueOf(Arrays.asList(DAYS).indexOf(schedule.get("Day").getAsString()) + 1));
                        day.add("ClinicID", schedule.get("clincid"));
                        day.addProperty("DoctorID", id);
                        days.add(day);
                    }
                    row.add("DoctorClinicDay", days);
                    doctors.add(row);
                }
            }
            return HospitalServer.Reply.ok(doctors);
        });
        // A doctor's schedule rows, each with the doctor's details.
        server.register("3HRawuQntgJFydo5l8UAMMN+ocoWJidvQtR0Ds7wzHEH0HW+XD3gNdL8yA57Z9bH", call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject schedule : schedules(store, call.field("DoctorID"), "A", "")) {
                rows.add(scheduleRow(store, schedule));
            }
            return rows.size() == 0 ? HospitalServer.Reply.failure("No schedule found.") : HospitalServer.Reply.ok(rows);
        });
        // Booking rules: a rule limits a doctor to patients under an age.
        server.register("3HRawuQntgJFydo5l8UAMK5vFYK+8Q8sE/YasCA/P+aZ6CZUNv4wW068zlkYpvUp", call -> {
            JsonObject result = new JsonObject();
            result.addProperty("ISAllow", "true");
            result.addProperty("RecordMessage", "");
            JsonObject patient = member(store, call.field("MRnumber"));
            JsonObject rule = store.find("apptRules", "Doctorid", call.field("Doctorid"));
            if (rule != null && patient != null && patient.get("Age").getAsInt() >= rule.get("MaxAge").getAsInt()) {
                result.addProperty("ISAllow", "false");
                result.add("RecordMessage", rule.get("RecordMessage"));
            }
            JsonArray rules = new JsonArray();
            rules.add(result);
            return HospitalServer.Reply.ok(rules);
        });
        // The clinics where the doctor sees patients.
        server.register("3HRawuQntgJFydo5l8UAMJwY8W8eyBkNkW6qYJF5z+EbuWvGsR38BwkXCsGnncjY", call -> {
            JsonArray locations = new JsonArray();
            for (JsonObject schedule : schedules(store, call.field("DoctorID"), "A", "")) {
                JsonObject location = new JsonObject();
                location.add("Location", schedule.get("ClinicLocation"));
                location.add("Description", schedule.get("clinicName"));
                if (!locations.contains(location)) {
                    locations.add(location);
                }
            }
            return HospitalServer.Reply.ok(locations);
        });
        server.register("3HRawuQntgJFydo5l8UAMHvfmvRJ4k59IcDAZfNrctAsi5klsW1iylcv29pg8RTW", call -> HospitalServer.Reply.ok(firstFreeSlot(store, call.json())));
        // Book the offered slot (Yes or Tentative) and decline it (No).
        server.register("3HRawuQntgJFydo5l8UAMJqwEN3+e7gRZuHun0L5iDx46ETcr5AYkl3ngtr/fSPE", call -> {
            JsonObject request = call.json();
            JsonObject hold = held(store, request);
            if (hold == null) {
                return HospitalServer.Reply.failure("The slot is no longer available.");
            }
            store.list("heldSlots").remove(hold);
            store.list("appointments").add(appointment(store, request, hold));
            return HospitalServer.Reply.ok(new JsonPrimitive("Appointment has been booked"));
        });
        server.register("3HRawuQntgJFydo5l8UAMJevIE4V+unk29IugDuVRWqWw+Bio/kBr462LefAEbRO", call -> {
            store.list("heldSlots").remove(held(store, call.json()));
            return HospitalServer.Reply.ok(new JsonPrimitive("Slot released"));
        });
        // Upcoming appointments, their alerts, cancelling and history.
        server.register("3HRawuQntgJFydo5l8UAMEM0ZedaS1Q0Sm/TtZPneaIXSoCiqmyd+RSifrTm1zbm", call -> appointments(store, call.field("MRNumber"), true));
        server.register("3HRawuQntgJFydo5l8UAMMkwJkY+3QM96rluE0ph9EPsAt9ehdiNEA648sM8ayPr", call -> appointments(store, call.field("MRNumber"), false));
        server.register("3HRawuQntgJFydo5l8UAMJB8unJiUlL+Dy0OAH40KsK1c1vNKvgNCoOFl0GHNcId", call -> {
            JsonArray alerts = new JsonArray();
            String now = LocalDateTime.now().format(DATE_TIME);
            for (JsonElement element : store.list("appointments")) {
                JsonObject appointment = element.getAsJsonObject();
                if (isUpcoming(appointment, call.field("MRNumber"))) {
                    advancePayment(store, appointment);
                    JsonObject alert = appointment.deepCopy();
                    alert.addProperty("DBServerDate", now);
                    alert.addProperty("AlertDisplayTime", LocalDateTime.parse(appointment.get("ApptDatetime").getAsString(), DATE_TIME).minusMinutes(30).format(DATE_TIME));
                    alert.addProperty("AlertMessage", "Your appointment with " + appointment.get("PatientApptDoctorName").getAsString()
                            + " is on " + appointment.get("ApptDatetime").getAsString() + ".");
                    alert.addProperty("RecordMessage", appointment.get("TeleMedicineZoomPassword").getAsString());
                    alerts.add(alert);
                }
            }
            return HospitalServer.Reply.ok(alerts);
        });
        // Cancelling: the appointment by its id, or (from an alert, which has none) by doctor, time
        // and clinic.
        server.register("3HRawuQntgJFydo5l8UAMGT7vO41+4tHA/9c7UCCAJzHAsgRouggJ/OXRrU9VkgB", call -> {
            JsonObject appointment = null;
            for (JsonElement element : store.list("appointments")) {
                JsonObject candidate = element.getAsJsonObject();
                if (isUpcoming(candidate, call.field("PatientUnitNumber")) && (candidate.get("PatientApptID").getAsString().equals(call.field("PatientApptID"))
                        || call.field("PatientApptID").isEmpty() && candidate.get("PatientApptDoctor").getAsString().equals(call.field("PatientApptDoctor"))
                        && candidate.get("ApptDatetime").getAsString().equals(call.field("PatientApptDateTime"))
                        && candidate.get("PatientClinicID").getAsString().equals(call.field("PatientClinicID")))) {
                    appointment = candidate;
                }
            }
            if (appointment == null) {
                return HospitalServer.Reply.ok(new JsonPrimitive("No such upcoming appointment"));
            }
            appointment.addProperty("AppointmentFlag", "C");
            appointment.addProperty("AppointmentStatus", "Cancelled");
            appointment.addProperty("IsCancelButtonEnable", "false");
            return HospitalServer.Reply.ok(new JsonPrimitive("Appointment has been cancelled"));
        });
        // Corporate companies and pre-authorisation requests.
        server.register("3HRawuQntgJFydo5l8UAMLOox+KSH4jpAnDeYwtsPqI=", call -> HospitalServer.Reply.ok(store.list("corporateCompanies")));
        server.register("3HRawuQntgJFydo5l8UAMHr+vQWO2K5Nu0ICcNl4NInKnjawdV3G0YQFPUkldaf3", call -> {
            JsonObject request = call.json();
            JsonObject company = store.find("corporateCompanies", "CompanyCode", call.field("Company"));
            JsonObject appointment = store.find("appointments", "PatientApptID", call.field("PatientApptID"));
            if (company == null || appointment == null) {
                return HospitalServer.Reply.ok(new JsonPrimitive("Pre-authorization request could not be submitted."));
            }
            store.list("corporateRequests").add(request);
            appointment.addProperty("IsCorpButtonEnable", "false");
            appointment.addProperty("CorpMsg", "Pre-authorization requested from " + company.get("Name").getAsString());
            return HospitalServer.Reply.ok(new JsonPrimitive("Your pre-authorization request has been submitted to "
                    + company.get("Name").getAsString() + "."));
        });
    }

    static boolean matches(String wanted, String value) {
        return wanted.isEmpty() || wanted.equalsIgnoreCase("All") || wanted.equalsIgnoreCase(value);
    }

    /**
     * The doctor's schedules of the consultation type (A all, R regular, T telemedicine), at the
     * clinic if one is given.
     */
    public static List<JsonObject> schedules(Store store, String doctorId, String clinicType, String clinicId) {
        List<JsonObject> schedules = new ArrayList<>();
        for (JsonElement element : store.list("schedules")) {
            JsonObject schedule = element.getAsJsonObject();
            boolean tele = schedule.get("IsTeleMedicineClinic").getAsString().equals("Y");
            if (schedule.get("DoctorID").getAsString().equals(doctorId)
                    && (clinicType.isEmpty() || clinicType.equals("A") || clinicType.equals(tele ? "T" : "R"))
                    && (clinicId == null || clinicId.isEmpty() || schedule.get("ClinicLocation").getAsString().equals(clinicId))) {
                schedules.add(schedule);
            }
        }
        return schedules;
    }

    public static JsonObject scheduleRow(Store store, JsonObject schedule) {
        JsonObject row = store.find("doctors", "DoctorID", schedule.get("DoctorID").getAsString()).deepCopy();
        row.addProperty("Expertise", row.get("Speacilty").getAsString());
        for (Map.Entry<String, JsonElement> entry : schedule.entrySet()) {
            row.add(entry.getKey(), entry.getValue());
        }
        return row;
    }

    public static JsonObject member(Store store, String mrNumber) {
        for (JsonElement card : store.list("cards")) {
            for (JsonElement member : card.getAsJsonObject().getAsJsonArray("FamilyMembersList")) {
                if (member.getAsJsonObject().get("MRNumber").getAsString().equals(mrNumber)) {
                    return member.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * The first slot from the preferred date on (up to eight weeks) on a preferred day and session
     * of the doctor, at the chosen clinic, not booked or held. The slot is held for the patient.
     */
    static JsonObject firstFreeSlot(Store store, JsonObject request) {
        String preferredDays = text(request, "PrefferedDay");
        String preferredSessions = text(request, "PrefferedTime");
        LocalDate from = LocalDate.parse(text(request, "PrefferedDate"), DATE);
        List<JsonObject> schedules = schedules(store, text(request, "DoctorID"), text(request, "ClinicType"), text(request, "clincid"));
        for (LocalDate date = from; date.isBefore(from.plusWeeks(8)); date = date.plusDays(1)) {
            int dayCode = date.getDayOfWeek().getValue() % 7 + 1;
            for (JsonObject schedule : schedules) {
                String session = schedule.get("ClinicSession").getAsString();
                if (!schedule.get("Day").getAsString().equals(DAYS[dayCode - 1])
                        || !preferredDays.contains(String.valueOf(dayCode)) || !preferredSessions.contains(session)) {
                    continue;
                }
                LocalTime time = LocalTime.parse(schedule.get("ClinicStart").getAsString());
                String preferredTime = text(request, session + "PrefferedTime");
                if (!preferredTime.isEmpty() && LocalTime.parse(preferredTime, SESSION_TIME).isAfter(time)) {
                    time = LocalTime.parse(preferredTime, SESSION_TIME);
                }
                for (; time.isBefore(LocalTime.parse(schedule.get("ClinicEnd").getAsString())); time = time.plusMinutes(15)) {
                    String slot = date.atTime(time).format(DATE_TIME);
                    if (!taken(store, text(request, "DoctorID"), slot)) {
                        JsonObject result = new JsonObject();
                        result.addProperty("IsSlotAvailable", "true");
                        result.addProperty("Apptdate", slot);
                        result.addProperty("DisplayApptdate", date.getDayOfWeek().toString().substring(0, 1)
                                + date.getDayOfWeek().toString().substring(1).toLowerCase() + ", " + slot);
                        result.addProperty("ApptNature", "New Visit");
                        result.add("ClinicID", schedule.get("clincid"));
                        result.add("ClinicLocation", schedule.get("clinicName"));
                        result.add("ISTeleClinic", schedule.get("IsTeleMedicineClinic"));
                        result.addProperty("DoctorAppointmentStatus", "C");
                        result.addProperty("AppointmentDisclaimer", "");
                        JsonObject hold = new JsonObject();
                        hold.addProperty("DoctorID", text(request, "DoctorID"));
                        hold.addProperty("MRNumber", text(request, "MRNumber"));
                        hold.addProperty("ApptDTTM", slot);
                        hold.add("clincid", schedule.get("clincid"));
                        store.list("heldSlots").add(hold);
                        return result;
                    }
                }
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("IsSlotAvailable", "false");
        none.addProperty("DisplayApptdate", "No appointment is available for the chosen days and times.");
        return none;
    }

    static boolean taken(Store store, String doctorId, String slot) {
        for (JsonElement element : store.list("appointments")) {
            JsonObject appointment = element.getAsJsonObject();
            if (appointment.get("PatientApptDoctor").getAsString().equals(doctorId) && appointment.get("ApptDatetime").getAsString().equals(slot)
                    && !appointment.get("AppointmentFlag").getAsString().equals("C")) {
                return true;
            }
        }
        for (JsonElement element : store.list("heldSlots")) {
            JsonObject hold = element.getAsJsonObject();
            if (hold.get("DoctorID").getAsString().equals(doctorId) && hold.get("ApptDTTM").getAsString().equals(slot)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject held(Store store, JsonObject request) {
        for (JsonElement element : store.list("heldSlots")) {
            JsonObject hold = element.getAsJsonObject();
            if (hold.get("DoctorID").getAsString().equals(text(request, "DoctorID")) && hold.get("ApptDTTM").getAsString().equals(text(request, "ApptDTTM"))
                    && hold.get("MRNumber").getAsString().equals(text(request, "MRNumber"))) {
                return hold;
            }
        }
        return null;
    }

    static JsonObject appointment(Store store, JsonObject request, JsonObject hold) {
        JsonObject schedule = store.find("schedules", "clincid", hold.get("clincid").getAsString());
        JsonObject doctor = store.find("doctors", "DoctorID", hold.get("DoctorID").getAsString());
        LocalDateTime time = LocalDateTime.parse(hold.get("ApptDTTM").getAsString(), DATE_TIME);
        JsonObject appointment = new JsonObject();
        appointment.addProperty("PatientApptID", "A" + (2000 + store.list("appointments").size()));
        appointment.add("PatientUnitNumber", hold.get("MRNumber"));
        appointment.addProperty("RegCardNumber", text(request, "RegCardNumber"));
        appointment.addProperty("PatientName", text(request, "PatientName"));
        appointment.add("PatientApptDoctor", doctor.get("DoctorID"));
        appointment.add("PatientApptDoctorName", doctor.get("DoctorName"));
        appointment.add("PatientApptSpeacilty", doctor.get("Speacilty"));
        appointment.add("DoctorDesignation", doctor.get("Designation"));
        appointment.add("PatientClinicID", schedule.get("clincid"));
        appointment.add("PatientClinicLocation", schedule.get("clinicName"));
        appointment.add("ApptDatetime", hold.get("ApptDTTM"));
        appointment.add("PatientApptDateTime", hold.get("ApptDTTM"));
        appointment.addProperty("PatientReportingDate", time.format(DATE));
        appointment.addProperty("PatientReportingTime", time.minusMinutes(15).toLocalTime().toString());
        appointment.addProperty("PatientApptType", "NEW");
        appointment.addProperty("PatientApptTypeDescription", text(request, "ApptNautre"));
        appointment.addProperty("AppointmentStatus", "Confirmed");
        appointment.addProperty("AppointmentFlag", "U");
        appointment.add("IsTeleMedicineClinic", schedule.get("IsTeleMedicineClinic"));
        appointment.addProperty("IsCancelButtonEnable", "true");
        // A tele-clinic booking is joined by video; each upcoming booking may ask for corporate
        // pre-authorisation, as the seeded ones do.
        appointment.addProperty("IsZoomButtonEnable", text(schedule, "IsTeleMedicineClinic").equals("Y") ? "Y" : "");
        appointment.addProperty("IsCorpButtonEnable", "true");
        appointment.addProperty("TeleMedicineZoomID", "");
        appointment.addProperty("TeleMedicineZoomPassword", "");
        appointment.addProperty("CorpMsg", "");
        advancePayment(store, appointment);
        return appointment;
    }

    /**
     * The advance payment as the app offers it: open ("true", with the amount due) for an upcoming
     * appointment with an amount while the appVersion's advance-payment switch of the patient's
     * entity is "Y"; closed ("false", with a note) once a payment for it was received; else "hide".
     */
    static void advancePayment(Store store, JsonObject appointment) {
        JsonObject patient = member(store, text(appointment, "PatientUnitNumber"));
        String entity = patient == null ? "" : text(patient, "MemberEntity");
        String enabled = text(store.object("appVersion"), entity.equals("FMIC") ? "ISADVANCEPAYMENTENABLEDFMIC" : "ISAPPTADVANCEPAYMENTENABLED");
        String amount = text(appointment, "AdvancePaymentAmount");
        String state = "hide";
        String note = "";
        if (enabled.equals("Y") && !amount.isEmpty() && text(appointment, "AppointmentFlag").equals("U")) {
            state = "true";
            note = "An advance payment of Rs. " + amount + " is due for this appointment.";
            for (JsonElement element : store.list("payments")) {
                JsonObject payment = element.getAsJsonObject();
                if (text(payment, "SourceVisitID").equals(text(appointment, "PatientApptID")) && text(payment, "Paid").equals("Y")) {
                    state = "false";
                    note = "The advance payment of Rs. " + amount + " has been received.";
                }
            }
        }
        appointment.addProperty("IsAdvancePaymentButtonEnable", state);
        appointment.addProperty("NewAdvancePaymentText", note);
    }

    static boolean isUpcoming(JsonObject appointment, String mrNumber) {
        return appointment.get("PatientUnitNumber").getAsString().equals(mrNumber) && appointment.get("AppointmentFlag").getAsString().equals("U");
    }

    static HospitalServer.Reply appointments(Store store, String mrNumber, boolean upcoming) {
        JsonArray list = new JsonArray();
        String now = LocalDateTime.now().format(DATE_TIME);
        for (JsonElement element : store.list("appointments")) {
            JsonObject appointment = element.getAsJsonObject();
            if (appointment.get("PatientUnitNumber").getAsString().equals(mrNumber) && isUpcoming(appointment, mrNumber) == upcoming) {
                advancePayment(store, appointment);
                JsonObject row = appointment.deepCopy();
                row.addProperty("DBServerDate", now);
                list.add(row);
            }
        }
        return list.size() == 0 ? HospitalServer.Reply.failure(upcoming ? "No Appointment" : "No Appointment History") : HospitalServer.Reply.ok(list);
    }

    static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
