/*
 * Connects the view fields of a FindDoctorAdapter.ViewHolder to the views in one inflated
 * list-item layout, and later clears them. The constructor looks up each id inside the source view
 * and stores the cast result in the holder's public fields. unbind reverses this by setting the
 * same fields back to null. Each instance can be unbound only once, because the first call clears
 * target and a second call then throws.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class FindDoctorAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled in. The constructor sets it and unbind sets it to null, so a
   * null value means the bindings are already cleared.
   */
  public FindDoctorAdapter.ViewHolder target;

  @UiThread
  public FindDoctorAdapter$ViewHolder_ViewBinding(FindDoctorAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtDoctorName = Utils.findRequiredViewAsType(source, R.id.txtDoctorName, "field 'txtDoctorName'", AnyTextView.class);
    target.txtSpeciality = Utils.findRequiredViewAsType(source, R.id.txtSpeciality, "field 'txtSpeciality'", AnyTextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", AnyTextView.class);
    target.txtDay2 = Utils.findRequiredViewAsType(source, R.id.txtDay2, "field 'txtDay2'", AnyTextView.class);
    target.day2 = Utils.findRequiredViewAsType(source, R.id.day2, "field 'day2'", LinearLayout.class);
    target.txtDay3 = Utils.findRequiredViewAsType(source, R.id.txtDay3, "field 'txtDay3'", AnyTextView.class);
    target.day3 = Utils.findRequiredViewAsType(source, R.id.day3, "field 'day3'", LinearLayout.class);
    target.txtDay4 = Utils.findRequiredViewAsType(source, R.id.txtDay4, "field 'txtDay4'", AnyTextView.class);
    target.day4 = Utils.findRequiredViewAsType(source, R.id.day4, "field 'day4'", LinearLayout.class);
    target.txtDay5 = Utils.findRequiredViewAsType(source, R.id.txtDay5, "field 'txtDay5'", AnyTextView.class);
    target.day5 = Utils.findRequiredViewAsType(source, R.id.day5, "field 'day5'", LinearLayout.class);
    target.txtDay6 = Utils.findRequiredViewAsType(source, R.id.txtDay6, "field 'txtDay6'", AnyTextView.class);
    target.day6 = Utils.findRequiredViewAsType(source, R.id.day6, "field 'day6'", LinearLayout.class);
    target.txtDay7 = Utils.findRequiredViewAsType(source, R.id.txtDay7, "field 'txtDay7'", AnyTextView.class);
    target.day7 = Utils.findRequiredViewAsType(source, R.id.day7, "field 'day7'", LinearLayout.class);
    target.txtDay1 = Utils.findRequiredViewAsType(source, R.id.txtDay1, "field 'txtDay1'", AnyTextView.class);
    target.day1 = Utils.findRequiredViewAsType(source, R.id.day1, "field 'day1'", LinearLayout.class);
    target.imgNext = Utils.findRequiredViewAsType(source, R.id.imgNext, "field 'imgNext'", ImageView.class);
    target.ClinicShedule = Utils.findRequiredViewAsType(source, R.id.ClinicShedule, "field 'ClinicShedule'", LinearLayout.class);
    target.txtNextSlot = Utils.findRequiredViewAsType(source, R.id.txtNextSlot, "field 'txtNextSlot'", AnyTextView.class);
    target.contNextSlot = Utils.findRequiredViewAsType(source, R.id.contNextSlot, "field 'contNextSlot'", LinearLayout.class);
    target.contLastLab = Utils.findRequiredViewAsType(source, R.id.contLastLab, "field 'contLastLab'", LinearLayout.class);
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'cardView2'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the holder reachable after the field is cleared on the next lines, so its
    // view fields can still be nulled.
    FindDoctorAdapter.ViewHolder target = this.target;
    // This guard makes a second unbind on the same instance fail instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the layout's views once unbinding is
    // done.
    target.txtDoctorName = null;
    target.txtSpeciality = null;
    target.txtLocation = null;
    target.txtDay2 = null;
    target.day2 = null;
    target.txtDay3 = null;
    target.day3 = null;
    target.txtDay4 = null;
    target.day4 = null;
    target.txtDay5 = null;
    target.day5 = null;
    target.txtDay6 = null;
    target.day6 = null;
    target.txtDay7 = null;
    target.day7 = null;
    target.txtDay1 = null;
    target.day1 = null;
    target.imgNext = null;
    target.ClinicShedule = null;
    target.txtNextSlot = null;
    target.contNextSlot = null;
    target.contLastLab = null;
    target.cardView2 = null;
  }
}
