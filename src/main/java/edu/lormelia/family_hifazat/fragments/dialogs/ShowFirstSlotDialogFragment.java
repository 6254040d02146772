/*
 * Shows a dialog for one appointment slot and sends the user's confirm, tentative or cancel choice
 * to the server. Callers set the public fields (slotModel, doctorSchedules, selectedIndex,
 * clickListener and the patient strings) before the view is created, because onCreateView,
 * onViewCreated and onViewClicked read them without checks. onCreateView binds the views through
 * ButterKnife and picks which action button to show, onViewCreated picks the clinic icon, and the
 * generated binder routes button taps to onViewClicked. That method builds a SaveAppointmentModel
 * and posts it through confirmAppointment or cancelAppointment. Their success callbacks either
 * notify clickListener or dismiss the dialog.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import e.a.a.enums.BaseUrlType;
import app.util2.StringUtils;
import app.prefs.PrefStore;
import app.net.ApiRequest;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.ApptDoctorScheduleModel;
import edu.lormelia.family_hifazat.models.ApptSetAvailableSlotModel;
import edu.lormelia.family_hifazat.models.SaveAppointmentModel;
import edu.lormelia.family_hifazat.models.wrappers.WebResponse;
import edu.lormelia.family_hifazat.widget.AnyTextView;

import java.util.ArrayList;

import crypto.builder.CipherConfig;
import crypto.types.CipherMode;
import crypto.types.KeySize;

/**
 * [ ShowFirstSlotDialogFragment:
 * 1. Shows the first appointment slot and its details.
 * 2. Allows the user to confirm, mark as tentative, or cancel the appointment. ]
 */
public class ShowFirstSlotDialogFragment extends DialogFragment {

    /**
     * Container that is made visible, along with the disclaimer text, when the slot status is not
     * "C".
     */
    public LinearLayout txtTentativeMessage;
    public AnyTextView apptDisclaimer;

    public AnyTextView txtDrName;
    public AnyTextView txtDate;
    public AnyTextView txtLocation;
    public Button btnYes;
    public Button btnTentative;
    public Button btnNo;
    public ImageView imgTele;
    public ImageView imgLocation;
    /**
     * Returned by ButterKnife.bind in onCreateView and used once, in onDestroyView.
     */
    public Unbinder unbinder;

    /**
     * The slot being shown. It must be non-null before onCreateView runs, which reads it straight
     * away.
     */
    public ApptSetAvailableSlotModel slotModel;
    /**
     * The entry at selectedIndex supplies the doctor id, facility and day for each request, so the
     * index must lie within this list when a button is tapped.
     */
    public ArrayList<ApptDoctorScheduleModel> doctorSchedules;
    public int selectedIndex;
    /**
     * Called with the tapped button after a confirm or tentative request succeeds, so the caller
     * can tell the two apart by view id.
     */
    public View.OnClickListener clickListener;
    public SaveAppointmentModel appointment;
    public PrefStore prefs;
    public String mrNumber;
    public String apptDateTime;
    public String regCardNumber;
    public String patientName;
    public String memberEntity;

    /**
     * Called when the fragment is created.
     * Sets up the dialog style.
     *
     * @param savedInstanceState The saved instance state bundle.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME leaves all framing to the layout and the DialogTheme style.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
    }

    /**
     * Inflates the dialog layout and binds the views.
     * Configures UI components based on the appointment slot data.
     *
     * @param inflater           The LayoutInflater object.
     * @param container          The parent view.
     * @param savedInstanceState The saved instance state bundle.
     * @return The inflated view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_first_app_dialog, container);

        unbinder = ButterKnife.bind(this, view);
        // A status of "C" in any case, for example "c", shows only the confirm button. Any other
        // status, such as "T", shows the tentative button together with the slot's disclaimer and
        // the message container.
        if (slotModel.getDoctorAppointmentStatus().equalsIgnoreCase("C") && !slotModel.getDoctorAppointmentStatus().isEmpty()) {
            btnYes.setVisibility(View.VISIBLE);
        } else {
            btnTentative.setVisibility(View.VISIBLE);
            apptDisclaimer.setText(slotModel.getAppointmentDisclaimer());
            txtTentativeMessage.setVisibility(View.VISIBLE);
        }

        txtLocation.setText(slotModel.getClinicLocation());
        txtDate.setText(slotModel.getDisplayApptdate());

        return view;
    }

    /**
     * Releases binding resources when the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView. The binder throws if this runs twice for one
        // binding.
        unbinder.unbind();
    }

    /**
     * Called when the dialog is dismissed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Called by the generated binder for btnYes, btnTentative and btnNo. Any other id matches no
     * case and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnYes:
                // The confirm and tentative branches build the same full request. They differ only
                // in which button is later passed to clickListener.
                appointment = new SaveAppointmentModel();
                appointment.setMRNumber(mrNumber);
                appointment.setApptDTTM(apptDateTime);
                appointment.setClincid(slotModel.getClinicID());
                appointment.setDoctorID(doctorSchedules.get(selectedIndex).getDoctorID());
                appointment.setFacility(doctorSchedules.get(selectedIndex).getFacility());
                appointment.setDay(doctorSchedules.get(selectedIndex).getDay());
                appointment.setPatientName(patientName);
                appointment.setApptNautre(slotModel.getApptNature());
                // This second setter call replaces the value set from apptDateTime, so the slot's
                // own date is what gets sent.
                appointment.setApptDTTM(slotModel.getApptdate());
                appointment.setRegCardNumber(regCardNumber);

                prefs = PrefStore.getInstance(getContext());
                memberEntity = prefs.getString("MemberEntity");
                // MemberEntity chooses the server. "FMIC" in any case, such as "fmic", uses
                // BASE_URL_FOR_FMIC, and any other value uses AHFA_BASE_URL.
                if (!memberEntity.equalsIgnoreCase("FMIC"))
                    confirmAppointment(appointment, view,BaseUrlType.AHFA_BASE_URL);
                else
                    confirmAppointment(appointment, view,BaseUrlType.BASE_URL_FOR_FMIC);
                break;
            case R.id.btnTentative:

                // Same fields and the same server choice as the confirm branch. The tentative
                // outcome rests only on the button view handed on to confirmAppointment.
                appointment = new SaveAppointmentModel();
                appointment.setMRNumber(mrNumber);
                appointment.setApptDTTM(apptDateTime);
                appointment.setClincid(slotModel.getClinicID());
                appointment.setDoctorID(doctorSchedules.get(selectedIndex).getDoctorID());
                appointment.setFacility(doctorSchedules.get(selectedIndex).getFacility());
                appointment.setDay(doctorSchedules.get(selectedIndex).getDay());
                appointment.setPatientName(patientName);
                appointment.setApptNautre(slotModel.getApptNature());
                appointment.setApptDTTM(slotModel.getApptdate());
                appointment.setRegCardNumber(regCardNumber);

                prefs = PrefStore.getInstance(getContext());
                memberEntity = prefs.getString("MemberEntity");
                if (!memberEntity.equalsIgnoreCase("FMIC"))
                    confirmAppointment(appointment, view,BaseUrlType.AHFA_BASE_URL);
                else
                    confirmAppointment(appointment, view,BaseUrlType.BASE_URL_FOR_FMIC);
                break;
            case R.id.btnNo:

                // Cancellation sends a smaller model: MR number, clinic, doctor and slot date
                // only. Facility, day, name, nature and card number are left unset.
                appointment = new SaveAppointmentModel();
                appointment.setMRNumber(mrNumber);
                appointment.setClincid(slotModel.getClinicID());
                appointment.setDoctorID(doctorSchedules.get(selectedIndex).getDoctorID());
                appointment.setApptDTTM(slotModel.getApptdate());
                prefs = PrefStore.getInstance(getContext());
                memberEntity = prefs.getString("MemberEntity");
                // The same server choice as above, with the test written the other way round.
                if (memberEntity.equalsIgnoreCase("FMIC"))
                    cancelAppointment(appointment,BaseUrlType.BASE_URL_FOR_FMIC);
                else
                    cancelAppointment(appointment,BaseUrlType.AHFA_BASE_URL);


                break;
        }
    }

    /**
     * Confirms the appointment by sending the appointment details to the server.
     * Handles the response and triggers the click listener.
     *
     * @param appointment The appointment model to be confirmed.
     * @param view        The view that initiated the action.
     */
    public final void confirmAppointment(SaveAppointmentModel appointment, View view, BaseUrlType baseUrlType) {
        // Each request first reads a stored preference whose key name comes from decrypting
        // storedKeyConfig. That value and the chosen base URL type are used to build the
        // ApiRequest.
        Context context = getContext();
        PrefStore prefStore = PrefStore.getInstance(getContext());
        CipherConfig storedKeyConfig = new CipherConfig();
        storedKeyConfig.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        storedKeyConfig.setKey("bSm32Nc/w7yCa+FQPI9okA==\n");
        storedKeyConfig.setIv("YOUR_CIPHER_PASSWORD");
        storedKeyConfig.keySize = KeySize.SIZE_128;
        String storedValue = prefStore.getString(storedKeyConfig.decrypt());
        ApiRequest request = new ApiRequest(context, storedValue, baseUrlType);

        // A second decrypted string becomes the first argument of postForString. cancelAppointment
        // decrypts a different string at this step.
        CipherConfig requestConfig = new CipherConfig();
        requestConfig.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        requestConfig.setKey("3HRawuQntgJFydo5l8UAMJqwEN3+e7gRZuHun0L5iDx46ETcr5AYkl3ngtr/fSPE\n");
        requestConfig.setIv("YOUR_CIPHER_PASSWORD");
        requestConfig.keySize = KeySize.SIZE_128;

        ApiRequest.StringCallback stringCallback = new ApiRequest.StringCallback() {

            @Override
            public void onSuccess(WebResponse<String> response) {
                String result = response.result;
                // Success hands the original button to the caller's listener. The dialog does not
                // dismiss itself here, and the result string is not used further.
                clickListener.onClick(view);
            }

            @Override
            public void onFailure() {
            }
        };

        // The request body is the model's toString form.
        request.postForString(
                requestConfig.decrypt(),
                appointment.toString(),
                stringCallback);
    }


    /**
     * Cancels the appointment by sending the appointment details to the server.
     * Dismisses the dialog once the response arrives.
     *
     * @param appointment The appointment model to be cancelled.
     */
    public final void cancelAppointment(SaveAppointmentModel appointment, BaseUrlType baseUrlType) {
        Context context = getContext();
        PrefStore prefStore = PrefStore.getInstance(getContext());
        CipherConfig storedKeyConfig = new CipherConfig();
        storedKeyConfig.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        storedKeyConfig.setKey("bSm32Nc/w7yCa+FQPI9okA==\n");
        storedKeyConfig.setIv("YOUR_CIPHER_PASSWORD");
        storedKeyConfig.keySize = KeySize.SIZE_128;
        String storedValue = prefStore.getString(storedKeyConfig.decrypt());
        ApiRequest request = new ApiRequest(context, storedValue, baseUrlType);

        CipherConfig requestConfig = new CipherConfig();
        requestConfig.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        requestConfig.setKey("3HRawuQntgJFydo5l8UAMJevIE4V+unk29IugDuVRWqWw+Bio/kBr462LefAEbRO\n");
        requestConfig.setIv("YOUR_CIPHER_PASSWORD");
        requestConfig.keySize = KeySize.SIZE_128;

        ApiRequest.StringCallback stringCallback = new ApiRequest.StringCallback() {

            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(WebResponse<String> response) {
                String result = response.result;
                // A successful cancel closes the dialog. A failure leaves it open.
                dismiss();
            }
        };

        request.postForString(
                requestConfig.decrypt(),
                appointment.toString(),
                stringCallback);
    }

    /**
     * Configures the UI elements after the view is created, based on the appointment slot data.
     *
     * @param view               The view returned by {@link #onCreateView}.
     * @param savedInstanceState The saved instance state bundle.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The telemedicine icon shows only for "Y" in any case. A null or empty flag, or any other
        // value, shows the location icon instead.
        if (!StringUtils.isNullOrEmpty(slotModel.getIsTeleMedicineClinic()) && slotModel.getIsTeleMedicineClinic().equalsIgnoreCase("Y")) {
            imgTele.setVisibility(View.VISIBLE);
            imgLocation.setVisibility(View.GONE);
        } else {
            imgTele.setVisibility(View.GONE);
            imgLocation.setVisibility(View.VISIBLE);
        }
        super.onViewCreated(view, savedInstanceState);
    }
}
