/*
 * Shows a patient's latest vitals (blood pressure, fasting and random glucose, height, weight and
 * a BSA value) and a list of detail summary items, both fetched from list services with a search
 * built from the user's MR number. onCreate creates the adapter over detailItems once, so the list
 * outlives any one view. onViewCreated attaches the RecyclerView and decides whether to reload or
 * reuse cached results. loadSummary fills summaryModels and bindLatestValues copies the first
 * reading of each recognised vital into the bound views, keeping each vital's model for the
 * drill-down cards. loadDetails refills detailItems in place, and taps on a detail item come back
 * through onIntObjectResult, which opens a history screen or a message dialog.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.AppHelper;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.callback.IntObjectCallback;
import e.a.a.enums.BaseUrlType;
import e.a.a.enums.RecordSection;
import e.a.a.enums.VitalType;
import app.ui.base.BaseFragment;
import app.net.ApiRequest;
import app.device.DeviceUtils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.HealthSummaryAdapter;
import edu.lormelia.family_hifazat.fragments.dialogs.HealthSummaryDialogFragment;
import edu.lormelia.family_hifazat.models.DetailHealthSummaryModel;
import edu.lormelia.family_hifazat.models.PatientHealthSummaryModel;
import edu.lormelia.family_hifazat.models.SearchModel;
import edu.lormelia.family_hifazat.models.ShortMessageMobile;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;

public  class HealthSummaryV2Fragment extends BaseFragment implements IntObjectCallback {

    /**
     * Set by ButterKnife.bind in onCreateView; unbinding it in onDestroyView sets every bound view
     * field to null.
     */
    public Unbinder unbinder;
    /**
     * The same list instance is given to the adapter in onCreate, so loadDetails must clear and
     * refill it rather than assign a new list, or the adapter would keep showing the old one.
     */
    public ArrayList<DetailHealthSummaryModel> detailItems;
    public HealthSummaryAdapter summaryAdapter;
    /**
     * Null until the first successful loadSummary, and bindLatestValues does nothing while it is
     * null; it survives view recreation so cached values can be bound again without a request.
     */
    public ArrayList<PatientHealthSummaryModel> summaryModels;
    /**
     * The six vital models are assigned only in bindLatestValues and handed to the tab screens by
     * onViewClicked; each stays null if the summary response has no entry of that type.
     */
    public PatientHealthSummaryModel fastingGlucoseModel;
    public PatientHealthSummaryModel randomGlucoseModel;
    public PatientHealthSummaryModel heightModel;
    public PatientHealthSummaryModel weightModel;
    public PatientHealthSummaryModel systolicModel;
    public PatientHealthSummaryModel diastolicModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailItems = new ArrayList<>();
        // Passing this as the IntObjectCallback is how item taps in the list reach
        // onIntObjectResult.
        summaryAdapter = new HealthSummaryAdapter(getBaseActivity(), detailItems, this);
    }

    /**
     * The title and messages are set directly on the dialog instance, and the arguments bundle
     * stays empty; the dialog is shown with a null tag.
     */
    public void showHealthSummaryDialog(ArrayList<ShortMessageMobile> list, String title) {

        HealthSummaryDialogFragment healthSummaryDialog = new HealthSummaryDialogFragment();
        Bundle b = new Bundle();
        healthSummaryDialog.titleText = title;
        healthSummaryDialog.setArguments(b);
        healthSummaryDialog.setMessages(list);

        healthSummaryDialog.show(getFragmentManager(), null);
    }

    /**
     * These view fields are filled by the binding class in onCreateView and set to null on unbind,
     * so any code that writes to them must run only while a view exists.
     */
    public AnyTextView txtFastingGlucose;
    public AnyTextView txtRandomGlucose;
    public AnyTextView txtFastingGlucoseUnit;
    public AnyTextView txtSugarDDTM;
    public LinearLayout contGlucose;
    public CardView cardBloodGlucose;
    public AnyTextView txtBPUnit;
    public CardView cardBP;
    public AnyTextView txtBSA;
    public AnyTextView txtBSAUnit;
    public AnyTextView txtHeight;
    public AnyTextView txtHeightUnit;
    public AnyTextView txtWeight;
    public AnyTextView txtWeightUnit;
    public CardView cardMeasurement;
    public RecyclerView recylerView;
    public LinearLayout contLastLab;
    public AnyTextView txtBPsystolic;
    public AnyTextView txtBPdiastolic;

    @Override
    public void refresh() {

    }

    @Override
    public int getDrawerLockMode() {
        return 1;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_summary_v2;
    }


    @Override
    public void setupTitleBar(TitleBar titleBar) {

        titleBar.resetViews();
        titleBar.setTitle("Health Summary");
        titleBar.showBackButton((Activity) getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
        titleBar.showSideMenu(getBaseActivity());

    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens here, before onViewCreated, because onViewCreated and bindLatestValues
        // use recylerView and the text views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        recylerView.setLayoutManager(layoutManager);
        ((DefaultItemAnimator) recylerView.getItemAnimator()).setSupportsChangeAnimations(false);
        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);
        recylerView.setAdapter(summaryAdapter);

        // When the view is shown again, only reload if a reload was requested; otherwise reuse the cached values
        if (isResumed) {
            // DeviceUtils.enabled is a static flag, so something elsewhere in the app can request
            // a reload the next time this view is rebuilt.
            if (DeviceUtils.enabled) {
                loadSummary();
                // Only the details request switches base URL, picking one of two BaseUrlType
                // values depending on whether the stored "MemberEntity" string equals "FMIC",
                // ignoring case; the summary request always uses the same base URL.
                loadDetails(session.getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL);
                // The flag is cleared once the reload has started, so a later recreation with no
                // new request binds the cached summary instead.
                DeviceUtils.enabled = false;
            } else {
                bindLatestValues();
            }
        } else {
            // When isResumed is false, both lists are always requested.
            loadSummary();
            loadDetails(session.getString("MemberEntity").equalsIgnoreCase("FMIC") ? BaseUrlType.BASE_URL_FOR_FMIC : BaseUrlType.AHFA_BASE_URL);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time would throw, because the binding class refuses to clear a
        // binding twice.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    /**
     * Called by the binding's click listeners on the three cards. Each card passes its cached
     * models, which are still null if the summary has not loaded or has no entry of that type.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardBP:
                getBaseActivity().addFragment(BPTabLayout.newInstance(systolicModel, diastolicModel), false);
                break;
            case R.id.cardBloodGlucose:
                getBaseActivity().addFragment(GlucoseTabLayout.newInstance(fastingGlucoseModel, randomGlucoseModel), false);
                break;
            case R.id.cardMeasurement:
                getBaseActivity().addFragment(MeasurementTabLayout.newInstance(heightModel, weightModel), false);
                break;
        }
    }

    public HealthSummaryV2Fragment() {
    }

    public static HealthSummaryV2Fragment newInstance() {
        HealthSummaryV2Fragment healthSummaryFragment = new HealthSummaryV2Fragment();
        Bundle args = new Bundle();
        healthSummaryFragment.setArguments(args);
        return healthSummaryFragment;
    }



    /**
     * Runs asynchronously. The response's result list is written back to JSON and parsed again as
     * a typed list of PatientHealthSummaryModel.
     */
    public final void loadSummary(){
        SearchModel searchModel=new SearchModel();
        searchModel.setMRNumber(getUser().getMRNumber());
        new ApiRequest(getBaseActivity(),getStoredValue(),BaseUrlType.AHFA_BASE_URL).callServiceForList(getBaseActivity().decrypt("DNu8CdlPS/4oPPwj9Du9Jnet8D4fHQFA8N5Z/O0e76/u8Mj2FYLXVD1Tpc9Nscnk\n"), searchModel.toString(), new ApiRequest.ApiCallback() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(WebResponse<ArrayList<JsonObject>> jsonObject) {

                Type type = new TypeToken<ArrayList<PatientHealthSummaryModel>>() {
                }.getType();
                summaryModels = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(jsonObject.result), type);
                // The reply can arrive after the view is destroyed. The parsed models are still
                // cached in that case and are bound when the view is next created without a
                // reload.
                if (getView() != null) {
                    bindLatestValues();
                }
            }
        });
    }

    /**
     * Walks the summary in response order, and later entries overwrite earlier ones. For example,
     * if two WEIGHT entries arrive, weightModel and txtWeight both end up from the second entry. A
     * vital's model is stored even when its reading list is empty, so its card still opens, but
     * its text view keeps its previous content.
     */
    public final void bindLatestValues(){
        if(summaryModels!=null){
            for (PatientHealthSummaryModel model : summaryModels) {

                VitalType vitalType = VitalType.fromNameOrNull(model.getHealthindicator().getHealthindicatorid());

                // Entries whose indicator id maps to no VitalType are skipped and change nothing.
                if (vitalType == null) {
                    continue;
                }

                switch (vitalType) {




                    case BPSYSTOLIC:

                        systolicModel = model;

                        // Without this guard, get(0) would throw on an empty reading list; the
                        // first element is taken as the reading to show.
                        if (systolicModel.getHealthindicatorlist() == null || systolicModel.getHealthindicatorlist().isEmpty()) {
                            break;
                        }

                        txtBPsystolic.setText(
                                systolicModel.getHealthindicatorlist().get(0).getHealthindicatorvalue()
                        );
                        // Systolic and diastolic both write txtBPUnit, so the unit shown comes
                        // from whichever of the two is processed last.
                        txtBPUnit.setText(systolicModel.getHealthindicator().getUnit());
                        break;


                    case BPDIASTOLIC:

                        diastolicModel = model;

                        if (diastolicModel.getHealthindicatorlist() == null || diastolicModel.getHealthindicatorlist().isEmpty()) {
                            break;
                        }

                        txtBPdiastolic.setText(
                                diastolicModel.getHealthindicatorlist().get(0).getHealthindicatorvalue()
                        );
                        txtBPUnit.setText(diastolicModel.getHealthindicator().getUnit());
                        break;

                    case WEIGHT:

                        weightModel = model;

                        if (weightModel.getHealthindicatorlist() == null || weightModel.getHealthindicatorlist().isEmpty()) {
                            break;
                        }

                        txtWeight.setText(
                                weightModel.getHealthindicatorlist().get(0).getHealthindicatorvalue()
                        );
                        txtWeightUnit.setText(weightModel.getHealthindicator().getUnit());
                        break;

                    case HEIGHT:

                        heightModel = model;

                        if (heightModel.getHealthindicatorlist() == null || heightModel.getHealthindicatorlist().isEmpty()) {
                            break;
                        }

                        txtHeight.setText(
                                heightModel.getHealthindicatorlist().get(0).getHealthindicatorvalue()
                        );
                        txtHeightUnit.setText(heightModel.getHealthindicator().getUnit());
                        break;


                    case GLUR:

                        randomGlucoseModel= model;

                        if (randomGlucoseModel.getHealthindicatorlist() == null || randomGlucoseModel.getHealthindicatorlist().isEmpty()) {
                            break;
                        }

                        txtRandomGlucose.setText(
                                randomGlucoseModel.getHealthindicatorlist().get(0).getHealthindicatorvalue()
                        );
                        // Random and fasting glucose both write txtFastingGlucoseUnit, so the
                        // later of the two sets the unit text.
                        txtFastingGlucoseUnit.setText(randomGlucoseModel.getHealthindicator().getUnit());
                        break;

                    case GLUF:

                          fastingGlucoseModel= model;

                        if (fastingGlucoseModel.getHealthindicatorlist() == null || fastingGlucoseModel.getHealthindicatorlist().isEmpty()) {
                            break;
                        }

                        txtFastingGlucose.setText(
                                fastingGlucoseModel.getHealthindicatorlist().get(0).getHealthindicatorvalue()
                        );
                        txtFastingGlucoseUnit.setText(fastingGlucoseModel.getHealthindicator().getUnit());
                        break;

                }
            }
            // This runs after the loop so that both heightModel and weightModel have been set. It
            // runs even when either one is still null, and then the text is whatever calculateBSA
            // returns for that input.
            txtBSA.setText(MeasurementFragment.calculateBSA(heightModel, weightModel));

        }
    }

    @Override
    public void onIntObjectResult(int position, Object item) {
        if (item instanceof DetailHealthSummaryModel) {
            DetailHealthSummaryModel model = (DetailHealthSummaryModel) item;
            boolean linkToHistory = Boolean.parseBoolean(model.getLinkToHistory());
            if (linkToHistory) {
                // A link name with no matching RecordSection returns without doing anything.
                RecordSection section = RecordSection.fromNameOrNull(model.getWebandMobileModel().getLink());
                if (section == null) {
                    return;
                }

                switch (section) {

                    case ClinicalLaboratory:
                        // Each history screen is added with false as the second addFragment
                        // argument. Where the factory takes them, it also gets false and -1.
                        getBaseActivity().addFragment(ClinicalLaboratoryFragment.newInstance(null, false, -1), false);
                        break;

                    case Radiology:
                        getBaseActivity().addFragment(RadiologyFragment.newInstance(false, -1), false);
                        break;

                    case MedicationProfile:
                        getBaseActivity().addFragment(MedicationTabLayout.newInstance(false, -1), false);
                        break;


                    case LastVisit:
                        getBaseActivity().addFragment(TimelineFragment.newInstance(), false);
                        break;

                    case ImmunizationProfile:
                        getBaseActivity().addFragment(ImmunizationProfileFragment.newInstance(false, -1), false);

                }

            } else {
                // A non-linked item with an empty message list does nothing when tapped.
                if (!model.getDetailedMessageMobile().isEmpty()) {
                    showHealthSummaryDialog(model.getDetailedMessageMobile(), model.getSummaryTitle());
                }
            }
        }
    }

    /**
     * Unlike loadSummary, this does not check for a view, because it only changes the adapter's
     * list, which lives as long as the fragment. The previous items are cleared only when the
     * response succeeds, so a failed request leaves the old list on screen.
     */
    public final void loadDetails(BaseUrlType baseUrlType) {
        SearchModel searchModel = new SearchModel();
        searchModel.setMRNumber(getUser().getMRNumber());

        new ApiRequest(getBaseActivity(), getStoredValue(), baseUrlType).callServiceForList(getBaseActivity().decrypt("DNu8CdlPS/4oPPwj9Du9Jl64jzytovLvokGVW0FFnbg=\n"), searchModel.toString(), new ApiRequest.ApiCallback() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(WebResponse<ArrayList<JsonObject>> jsonObject) {

                Type type = new TypeToken<ArrayList<DetailHealthSummaryModel>>() {
                }.getType();
                ArrayList<DetailHealthSummaryModel> list = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(jsonObject.result), type);

                detailItems.clear();
                detailItems.addAll(list);

                summaryAdapter.notifyDataSetChanged();
            }
        });
    }

}
