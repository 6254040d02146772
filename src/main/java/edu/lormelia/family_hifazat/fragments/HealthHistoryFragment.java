/*
 * Shows how many records of each kind the patient has, either across the whole record or for a
 * single visit, and opens the list for a tapped kind. newInstance writes visitMode, visitId and
 * visit both to fields and to the argument Bundle. onViewCreated reads them back from the Bundle,
 * shows or hides the visit bar, and calls loadCounts. loadCounts picks the FMIC or AHFA base URL
 * from the session's MemberEntity, calls HealthManager.GetRecordCounts with the MR number and an
 * optional visit id, and fills each counter through showCount. Every list screen opened from a
 * card gets the same visitMode and visitId.
 */
package edu.lormelia.family_hifazat.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.gson.JsonObject;

import app.net.ApiRequest;
import app.prefs.PrefStore;

import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.TimelineModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

/**
 * The patient's records by kind, each card with its count, for the whole record or (visit mode)
 * for one visit of the timeline; a card opens that kind's list in the same mode, and My Documents
 * the reports saved from them.
 */
public class HealthHistoryFragment extends BoundFragment {

    public CardView contLab;
    public CardView contRadiology;
    public CardView contMedicalProfile;
    public CardView contImmunization;
    public CardView contCardio;
    public CardView contNeuroPhysiology;
    public CardView contEndo;
    public CardView contSummary;
    public CardView contOpthalmology;
    public CardView contMedicalPrescription;
    public LinearLayout contParentLayout;
    public AnyTextView txtTimelineView;
    public LinearLayout contTimeLinebar;
    public AnyTextView txtClinicCount;
    public AnyTextView txtRadiologyCount;
    public AnyTextView txtMedicationCount;
    public AnyTextView txtImmunizationCount;
    public AnyTextView txtCardioCount;
    public AnyTextView txtNeuroCount;
    public AnyTextView txtEndoscopyCount;
    public AnyTextView txtDischargeCount;
    public AnyTextView txtOpthalCount;
    public AnyTextView txtPrescriptionCount;

    public boolean visitMode;
    public int visitId;
    public TimelineModel visit;

    public static HealthHistoryFragment newInstance(boolean visitMode, int visitId, TimelineModel visit) {
        HealthHistoryFragment fragment = new HealthHistoryFragment();
        fragment.visitMode = visitMode;
        fragment.visitId = visitId;
        fragment.visit = visit;
        Bundle args = new Bundle();
        // The arguments mirror the fields, so a fragment that the framework recreates without
        // going through newInstance still knows its mode and its visit.
        args.putBoolean("visitMode", visitMode);
        args.putInt("visitId", visitId);
        args.putSerializable("visit", visit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_history;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("Health History");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showUserInfo(PrefStore.getInstance(getContext()).getUserDetail(), getContext());
        titleBar.showHomeButton(getBaseActivity());
    }

    /**
     * The saved reports (My Documents).
     */
    @Override
    public void onClick(View view) {
        getBaseActivity().addFragment(MyDocumentsFragment.newInstance(), false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // The containsKey check tells a Bundle written by newInstance apart from an empty one.
        // Without the key the fields keep what they already hold, which on a fresh instance is
        // false, 0 and null.
        if (args != null && args.containsKey("visitId")) {
            visitMode = args.getBoolean("visitMode");
            visitId = args.getInt("visitId");
            visit = (TimelineModel) args.getSerializable("visit");
        }
        // The bar also needs the visit object. In visit mode with a null visit it stays hidden,
        // while the counts are still filtered by visitId.
        if (visitMode && visit != null) {
            contTimeLinebar.setVisibility(View.VISIBLE);
            // The text has two lines: "type - service description", then the visit date and time.
            txtTimelineView.setText(visit.getPatientVisitType() + " - " + visit.getPatientVisitServiceDescription() + "\n" + visit.getPatientVisitDateTime());
        } else {
            contTimeLinebar.setVisibility(View.GONE);
        }
        // Only My Documents is wired to onClick here; the record cards are handled by
        // onViewClicked.
        view.findViewById(R.id.contMyDocuments).setOnClickListener(this);
        // session is read again here, before loadCounts looks up MemberEntity in it.
        session = PrefStore.getInstance(getContext());
        // A MemberEntity of FMIC in any letter case selects BASE_URL_FOR_FMIC; any other value
        // selects AHFA_BASE_URL.
        loadCounts(session.getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL);
    }

    public final void loadCounts(BaseUrlType baseUrlType) {
        SearchModel model = new SearchModel();
        model.setMRNumber(getUser().getMRNumber());
        // The visit id is sent only in visit mode, as a string, so 42 is sent as "42". Otherwise
        // VisitID stays null and the counts cover the whole record.
        model.setVisitID(visitMode ? String.valueOf(visitId) : null);
        new ApiRequest(getBaseActivity(), getStoredValue(), baseUrlType).callServiceForObject("HealthManager.GetRecordCounts", model.toString(), new ApiRequest.ApiCallback2() {
            @Override
            public void onSuccess(WebResponse<JsonObject> response) {
                // A null txtClinicCount ends the update before any counter is touched, covering a
                // reply that arrives when no view is bound.
                if (txtClinicCount == null) {
                    return;
                }
                // Each counter reads one key of the reply's result object, so these names must
                // match the keys the server sends.
                showCount(txtClinicCount, response.result, "ClinicalLaboratory");
                showCount(txtRadiologyCount, response.result, "Radiology");
                showCount(txtMedicationCount, response.result, "MedicationProfile");
                showCount(txtImmunizationCount, response.result, "ImmunizationProfile");
                showCount(txtCardioCount, response.result, "Cardiopulmonary");
                showCount(txtNeuroCount, response.result, "Neurophysiology");
                showCount(txtEndoscopyCount, response.result, "Endoscopy");
                showCount(txtDischargeCount, response.result, "DischargeSummary");
                showCount(txtOpthalCount, response.result, "Ophthalmology");
                showCount(txtPrescriptionCount, response.result, "MedicalPrescription");
            }

            @Override
            public void onFailure() {
            }
        });
    }

    /**
     * A kind the reply leaves out counts as none.
     */
    public static void showCount(AnyTextView counter, JsonObject counts, String kind) {
        // getAsString turns a number 5 and a string "5" into the same text "5". A kind missing
        // from the reply shows "0".
        counter.setText(counts.has(kind) ? counts.get(kind).getAsString() : "0");
    }

    /**
     * Opens the tapped kind's list for the record or for the visit. Ophthalmology has no screen.
     */
    public void onViewClicked(View view) {
        // Every case passes visitMode and visitId on, so a list opened in visit mode stays limited
        // to that visit. The lab screen also gets null as its first argument, and the medication
        // card opens MedicationTabLayout.
        switch (view.getId()) {
            case R.id.contLab:
                getBaseActivity().addFragment(ClinicalLaboratoryFragment.newInstance(null, visitMode, visitId), false);
                break;
            case R.id.contRadiology:
                getBaseActivity().addFragment(RadiologyFragment.newInstance(visitMode, visitId), false);
                break;
            case R.id.contCardio:
                getBaseActivity().addFragment(CardiolopulmonaryFragment.newInstance(visitMode, visitId), false);
                break;
            case R.id.contNeuroPhysiology:
                getBaseActivity().addFragment(NeurophysiologyFragment.newInstance(visitMode, visitId), false);
                break;
            case R.id.contEndo:
                getBaseActivity().addFragment(EndoscopyFragment.newInstance(visitMode, visitId), false);
                break;
            case R.id.contSummary:
                getBaseActivity().addFragment(DischargeSummaryFragment.newInstance(visitMode, visitId), false);
                break;
            case R.id.contMedicalProfile:
                getBaseActivity().addFragment(MedicationTabLayout.newInstance(visitMode, visitId), false);
                break;
            case R.id.contImmunization:
                getBaseActivity().addFragment(ImmunizationProfileFragment.newInstance(visitMode, visitId), false);
                break;
            case R.id.contMedicalPrescription:
                getBaseActivity().addFragment(MedicalPrescriptionFragment.newInstance(visitMode, visitId), false);
                break;
        }
    }
}
