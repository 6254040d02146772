/*
 * Connects an AppointmentHistoryAdapter.ViewHolder to the appointment row layout. The constructor
 * finds twenty views in the source view by id and assigns each to the matching holder field, which
 * the adapter's bind code then reads. unbind clears the same twenty fields so the holder no longer
 * refers to the row's views. The constructor must run before unbind, and unbind can run only once.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcminarro.roundkornerlayout.RoundKornerFrameLayout;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class AppointmentHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private AppointmentHistoryAdapter.ViewHolder target;

  @UiThread
  public AppointmentHistoryAdapter$ViewHolder_ViewBinding(AppointmentHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the quoted field
    // name appears in the message. The ids and classes here must stay in step with the layout and
    // with the holder's field types.
    target.txtDrName = Utils.findRequiredViewAsType(source, R.id.txtDrName, "field 'txtDrName'", AnyTextView.class);
    target.txtSpeciality = Utils.findRequiredViewAsType(source, R.id.txtSpeciality, "field 'txtSpeciality'", AnyTextView.class);
    target.txtStatusType = Utils.findRequiredViewAsType(source, R.id.txtStatusType, "field 'txtStatusType'", AnyTextView.class);
    target.txtStatusNature = Utils.findRequiredViewAsType(source, R.id.txtStatusNature, "field 'txtStatusNature'", AnyTextView.class);
    target.contStatusHolo = Utils.findRequiredViewAsType(source, R.id.contStatusHolo, "field 'contStatusHolo'", RoundKornerLinearLayout.class);
    target.contStatus = Utils.findRequiredViewAsType(source, R.id.contStatus, "field 'contStatus'", LinearLayout.class);
    // The id divider_line feeds the field dividerLine, so the id and the field name differ here.
    target.dividerLine = Utils.findRequiredViewAsType(source, R.id.divider_line, "field 'dividerLine'", ImageView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AnyTextView.class);
    target.img_location = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'img_location'", ImageView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", AnyTextView.class);
    target.txtAppStatus = Utils.findRequiredViewAsType(source, R.id.txtAppStatus, "field 'txtAppStatus'", AnyTextView.class);
    target.contAppStatus = Utils.findRequiredViewAsType(source, R.id.contAppStatus, "field 'contAppStatus'", LinearLayout.class);
    target.timeSeparator = Utils.findRequiredViewAsType(source, R.id.timeSeparator, "field 'timeSeparator'", ImageView.class);
    target.txtPatReportingTime = Utils.findRequiredViewAsType(source, R.id.txtPatReportingTime, "field 'txtPatReportingTime'", AnyTextView.class);
    target.txtAppointmentDays = Utils.findRequiredViewAsType(source, R.id.txtAppointmentDays, "field 'txtAppointmentDays'", AnyTextView.class);
    target.txtAppVersion = Utils.findRequiredViewAsType(source, R.id.txtAppVersion, "field 'txtAppVersion'", AnyTextView.class);
    // In the same way, the id Cont_Clinic_Appointment feeds the field ContClinicAppointment, which
    // is the view the adapter gives its click listener.
    target.ContClinicAppointment = Utils.findRequiredViewAsType(source, R.id.Cont_Clinic_Appointment, "field 'ContClinicAppointment'", RoundKornerLinearLayout.class);
    target.contMain = Utils.findRequiredViewAsType(source, R.id.contMain, "field 'contMain'", RoundKornerFrameLayout.class);
    target.imgcorpdisb = Utils.findRequiredViewAsType(source, R.id.imgcorpdisb, "field 'imgcorpdisb'", ImageView.class);
    target.txtCorporateMsg = Utils.findRequiredViewAsType(source, R.id.txtCorporateMsg, "field 'txtCorporateMsg'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentHistoryAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is cleared here; a field added to the constructor needs a
    // matching line in this list.
    target.txtDrName = null;
    target.txtSpeciality = null;
    target.txtStatusType = null;
    target.txtStatusNature = null;
    target.contStatusHolo = null;
    target.contStatus = null;
    target.dividerLine = null;
    target.txtDate = null;
    target.img_location = null;
    target.txtLocation = null;
    target.txtAppStatus = null;
    target.contAppStatus = null;
    target.timeSeparator = null;
    target.txtPatReportingTime = null;
    target.txtAppointmentDays = null;
    target.txtAppVersion = null;
    target.ContClinicAppointment = null;
    target.contMain = null;
    target.imgcorpdisb = null;
    target.txtCorporateMsg = null;
  }
}
