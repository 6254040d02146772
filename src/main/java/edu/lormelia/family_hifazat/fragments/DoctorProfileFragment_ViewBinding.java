/*
 * Binds DoctorProfileFragment's nine views by id and wires the expertise and qualification icons
 * to the fragment's onViewClicked. The binder keeps those two icon views so unbind can detach
 * their listeners. Unbind, allowed once, nulls every field it set.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class DoctorProfileFragment_ViewBinding implements Unbinder {
  public DoctorProfileFragment target;

  /**
   * Held only so unbind can remove the click listener, and null after unbind.
   */
  public View txtDrExpertiesView;

  public View txtDrQualificationView;

  @UiThread
  public DoctorProfileFragment_ViewBinding(final DoctorProfileFragment target, View source) {
    this.target = target;

    target.txtDoctorName = Utils.findRequiredViewAsType(source, R.id.txtDoctor_name, "field 'txtDoctorName'", AnyTextView.class);
    target.txtDesignation = Utils.findRequiredViewAsType(source, R.id.txtDesignation, "field 'txtDesignation'", AnyTextView.class);
    target.txtSpeciality = Utils.findRequiredViewAsType(source, R.id.txtSpeciality, "field 'txtSpeciality'", AnyTextView.class);
    View view;
    // Fetched as a plain View so the same object can get the listener and be kept, then cast for
    // the field. castView throws an IllegalStateException if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.txtDrExperties, "field 'txtDrExperties' and method 'onViewClicked'");
    target.txtDrExperties = Utils.castView(view, R.id.txtDrExperties, "field 'txtDrExperties'", ImageView.class);
    txtDrExpertiesView = view;
    // The debouncing listener drops a further click that comes before the previous one's re-enable
    // posts back to the main thread, so a quick double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtDrQualification, "field 'txtDrQualification' and method 'onViewClicked'");
    target.txtDrQualification = Utils.castView(view, R.id.txtDrQualification, "field 'txtDrQualification'", ImageView.class);
    txtDrQualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtQualification = Utils.findRequiredViewAsType(source, R.id.txtQualification, "field 'txtQualification'", AnyTextView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtNoData, "field 'txtNoData'", AnyTextView.class);
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
    target.doctorsListCont = Utils.findRequiredViewAsType(source, R.id.doctors_list_Cont, "field 'doctorsListCont'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second call fail on the check above.
    this.target = null;

    target.txtDoctorName = null;
    target.txtDesignation = null;
    target.txtSpeciality = null;
    target.txtDrExperties = null;
    target.txtDrQualification = null;
    target.txtQualification = null;
    target.txtNoData = null;
    target.recylerView = null;
    target.doctorsListCont = null;

    // Removing the listeners cuts the reference from the views to the fragment that the anonymous
    // listeners hold.
    txtDrExpertiesView.setOnClickListener(null);
    txtDrExpertiesView = null;
    txtDrQualificationView.setOnClickListener(null);
    txtDrQualificationView = null;
  }
}
