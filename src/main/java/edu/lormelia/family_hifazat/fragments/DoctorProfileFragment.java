/*
 * Shows one doctor's profile and clinic schedule when booking a new appointment. A factory stores
 * the doctor id, and onCreate builds the schedule list and its adapter. ButterKnife binds the
 * view, and a list request is sent whose result refills that list and the name and designation
 * header. When the adapter reports a position through onIntObjectResult, that row is marked
 * selected and LoadApptRulesTask runs for it 500 ms later. The static postAppointmentRulesRequest
 * sends the rules request with an ApptRulesCallback. The expertise and qualification icons open
 * dialogs filled from the first schedule.
 */
package edu.lormelia.family_hifazat.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.AppHelper;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.callback.IntObjectCallback;
import app.ui.base.BaseFragment;
import app.callbacks.ApptRulesCallback;
import app.callbacks.LoadApptRulesTask;
import app.prefs.PrefStore;
import app.net.ApiRequest;
import e.a.a.enums.BaseUrlType;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.adapters.recyleradapters.DoctorClinicSheduleAdapter;
import edu.lormelia.family_hifazat.fragments.dialogs.DoctorExpertiesDialogFragment;
import edu.lormelia.family_hifazat.fragments.dialogs.DoctorQualificationDialogFragment;
import edu.lormelia.family_hifazat.models.ApptDoctorIDModel;
import edu.lormelia.family_hifazat.models.ApptDoctorScheduleModel;
import edu.lormelia.family_hifazat.models.ApptGetApptRulesModel;
import edu.lormelia.family_hifazat.models.ApptRulesParameterModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.TitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DoctorProfileFragment extends BaseFragment implements IntObjectCallback {


    public AnyTextView            txtDoctorName;
    public AnyTextView txtDesignation;
    public AnyTextView            txtSpeciality;
    public ImageView              txtDrExperties;
    public ImageView              txtDrQualification;
    public AnyTextView            txtQualification;
    public AnyTextView            txtNoData;
    public RecyclerView           recylerView;

    /**
     * Doctor id sent in the schedule request. The factory sets it, and onCreate restores it from
     * the arguments.
     */
    public String                             doctorId;
    /**
     * Created once in onCreate and handed to the adapter, so it is only ever cleared and refilled
     * in place. Replacing the object would leave the adapter showing the old list.
     */
    public ArrayList<ApptDoctorScheduleModel> doctorSchedules;
    public ArrayList<ApptGetApptRulesModel>   apptRules;
    public DoctorClinicSheduleAdapter         adapter;
    public Unbinder unbinder;
    public LinearLayout doctorsListCont;

    @Override
    public void setupTitleBar(TitleBar titleBar) {
        titleBar.resetViews();
        titleBar.setTitle("New Appointment");
        titleBar.showBackButton((Activity) getBaseActivity());
        titleBar.showUserInfo(session.getUserDetail(), getContext());
        titleBar.showHomeButton(getBaseActivity());
    }

    @Override
    public int getDrawerLockMode() {
        // Keeps the navigation drawer closed and locked while this screen shows.
        return DrawerLayout.LOCK_MODE_LOCKED_CLOSED;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doctor_info;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * The doctor id is stored on the instance and in the arguments bundle, so it is restored when
     * the system recreates the fragment.
     */
    public static DoctorProfileFragment createWithDoctorId(String item_id) {
        Bundle bundle = new Bundle();
        DoctorProfileFragment fragment = new DoctorProfileFragment();
        fragment.doctorId = item_id;
        bundle.putString("doctorId", item_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutId. Binding must follow so the view
        // fields are set before onViewCreated uses them, and the returned Unbinder is kept for
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager  = new LinearLayoutManager(getBaseActivity());
        recylerView.setLayoutManager(layoutManager);
        ((DefaultItemAnimator) recylerView.getItemAnimator()).setSupportsChangeAnimations(false);
        AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_fall_bottom);
        // The adapter from onCreate is reattached to each new view, so a recreated view shows the
        // schedules already held.
        recylerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // A fetch is sent only when isResumed is false. Otherwise the header is filled from the
        // schedules already held, which expects at least one entry.
        if (!isResumed) {
            ApptDoctorIDModel request = new ApptDoctorIDModel();
            request.setDoctorID(doctorId);
            session = PrefStore.getInstance(getContext());
            // The MemberEntity value picks the server: "FMIC" in any letter case selects
            // BASE_URL_FOR_FMIC, and any other value selects AHFA_BASE_URL.
            BaseUrlType urlType = session.getString("MemberEntity").equalsIgnoreCase("FMIC")? BaseUrlType.BASE_URL_FOR_FMIC:BaseUrlType.AHFA_BASE_URL;
            loadDoctorSchedule(request,urlType);
        } else {
            txtDoctorName.setText(doctorSchedules.get(0).getDoctorName());
            txtDesignation.setText(doctorSchedules.get(0).getDesignation());

        }

    }

    public final void loadDoctorSchedule(ApptDoctorIDModel request, BaseUrlType urlType) {

        // The base activity decrypts the endpoint path at call time, and the request body is the
        // model's toString output.
        new ApiRequest(getContext(), getStoredValue(), urlType)
                .callServiceForList(getBaseActivity().decrypt("3HRawuQntgJFydo5l8UAMMN+ocoWJidvQtR0Ds7wzHEH0HW+XD3gNdL8yA57Z9bH\n"), request.toString(),
                        new ApiRequest.ApiCallback() {

                            @Override
                            public void onFailure() {
                                // The response can arrive after onDestroyView has unbound the
                                // view, which leaves this field null.
                                if (txtNoData != null) {
                                    txtNoData.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onSuccess(WebResponse<ArrayList<JsonObject>> response) {

                                // The anonymous TypeToken subclass keeps the generic element type
                                // that a plain class literal would lose.
                                Type listType = new TypeToken<ArrayList<ApptDoctorScheduleModel>>() {
                                }.getType();
                                // The untyped JSON objects are serialised back to text and parsed
                                // again as schedule models. This one Gson round trip yields a
                                // typed list.
                                ArrayList<ApptDoctorScheduleModel> models = AppHelper.getGsonWithoutDateTimeAdapter().fromJson(AppHelper.getGsonWithoutDateTimeAdapter().toJson(response.result), listType);
                                doctorSchedules.clear();
                                doctorSchedules.addAll(models);

                                // The header is taken from the first schedule, when there is
                                // one and the view still exists.
                                if (txtDoctorName != null && !doctorSchedules.isEmpty()) {
                                    txtDoctorName.setText(doctorSchedules.get(0).getDoctorName());
                                    txtDesignation.setText(doctorSchedules.get(0).getDesignation());
                                }

                                adapter.notifyDataSetChanged();
                            }
                        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field and detaches the icon click listeners, which is why the request
        // callbacks check for null.
        unbinder.unbind();
    }


    public void onViewClicked(View view) {
        DialogFragment dialogFragment;
        // Both icons reach here through the binding's click listeners. Each case does nothing
        // until at least one schedule has loaded, and it reads only the first schedule's text.
        switch (view.getId()) {
            case R.id.txtDrExperties:
                if (doctorSchedules != null && doctorSchedules.size() > 0) {
                    String drExpt = doctorSchedules.get(0).getExpertise();
                    DoctorExpertiesDialogFragment expertiesDialog = new DoctorExpertiesDialogFragment();
                    dialogFragment = expertiesDialog;
                    Bundle bundle = new Bundle();
                    // The text is handed over through the dialog's public field, and the bundle
                    // set as arguments stays empty.
                    expertiesDialog.expertiseText = drExpt;
                    dialogFragment.setArguments(bundle);
                    // With a null tag the dialog cannot be found again by tag.
                    dialogFragment.show(getFragmentManager(), null);
                }
                break;
            case R.id.txtDrQualification:
                if (doctorSchedules != null && doctorSchedules.size() > 0) {
                    String qualification = doctorSchedules.get(0).getQualification();
                    DoctorQualificationDialogFragment qualificationDialog = new DoctorQualificationDialogFragment();
                    dialogFragment = qualificationDialog;
                    Bundle bundle = new Bundle();
                    qualificationDialog.qualificationText = qualification;
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(getFragmentManager(), null);
                }
                break;
        }
    }


    @Override
    public void refresh() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The stored argument wins. The current field value is only the fallback when the key
            // is absent, for example if the fragment was built without the factory.
            doctorId = getArguments().getString("doctorId", doctorId);
        }
        doctorSchedules = new ArrayList<>();
        apptRules = new ArrayList<>();
        // The list and adapter exist before onCreateView, which onViewCreated relies on when it
        // attaches the adapter. The fragment itself is the adapter's IntObjectCallback.
        adapter = new DoctorClinicSheduleAdapter(getBaseActivity(), doctorSchedules, this);
    }

    @Override
    public void onIntObjectResult(int position, Object result) {

        // Clearing every flag first leaves exactly one selected schedule. With three rows and
        // position 1, rows 0 and 2 end false and row 1 ends true.
        for (ApptDoctorScheduleModel model : doctorSchedules) {
            model.setSelected(false);
        }

        doctorSchedules.get(position).setSelected(true);
        adapter.notifyDataSetChanged();

        // The Handler posts to the calling thread's looper. The rules task for this position runs
        // 500 ms after the selection is redrawn.
        Handler handler = new Handler();
        handler.postDelayed(new LoadApptRulesTask(this, position), 500);
    }

    /**
     * Takes the fragment as a parameter instead of using this. It posts the rules model to a
     * decrypted endpoint and passes the fragment and row position to ApptRulesCallback for the
     * reply.
     */
    public  static void postAppointmentRulesRequest(DoctorProfileFragment fragment, ApptRulesParameterModel model, int position, BaseUrlType urlType){
        new ApiRequest(fragment.getContext(), fragment.getStoredValue(), urlType)
                .callServiceForList(fragment.getBaseActivity().decrypt("3HRawuQntgJFydo5l8UAMK5vFYK+8Q8sE/YasCA/P+aZ6CZUNv4wW068zlkYpvUp\n"),
                        model.toString(), new ApptRulesCallback(fragment, position));
    }

}
