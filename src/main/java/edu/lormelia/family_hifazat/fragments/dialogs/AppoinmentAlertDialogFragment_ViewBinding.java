/*
 * Binds the fields of AppoinmentAlertDialogFragment to the views of its inflated layout: clinic,
 * name, doctor, speciality, status, date, location, reporting time, zoom and payment rows,
 * together with their icons and dividers. Six views get debounced click listeners: the close icon
 * and the cancel-clinical, date-and-location, cancel-time, zoom and payment containers. All six
 * call the single onViewClicked(View) with the tapped view. Every other view, including the
 * disabled variants of the zoom, payment and cancel-time rows, is only assigned. The constructor
 * must find each id with its declared type or fail, and unbind nulls every field and removes the
 * six listeners, refusing a second call.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class AppoinmentAlertDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; the listeners capture the constructor's target parameter, not this field.
   */
  public AppoinmentAlertDialogFragment target;

  /**
   * Each of these six fields holds one view that calls onViewClicked, so unbind can detach its
   * listener after the fragment's own field has been nulled.
   */
  public View imgCrossView;

  public View contCancelClinicalApptView;

  public View contAppDateAndLocationView;

  public View contCancelApptTimeView;

  public View contZoomView;

  /**
   * Last of the six clickable views; any new clickable view needs a field here and a matching
   * removal in unbind.
   */
  public View contPaymentView;

  @UiThread
  public AppoinmentAlertDialogFragment_ViewBinding(final AppoinmentAlertDialogFragment target,
      View source) {
    this.target = target;

    // view is reused for every clickable lookup: it is found as a plain View, cast into the
    // fragment's field, stored in this class, then given its listener.
    View view;
    // The description names both field and method, so it appears in the error if imgCross is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.imgCross, "field 'imgCross' and method 'onViewClicked'");
    target.imgCross = Utils.castView(view, R.id.imgCross, "field 'imgCross'", ImageView.class);
    imgCrossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All six listeners forward the tapped view, so onViewClicked has only that view to tell
        // them apart.
        target.onViewClicked(view);
      }
    });
    // The label inside the cancel row is bound as a plain field; only its container, bound next,
    // takes clicks.
    target.txtCancelClinicalAppt = Utils.findRequiredViewAsType(source, R.id.txtCancelClinicalAppt, "field 'txtCancelClinicalAppt'", AnyTextView.class);
    view = Utils.findRequiredView(source, R.id.contCancelClinicalAppt, "field 'contCancelClinicalAppt' and method 'onViewClicked'");
    target.contCancelClinicalAppt = Utils.castView(view, R.id.contCancelClinicalAppt, "field 'contCancelClinicalAppt'", LinearLayout.class);
    contCancelClinicalApptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // These text and status views get no listener, so taps on them reach no handler through this
    // binding.
    target.txtClinic = Utils.findRequiredViewAsType(source, R.id.txtClinic, "field 'txtClinic'", AnyTextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AnyTextView.class);
    target.txtMRN = Utils.findRequiredViewAsType(source, R.id.txtMRN, "field 'txtMRN'", AnyTextView.class);
    target.txtDrName = Utils.findRequiredViewAsType(source, R.id.txtDrName, "field 'txtDrName'", AnyTextView.class);
    target.txtSpeciality = Utils.findRequiredViewAsType(source, R.id.txtSpeciality, "field 'txtSpeciality'", AnyTextView.class);
    target.txtStatusType = Utils.findRequiredViewAsType(source, R.id.txtStatusType, "field 'txtStatusType'", AnyTextView.class);
    target.txtStatusNature = Utils.findRequiredViewAsType(source, R.id.txtStatusNature, "field 'txtStatusNature'", AnyTextView.class);
    // Bound as RoundKornerLinearLayout, so changing this view's type in the layout makes binding
    // fail here.
    target.contStatusHolo = Utils.findRequiredViewAsType(source, R.id.contStatusHolo, "field 'contStatusHolo'", RoundKornerLinearLayout.class);
    target.contStatus = Utils.findRequiredViewAsType(source, R.id.contStatus, "field 'contStatus'", LinearLayout.class);
    // Ids written with underscores, such as divider_line and img_tele, map to camel-case fields
    // such as dividerLine and imgTele; the quoted text names the field, not the id.
    target.dividerLine = Utils.findRequiredViewAsType(source, R.id.divider_line, "field 'dividerLine'", ImageView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AnyTextView.class);
    target.imgTele = Utils.findRequiredViewAsType(source, R.id.img_tele, "field 'imgTele'", ImageView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", AnyTextView.class);
    // A tap on the date-and-location row goes to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.contAppDateAndLocation, "field 'contAppDateAndLocation' and method 'onViewClicked'");
    target.contAppDateAndLocation = Utils.castView(view, R.id.contAppDateAndLocation, "field 'contAppDateAndLocation'", LinearLayout.class);
    contAppDateAndLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.timeSeparator = Utils.findRequiredViewAsType(source, R.id.timeSeparator, "field 'timeSeparator'", ImageView.class);
    target.txtReportingTime = Utils.findRequiredViewAsType(source, R.id.txtReportingTime, "field 'txtReportingTime'", AnyTextView.class);
    target.txtReportingDate = Utils.findRequiredViewAsType(source, R.id.txtReportingDate, "field 'txtReportingDate'", AnyTextView.class);
    target.txtPatReportingTime = Utils.findRequiredViewAsType(source, R.id.txtPatReportingTime, "field 'txtPatReportingTime'", AnyTextView.class);
    target.contApptTime = Utils.findRequiredViewAsType(source, R.id.contApptTime, "field 'contApptTime'", LinearLayout.class);
    // The cancel-time row is clickable, but its disabled counterpart contDisableCancelApptTime,
    // bound near the end, has no listener.
    view = Utils.findRequiredView(source, R.id.contCancelApptTime, "field 'contCancelApptTime' and method 'onViewClicked'");
    target.contCancelApptTime = Utils.castView(view, R.id.contCancelApptTime, "field 'contCancelApptTime'", LinearLayout.class);
    contCancelApptTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.txtAppointmentDays = Utils.findRequiredViewAsType(source, R.id.txtAppointmentDays, "field 'txtAppointmentDays'", AnyTextView.class);
    target.txtAppVersion = Utils.findRequiredViewAsType(source, R.id.txtAppVersion, "field 'txtAppVersion'", AnyTextView.class);
    target.lineDivider1 = Utils.findRequiredViewAsType(source, R.id.line_divider1, "field 'lineDivider1'", ImageView.class);
    target.imgZoom = Utils.findRequiredViewAsType(source, R.id.imgZoom, "field 'imgZoom'", ImageView.class);
    target.txtZoom = Utils.findRequiredViewAsType(source, R.id.txtZoom, "field 'txtZoom'", AnyTextView.class);
    // contZoom takes clicks while contZoomDisabled, bound just after it, does not; this binding
    // sets no visibility on either.
    view = Utils.findRequiredView(source, R.id.contZoom, "field 'contZoom' and method 'onViewClicked'");
    target.contZoom = Utils.castView(view, R.id.contZoom, "field 'contZoom'", LinearLayout.class);
    contZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.txtZoomDisable = Utils.findRequiredViewAsType(source, R.id.txtZoomDisable, "field 'txtZoomDisable'", AnyTextView.class);
    target.contZoomDisabled = Utils.findRequiredViewAsType(source, R.id.contZoomDisabled, "field 'contZoomDisabled'", LinearLayout.class);
    target.txtPayment = Utils.findRequiredViewAsType(source, R.id.txtPayment, "field 'txtPayment'", AnyTextView.class);
    target.txtPayment1 = Utils.findRequiredViewAsType(source, R.id.txtPayment1, "field 'txtPayment1'", AnyTextView.class);
    // In the same way, contPayment is clickable and contDisabledPayment, bound below, is not.
    view = Utils.findRequiredView(source, R.id.contPayment, "field 'contPayment' and method 'onViewClicked'");
    target.contPayment = Utils.castView(view, R.id.contPayment, "field 'contPayment'", LinearLayout.class);
    contPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The remaining views, from the completed label to the disabled rows, are assigned without
    // listeners.
    target.txtCompleted = Utils.findRequiredViewAsType(source, R.id.txtCompleted, "field 'txtCompleted'", AnyTextView.class);
    target.contAppointmentCompleted = Utils.findRequiredViewAsType(source, R.id.contAppointmentCompleted, "field 'contAppointmentCompleted'", LinearLayout.class);
    target.contBtn = Utils.findRequiredViewAsType(source, R.id.contBtn, "field 'contBtn'", LinearLayout.class);
    // The field ContClinicAppointment keeps the capitalised name that comes from the id
    // Cont_Clinic_Appointment.
    target.ContClinicAppointment = Utils.findRequiredViewAsType(source, R.id.Cont_Clinic_Appointment, "field 'ContClinicAppointment'", RoundKornerLinearLayout.class);
    target.contMain = Utils.findRequiredViewAsType(source, R.id.contMain, "field 'contMain'", RoundKornerLinearLayout.class);
    target.txtZoomDisable1 = Utils.findRequiredViewAsType(source, R.id.txtZoomDisable1, "field 'txtZoomDisable1'", AnyTextView.class);
    target.contReportingDatetime = Utils.findRequiredViewAsType(source, R.id.contReportingDatetime, "field 'contReportingDatetime'", LinearLayout.class);
    target.img_Repo1 = Utils.findRequiredViewAsType(source, R.id.img_Repo1, "field 'img_Repo1'", ImageView.class);
    target.contDisabledPayment = Utils.findRequiredViewAsType(source, R.id.contDisabledPayment, "field 'contDisabledPayment'", LinearLayout.class);
    target.imgDiablePayment = Utils.findRequiredViewAsType(source, R.id.imgDiablePayment, "field 'imgDiablePayment'", ImageView.class);
    target.txtDisabledPayment = Utils.findRequiredViewAsType(source, R.id.txtDisabledPayment, "field 'txtDisabledPayment'", AnyTextView.class);
    target.txtReporttime = Utils.findRequiredViewAsType(source, R.id.txtReporttime, "field 'txtReporttime'", AnyTextView.class);
    target.contDisableCancelApptTime = Utils.findRequiredViewAsType(source, R.id.contDisableCancelApptTime, "field 'contDisableCancelApptTime'", LinearLayout.class);
    target.img_DisableCancelApptTime = Utils.findRequiredViewAsType(source, R.id.img_DisableCancelApptTime, "field 'img_DisableCancelApptTime'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling this.target first is what makes a second unbind throw.
    AppoinmentAlertDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment holds no views once
    // unbound; a field added above needs a matching line here.
    target.imgCross = null;
    target.txtCancelClinicalAppt = null;
    target.contCancelClinicalAppt = null;
    target.txtClinic = null;
    target.txtName = null;
    target.txtMRN = null;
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
    target.contCancelApptTime = null;
    target.txtAppointmentDays = null;
    target.txtAppVersion = null;
    target.lineDivider1 = null;
    target.imgZoom = null;
    target.txtZoom = null;
    target.contZoom = null;
    target.txtZoomDisable = null;
    target.contZoomDisabled = null;
    target.txtPayment = null;
    target.txtPayment1 = null;
    target.contPayment = null;
    target.txtCompleted = null;
    target.contAppointmentCompleted = null;
    target.contBtn = null;
    target.ContClinicAppointment = null;
    target.contMain = null;
    target.txtZoomDisable1 = null;
    target.contReportingDatetime = null;
    target.img_Repo1 = null;
    target.contDisabledPayment = null;
    target.imgDiablePayment = null;
    target.txtDisabledPayment = null;
    target.txtReporttime = null;
    target.contDisableCancelApptTime = null;
    target.img_DisableCancelApptTime = null;

    // Listeners are removed from the stored views rather than from the fragment fields, which are
    // already null; each removal drops the fragment reference captured by that listener.
    imgCrossView.setOnClickListener(null);
    imgCrossView = null;
    contCancelClinicalApptView.setOnClickListener(null);
    contCancelClinicalApptView = null;
    contAppDateAndLocationView.setOnClickListener(null);
    contAppDateAndLocationView = null;
    contCancelApptTimeView.setOnClickListener(null);
    contCancelApptTimeView = null;
    contZoomView.setOnClickListener(null);
    contZoomView = null;
    contPaymentView.setOnClickListener(null);
    contPaymentView = null;
  }
}
