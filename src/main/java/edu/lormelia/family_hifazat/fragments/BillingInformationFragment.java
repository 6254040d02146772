/*
 * Shows a billing popup for one patient visit: header text from a TimelineModel and a list of
 * billing rows from BillingListModel entries. newInstance stores both on fields, and onCreate
 * wraps the list in a BillingpopupAdapter. onViewCreated fills the header and treats the list's
 * first entry as a header record, reading its on-board flag and then removing it. It then works
 * out a visit type from the visit-type text, which picks the colour and how the date, detail and
 * service lines are built. Finally it attaches the adapter to the RecyclerView.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.AppHelper;
import app.helpers.AccessibilityTextBuilder;

import e.a.a.enums.VisitType;
import app.ui.base.BaseFragment;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.BillingpopupAdapter;
import edu.lormelia.family_hifazat.models.BillingListModel;
import edu.lormelia.family_hifazat.models.TimelineModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.util.ArrayList;

public class BillingInformationFragment extends BaseFragment {

    /**
     * Tinted together with the visit-type label by applyVisitColor.
     */
    public CardView cardView2;

    /**
     * The first entry acts as a header carrying the on-board flag and time. onViewCreated removes
     * it, so the list must hold at least two entries on entry.
     */
    public ArrayList<BillingListModel> billingList;
    public TimelineModel timeline ;
    public BillingpopupAdapter adapter;
    public Unbinder unbinder;

    public AnyTextView txtTitle;
    public AnyTextView txtDate;
    public AnyTextView txtVisitType;
    public AnyTextView txtVisitDetail;
    public AnyTextView txtServiceDetails ;
    public AnyTextView txtDoctorName;
    public AnyTextView txtOK;
    /**
     * Shown in place of the list when the first remaining billing entry reports no records.
     */
    public AnyTextView empty_view;

    public LinearLayout contParent;
    public LinearLayout contList;

    public RecyclerView recyclerView;

    public static BillingInformationFragment newInstance(ArrayList<BillingListModel> billingList,TimelineModel timelineModel) {

        Bundle args = new Bundle();

        // Only the two fields carry the data; the Bundle stays empty.
        BillingInformationFragment fragment = new BillingInformationFragment();
        fragment.billingList = billingList ;
        fragment.timeline = timelineModel;
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // patient timeline data
        txtDate.setText(timeline.getPatientVisitDateTime());
        // The date set just above is provisional; the visit-type switch below overwrites txtDate
        // for every type.
        txtVisitType.setText(timeline.getPatientVisitType());
        txtDoctorName.setText(timeline.getPatientVisitDoctorName());

        // The title shows only when the header entry is non-null and its flag equals "Y" in any
        // case. For example, "y" shows the on-board time, while null or "N" hides the title.
        if (billingList.get(0) != null && billingList.get(0).getIsPatientOnBoard() != null && billingList.get(0).getIsPatientOnBoard().equalsIgnoreCase("Y")) {
            txtTitle.setVisibility(View.VISIBLE);
            txtTitle.setText(billingList.get(0).getIsPatientOnBoardDttm());
        } else {
            txtTitle.setVisibility(View.GONE);
        }

        // Drops the header entry so it is never shown as a billing row. The notify lets the
        // adapter built over this list in onCreate refresh.
        billingList.remove(0);
        adapter.notifyDataSetChanged();
        // After the removal, the new first entry decides the empty state. A recordFound of "false"
        // (any case) shows empty_view, and INVISIBLE keeps the list's space in the layout.
        if (billingList.get(0).getRecordFound().equalsIgnoreCase("false")) {
            empty_view.setVisibility(View.VISIBLE);
            contList.setVisibility(View.INVISIBLE);
        } else {
            contList.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
        }

        VisitType visit_type;

        // Checks run in order on the upper-cased text, so "ER" wins over the rest. For example,
        // "Emergency" becomes EMERGENCY and contains ER, so ER. "Inpatient" contains IN, so INP.
        // "Outpatient" has no ER, IN or SDC, so it falls to OUT.
        if (timeline.getPatientVisitType().toUpperCase().contains("ER")) {

            visit_type = VisitType.ER;

        } else if (timeline.getPatientVisitType().toUpperCase().contains("IN") || timeline.getPatientVisitType().toUpperCase().contains("INP")) {

            visit_type = VisitType.INP;

        } else if (timeline.getPatientVisitType().toUpperCase().contains("SDC")) {

            visit_type = VisitType.SDC;

        } else {

            visit_type = VisitType.OUT;

        }

        TimelineModel visit = timeline;

        // Each visit type maps to its own colour resource, passed to applyVisitColor.
        switch (visit_type) {
            case ER:
                applyVisitColor(R.color.color_visit_er);
                break;
            case OUT:
                applyVisitColor(R.color.color_visit_out);
                break;
            case SDC:
                applyVisitColor(R.color.color_visit_sdc);
                break;
            case INP:
                applyVisitColor(R.color.color_visit_inp);
                break;

        }

        // ER and INP append " to " and the discharge date when there is one. OUT appends " - " and
        // the appointment nature description. SDC shows the visit time alone.
        switch (visit_type) {
            case ER:
            case INP:
                if (visit.getPatientVisitDischargeDate() != null && !visit.getPatientVisitDischargeDate().isEmpty()) {
                    txtDate.setText(visit.getPatientVisitDateTime() + " to " + visit.getPatientVisitDischargeDate());
                } else {
                    txtDate.setText(visit.getPatientVisitDateTime());
                }
                break;
            case OUT:
                if (visit.getPatientClinicApptNatureDesc() != null && !visit.getPatientClinicApptNatureDesc().isEmpty()) {
                    txtDate.setText(visit.getPatientVisitDateTime() + " - " + visit.getPatientClinicApptNatureDesc());
                } else {
                    txtDate.setText(visit.getPatientVisitDateTime());
                }
                break;
            case SDC:
                txtDate.setText(visit.getPatientVisitDateTime());
                break;
        }

        // For ER and INP, length of stay and discharge disposition are joined as "stay |
        // disposition" when both are present, and either one is shown alone otherwise. Every other
        // type gets an empty detail line.
        switch (visit_type) {
            case ER:
            case INP:
                if (visit.getPatientVisitDischargeDispositionDesc() != null && !visit.getPatientVisitDischargeDispositionDesc().isEmpty()) {
                    if (visit.getPatientLengthofStay() != null && !visit.getPatientLengthofStay().isEmpty()) {
                        txtVisitDetail.setText(visit.getPatientLengthofStay() + " | " + visit.getPatientVisitDischargeDispositionDesc());
                    } else {
                        txtVisitDetail.setText(visit.getPatientVisitDischargeDispositionDesc());
                    }
                } else {
                    txtVisitDetail.setText(visit.getPatientLengthofStay());
                }
                break;
            default:
                txtVisitDetail.setText("");
                break;
        }



        //SERVICE DETAIL
        String SERVICE = "";
        // The service description is preferred, and the service field is the fallback, which may
        // itself be null or empty.
        if (visit.getPatientVisitServiceDescription() != null && !visit.getPatientVisitServiceDescription().isEmpty()) {
            SERVICE = visit.getPatientVisitServiceDescription();
        } else {
            SERVICE = visit.getPatientVisitService();
        }

        // ER and SDC append the hospital location, while OUT and INP append the visit location. In
        // each case " | " joins only when SERVICE already has text; otherwise the location
        // replaces it.
        switch (visit_type) {
            case ER:
                if (visit.getPatientVisitHospitalLocation() != null && !visit.getPatientVisitHospitalLocation().isEmpty()) {
                    if (SERVICE != null && !SERVICE.isEmpty()) {
                        SERVICE = AccessibilityTextBuilder.newBuilderWithStrings(SERVICE, " | ").append(visit.getPatientVisitHospitalLocation()).toString();
                    } else {
                        SERVICE = visit.getPatientVisitHospitalLocation();
                    }
                }
                txtServiceDetails.setText(SERVICE);
                break;
            case OUT:
                if (visit.getPatientVisitLocation() != null && !visit.getPatientVisitLocation().isEmpty()) {
                    if (SERVICE != null && !SERVICE.isEmpty()) {
                        SERVICE = AccessibilityTextBuilder.newBuilderWithStrings(SERVICE, " | ").append(visit.getPatientVisitLocation()).toString();
                    } else {
                        SERVICE = visit.getPatientVisitLocation();
                    }
                }
                txtServiceDetails.setText(SERVICE);
                break;
            case SDC:
                if (visit.getPatientVisitHospitalLocation() != null && !visit.getPatientVisitHospitalLocation().isEmpty()) {
                    if (SERVICE != null && !SERVICE.isEmpty()) {
                        SERVICE = AccessibilityTextBuilder.newBuilderWithStrings(SERVICE, " | ").append(visit.getPatientVisitHospitalLocation()).toString();
                    } else {
                        SERVICE = visit.getPatientVisitHospitalLocation();
                    }
                }
                txtServiceDetails.setText(SERVICE);
                break;
            case INP:
                if (visit.getPatientVisitLocation() != null && !visit.getPatientVisitLocation().isEmpty()) {
                    if (SERVICE != null && !SERVICE.isEmpty()) {
                        SERVICE = AccessibilityTextBuilder.newBuilderWithStrings(SERVICE, " | ").append(visit.getPatientVisitLocation()).toString();
                    } else {
                        SERVICE = visit.getPatientVisitLocation();
                    }
                }

                // INP goes on to call isEmpty on SERVICE, so null becomes "" here.
                if (SERVICE == null) {
                    SERVICE = "";
                }

                // Room number and hospital location are joined as "room | location" when both
                // exist. If there is no room, only the location is used, or "" when that is null.
                String room = "";
                if (visit.getPatientVisitVisitRoom() != null && !visit.getPatientVisitVisitRoom().isEmpty()) {
                    if (visit.getPatientVisitHospitalLocation() != null && !visit.getPatientVisitHospitalLocation().isEmpty()) {
                        room = visit.getPatientVisitVisitRoom() + " | " + visit.getPatientVisitHospitalLocation();
                    } else {
                        room = visit.getPatientVisitVisitRoom();
                    }
                } else {
                    room = visit.getPatientVisitHospitalLocation() != null ? visit.getPatientVisitHospitalLocation() : "";
                }

                // " | " is used only when both parts have text. Otherwise plain concatenation
                // shows whichever part exists; for example, an empty SERVICE and room "R1" gives
                // "R1".
                if (!SERVICE.isEmpty() && !room.isEmpty()) {
                    txtServiceDetails.setText(AccessibilityTextBuilder.newBuilderWithStrings(SERVICE, " | ").append(room).toString());
                } else {
                    txtServiceDetails.setText(AccessibilityTextBuilder.newStringBuilder(SERVICE).append(room).toString());
                }
                break;
        }


        // billing list
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // LinearLayoutManager defaults to a vertical list.
        recyclerView.setLayoutManager(layoutManager);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);
        // The adapter was built in onCreate, which runs before this method, so it exists here and
        // during the earlier notify.
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Wraps the billingList passed to newInstance; the third argument is passed as null.
        adapter = new BillingpopupAdapter(getActivity(), billingList, null);
    }

    @Override
    public void onClick(View v) {

    }

    public void onViewClicked(View view) {

        switch (view.getId()) {

            // The OK button closes the popup by going back.
            case R.id.txtOK:
                goBack();
                break;
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public int getDrawerLockMode() {
        // Keeps the navigation drawer shut and unswipeable while the popup shows.
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_billiing_popup_list;
    }

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("Billing Information");
        titleBar.showBackButton(getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
        titleBar.showHomeButton((Activity) getBaseActivity());
    }

    @Override
    public void onItemClick(AdapterView<?> a, View v, int position, long id) {

    }

    /**
     * Takes a colour resource id, not a colour value. It sets the visit-type text colour and tints
     * both the card background and the visit-type background with the same colour.
     */
    public final void applyVisitColor(int color) {
        txtVisitType.setTextColor(getBaseActivity().getResources().getColor(color));
        cardView2.setBackgroundTintList(getBaseActivity().getResources().getColorStateList(color));
        txtVisitType.setBackgroundTintList(getBaseActivity().getResources().getColorStateList(color));
    }
}
