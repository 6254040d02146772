/*
 * Binds the views of one clinic schedule row to the public fields of its holder, looking each one
 * up by resource id under the given root view. Each lookup is required, so a layout missing an id
 * or holding a view of another type fails while the holder is built. unbind() clears those fields
 * so the holder stops referencing its views, and it may run only once per binding.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class DoctorClinicSheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null on unbind and doubles as the marker that
   * bindings are still live.
   */
  public DoctorClinicSheduleAdapter.ViewHolder target;

  @UiThread
  public DoctorClinicSheduleAdapter$ViewHolder_ViewBinding(
      DoctorClinicSheduleAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field description is used only in the exception message when the view is missing
    // or of the wrong type.
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    target.imgLocation1 = Utils.findRequiredViewAsType(source, R.id.img_location1, "field 'imgLocation1'", ImageView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", AnyTextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
    target.txtStatusType = Utils.findRequiredViewAsType(source, R.id.txtStatusType, "field 'txtStatusType'", AnyTextView.class);
    target.contStatus = Utils.findRequiredViewAsType(source, R.id.contStatus, "field 'contStatus'", LinearLayout.class);
    target.txtWeekDays = Utils.findRequiredViewAsType(source, R.id.txtWeekDays, "field 'txtWeekDays'", AnyTextView.class);
    target.txtAppVersion = Utils.findRequiredViewAsType(source, R.id.txtAppVersion, "field 'txtAppVersion'", AnyTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AnyTextView.class);
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.imgNext, "field 'imgNext'", ImageView.class);
    target.txtDoctorName = Utils.findRequiredViewAsType(source, R.id.txtDoctorName, "field 'txtDoctorName'", AnyTextView.class);
    target.txtLoginCode = Utils.findRequiredViewAsType(source, R.id.txtLoginCode, "field 'txtLoginCode'", AnyTextView.class);
    target.contLastLab = Utils.findRequiredViewAsType(source, R.id.contLastLab, "field 'contLastLab'", RoundKornerLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorClinicSheduleAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding holds no link to the
    // holder once unbind returns.
    this.target = null;

    // Nulling every bound field releases the holder's references to the inflated views.
    target.imgLocation = null;
    target.imgLocation1 = null;
    target.txtLocation = null;
    target.imgStatus = null;
    target.txtStatusType = null;
    target.contStatus = null;
    target.txtWeekDays = null;
    target.txtAppVersion = null;
    target.txtDate = null;
    target.imgNext = null;
    target.txtDoctorName = null;
    target.txtLoginCode = null;
    target.contLastLab = null;
  }
}
