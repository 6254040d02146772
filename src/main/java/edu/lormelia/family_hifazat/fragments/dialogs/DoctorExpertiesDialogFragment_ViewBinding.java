/*
 * Connects the expertise dialog to its layout. It finds the text view and Yes button by id, stores
 * both in the fragment, and makes a Yes tap call the fragment's no-argument onViewClicked. unbind
 * clears the fields and the listener, and it throws on a second call.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class DoctorExpertiesDialogFragment_ViewBinding implements Unbinder {
  public DoctorExpertiesDialogFragment target;

  /**
   * Kept so unbind can detach the listener after target.btnYes is nulled.
   */
  public View btnYesView;

  @UiThread
  public DoctorExpertiesDialogFragment_ViewBinding(final DoctorExpertiesDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.txtExperties = Utils.findRequiredViewAsType(source, R.id.txtExperties, "field 'txtExperties'", AnyTextView.class);
    view = Utils.findRequiredView(source, R.id.btnYes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btnYes, "field 'btnYes'", Button.class);
    btnYesView = view;
    // Debounced, so a quick double tap calls onViewClicked, and thus dismiss, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorExpertiesDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtExperties = null;
    target.btnYes = null;

    btnYesView.setOnClickListener(null);
    btnYesView = null;
  }
}
