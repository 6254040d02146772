/*
 * Builds and sends the appointment-rules request for the schedule at position in the doctor
 * profile. The doctor and clinic ids come from that schedule, and the gender and MR number come
 * from the user. The task then refreshes the fragment's session, picks the base URL from the
 * stored MemberEntity, and passes everything to postAppointmentRulesRequest.
 */
package app.callbacks;

import e.a.a.enums.BaseUrlType;

import app.prefs.PrefStore;

import edu.lormelia.family_hifazat.fragments.DoctorProfileFragment;
import edu.lormelia.family_hifazat.models.ApptRulesParameterModel;

public class LoadApptRulesTask implements Runnable {
    private final DoctorProfileFragment profileFragment;
    private final int position;

    public LoadApptRulesTask(DoctorProfileFragment profileFragment, int position) {
        this.profileFragment = profileFragment;
        this.position = position;
    }

    @Override
    public void run() {

        // Skips the request when the fragment is no longer attached to an activity, since the task
        // may run after the screen is gone.
        if (profileFragment.getBaseActivity() == null)
            return;

        ApptRulesParameterModel apptrulesobj = new ApptRulesParameterModel();
        apptrulesobj.setDoctorid(profileFragment.doctorSchedules.get(position).getDoctorID());
        apptrulesobj.setClinicID(profileFragment.doctorSchedules.get(position).getClincid());
        apptrulesobj.setGender(profileFragment.getUser().getGender());
        apptrulesobj.setMRnumber(profileFragment.getUser().getMRNumber());

        profileFragment.session = PrefStore.getInstance(profileFragment.getContext());
        BaseUrlType baseUrl;

        // "FMIC" in any letter case selects the FMIC server; any other stored value falls back to
        // AHFA_BASE_URL.
        if (profileFragment.session.getString("MemberEntity").equalsIgnoreCase("FMIC"))
            baseUrl = BaseUrlType.BASE_URL_FOR_FMIC;
        else
            baseUrl = BaseUrlType.AHFA_BASE_URL;

        DoctorProfileFragment.postAppointmentRulesRequest(profileFragment, apptrulesobj, position, baseUrl);
    }
}
