/*
 * Connects one appointment row's view holder to the views of its inflated layout, and later
 * disconnects them. ButterKnife.bind, called from the ViewHolder constructor, finds this class by
 * the holder's binary name plus the _ViewBinding suffix and calls its two-argument constructor.
 * That constructor looks up every view by resource id and stores it in the matching public field
 * of the holder. unbind reverses this by nulling the same fields and then refuses a second call,
 * so this class and the holder must always list the same set of fields.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

/**
 * Implements Unbinder so that ButterKnife.bind can return an object whose unbind releases the view
 * references; the holder constructor in the adapter does not keep that returned object.
 */
public class ClinicalAppointmentAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder currently bound; it is non-null from construction until unbind, and unbind uses its
     * null value to detect a repeated call.
     */
    public ClinicalAppointmentAdapter.ViewHolder target;

    /**
     * Runs on the UI thread while a row view is created. Each lookup searches source and its
     * descendants for the id and casts the found view to the given class. A missing id or a view
     * of an incompatible type makes ButterKnife throw IllegalStateException, and the quoted field
     * description names the field that failed. The row layout must therefore contain all of these
     * ids with compatible view types.
     */
    @UiThread
    public ClinicalAppointmentAdapter$ViewHolder_ViewBinding(ClinicalAppointmentAdapter.ViewHolder target, View source) {
        this.target = target;

        target.txtDrName = Utils.findRequiredViewAsType(source, R.id.txtDrName, "field 'txtDrName'", AnyTextView.class);
        target.txtSpeciality = Utils.findRequiredViewAsType(source, R.id.txtSpeciality, "field 'txtSpeciality'", AnyTextView.class);
        target.txtStatusType = Utils.findRequiredViewAsType(source, R.id.txtStatusType, "field 'txtStatusType'", AnyTextView.class);
        target.txtStatusNature = Utils.findRequiredViewAsType(source, R.id.txtStatusNature, "field 'txtStatusNature'", AnyTextView.class);
        // The RoundKorner fields come from the roundkornerlayout library, so the layout must
        // declare those view classes, or subclasses of them, for the cast to succeed.
        target.contStatusHolo = Utils.findRequiredViewAsType(source, R.id.contStatusHolo, "field 'contStatusHolo'", RoundKornerLinearLayout.class);
        target.contStatus = Utils.findRequiredViewAsType(source, R.id.contStatus, "field 'contStatus'", LinearLayout.class);
        // Resource ids and field names differ in a few places, for example divider_line to
        // dividerLine and line_divider1 to lineDivider1. The id is what must exist in the layout;
        // the field name only appears in the error text.
        target.dividerLine = Utils.findRequiredViewAsType(source, R.id.divider_line, "field 'dividerLine'", ImageView.class);
        target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AnyTextView.class);
        target.imgTele = Utils.findRequiredViewAsType(source, R.id.img_tele, "field 'imgTele'", ImageView.class);
        target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
        target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", AnyTextView.class);
        target.contAppDateAndLocation = Utils.findRequiredViewAsType(source, R.id.contAppDateAndLocation, "field 'contAppDateAndLocation'", LinearLayout.class);
        target.timeSeparator = Utils.findRequiredViewAsType(source, R.id.timeSeparator, "field 'timeSeparator'", ImageView.class);
        target.txtReportingTime = Utils.findRequiredViewAsType(source, R.id.txtReportingTime, "field 'txtReportingTime'", AnyTextView.class);
        target.txtReportingDate = Utils.findRequiredViewAsType(source, R.id.txtReportingDate, "field 'txtReportingDate'", AnyTextView.class);
        target.txtPatReportingTime = Utils.findRequiredViewAsType(source, R.id.txtPatReportingTime, "field 'txtPatReportingTime'", AnyTextView.class);
        target.contApptTime = Utils.findRequiredViewAsType(source, R.id.contApptTime, "field 'contApptTime'", LinearLayout.class);
        // contCancelApptTime1 is bound as an ImageView, separate from the LinearLayout
        // contCancelApptTime on the next line; the adapter attaches its item click listener to
        // this image.
        target.contCancelApptTime1 = Utils.findRequiredViewAsType(source, R.id.contCancelApptTime1, "field 'contCancelApptTime1'", ImageView.class);
        target.contCancelApptTime = Utils.findRequiredViewAsType(source, R.id.contCancelApptTime, "field 'contCancelApptTime'", LinearLayout.class);
        target.txtAppointmentDays = Utils.findRequiredViewAsType(source, R.id.txtAppointmentDays, "field 'txtAppointmentDays'", AnyTextView.class);
        target.txtAppVersion = Utils.findRequiredViewAsType(source, R.id.txtAppVersion, "field 'txtAppVersion'", AnyTextView.class);
        target.lineDivider1 = Utils.findRequiredViewAsType(source, R.id.line_divider1, "field 'lineDivider1'", ImageView.class);
        target.imgZoom = Utils.findRequiredViewAsType(source, R.id.imgZoom, "field 'imgZoom'", ImageView.class);
        target.txtZoom = Utils.findRequiredViewAsType(source, R.id.txtZoom, "field 'txtZoom'", AnyTextView.class);
        target.contZoom = Utils.findRequiredViewAsType(source, R.id.contZoom, "field 'contZoom'", LinearLayout.class);
        target.txtZoomDisable = Utils.findRequiredViewAsType(source, R.id.txtZoomDisable, "field 'txtZoomDisable'", AnyTextView.class);
        target.txtZoomDisable1 = Utils.findRequiredViewAsType(source, R.id.txtZoomDisable1, "field 'txtZoomDisable1'", AnyTextView.class);
        target.contZoomDisabled = Utils.findRequiredViewAsType(source, R.id.contZoomDisabled, "field 'contZoomDisabled'", LinearLayout.class);
        target.txtCancelClinicalAppt = Utils.findRequiredViewAsType(source, R.id.txtCancelClinicalAppt, "field 'txtCancelClinicalAppt'", AnyTextView.class);
        target.contCancelClinicalAppt = Utils.findRequiredViewAsType(source, R.id.contCancelClinicalAppt, "field 'contCancelClinicalAppt'", LinearLayout.class);
        target.btnPayment = Utils.findRequiredViewAsType(source, R.id.btnPayment, "field 'btnPayment'", ImageView.class);
        target.txtPayment = Utils.findRequiredViewAsType(source, R.id.txtPayment, "field 'txtPayment'", AnyTextView.class);
        target.txtPayment1 = Utils.findRequiredViewAsType(source, R.id.txtPayment1, "field 'txtPayment1'", AnyTextView.class);
        target.contPayment = Utils.findRequiredViewAsType(source, R.id.contPayment, "field 'contPayment'", LinearLayout.class);
        target.txtCompleted = Utils.findRequiredViewAsType(source, R.id.txtCompleted, "field 'txtCompleted'", AnyTextView.class);
        target.txtCompleted1 = Utils.findRequiredViewAsType(source, R.id.txtCompleted1, "field 'txtCompleted1'", AnyTextView.class);
        target.contAppointmentCompleted = Utils.findRequiredViewAsType(source, R.id.contAppointmentCompleted, "field 'contAppointmentCompleted'", LinearLayout.class);
        target.contBtn = Utils.findRequiredViewAsType(source, R.id.contBtn, "field 'contBtn'", LinearLayout.class);
        // The field ContClinicAppointment maps to the id Cont_Clinic_Appointment; renaming either
        // side needs the matching change here and the field change in unbind.
        target.ContClinicAppointment = Utils.findRequiredViewAsType(source, R.id.Cont_Clinic_Appointment, "field 'ContClinicAppointment'", RoundKornerLinearLayout.class);
        target.contMain = Utils.findRequiredViewAsType(source, R.id.contMain, "field 'contMain'", RoundKornerFrameLayout.class);
        target.contCorporate = Utils.findRequiredViewAsType(source, R.id.contCorporate, "field 'contCorporate'", LinearLayout.class);
        target.imgCorporate = Utils.findRequiredViewAsType(source, R.id.imgCorporate, "field 'imgCorporate'", ImageView.class);
        target.txtCorMsg = Utils.findRequiredViewAsType(source, R.id.txtCorMsg, "field 'txtCorMsg'", AnyTextView.class);
        target.contReportingDatetime = Utils.findRequiredViewAsType(source, R.id.contReportingDatetime, "field 'contReportingDatetime'", LinearLayout.class);
        target.img_Repo1 = Utils.findRequiredViewAsType(source, R.id.img_Repo1, "field 'img_Repo1'", ImageView.class);
        target.txtReporttime = Utils.findRequiredViewAsType(source, R.id.txtReporttime, "field 'txtReporttime'", AnyTextView.class);
        target.contDisabledPayment = Utils.findRequiredViewAsType(source, R.id.contDisabledPayment, "field 'contDisabledPayment'", LinearLayout.class);
        target.imgDiablePayment = Utils.findRequiredViewAsType(source, R.id.imgDiablePayment, "field 'imgDiablePayment'", ImageView.class);
        target.txtDisablePaymentMsg = Utils.findRequiredViewAsType(source, R.id.txtDisablePaymentMsg, "field 'txtDisablePaymentMsg'",AnyTextView.class);
        target.contDisableCancelApptTime = Utils.findRequiredViewAsType(source, R.id.contDisableCancelApptTime, "field 'contDisableCancelApptTime'", LinearLayout.class);
        // Adding a view to the holder means adding a lookup here and a matching null assignment in
        // unbind; a field bound here but not cleared there stays referenced after unbind.
        target.img_DisableCancelApptTime = Utils.findRequiredViewAsType(source, R.id.img_DisableCancelApptTime, "field 'img_DisableCancelApptTime'",ImageView.class);
    }

    /**
     * Releases the holder's view references. The target is read into a local and the field is
     * cleared before any view field is nulled. A second call therefore hits the null check and
     * throws IllegalStateException instead of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        ClinicalAppointmentAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set by the constructor is set back to null here in the same order, so the
        // holder keeps none of the row's views after unbind.
        target.txtDrName = null;
        target.txtSpeciality = null;
        target.txtStatusType = null;
        target.txtStatusNature = null;
        target.contStatusHolo = null;
        target.contStatus = null;
        target.dividerLine = null;
        target.txtDate = null;
        target.imgTele = null;
        target.imgLocation = null;
        target.txtLocation = null;
        target.contAppDateAndLocation = null;
        target.timeSeparator = null;
        target.txtReportingTime = null;
        target.txtReportingDate = null;
        target.txtPatReportingTime = null;
        target.contApptTime = null;
        target.contCancelApptTime1 = null;
        target.contCancelApptTime = null;
        target.txtAppointmentDays = null;
        target.txtAppVersion = null;
        target.lineDivider1 = null;
        target.imgZoom = null;
        target.txtZoom = null;
        target.contZoom = null;
        target.txtZoomDisable = null;
        target.txtZoomDisable1 = null;
        target.contZoomDisabled = null;
        target.txtCancelClinicalAppt = null;
        target.contCancelClinicalAppt = null;
        target.btnPayment = null;
        target.txtPayment = null;
        target.txtPayment1 = null;
        target.contPayment = null;
        target.txtCompleted= null;
        target.txtCompleted1= null;
        target.contAppointmentCompleted= null;
        target.contBtn = null;
        target.ContClinicAppointment = null;
        target.contMain = null;
        target.contCorporate = null;
        target.imgCorporate = null;
        target.txtCorMsg = null;
        target.contReportingDatetime = null;
        target.img_Repo1 = null;
        target.txtReporttime = null;
        target.contDisabledPayment = null;
        target.imgDiablePayment = null;
        target.txtDisablePaymentMsg= null;
        target.contDisableCancelApptTime = null;
        target.img_DisableCancelApptTime= null;
    }
}
