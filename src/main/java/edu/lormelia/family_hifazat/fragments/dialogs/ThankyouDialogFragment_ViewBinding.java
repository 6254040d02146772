/*
 * Binds the thank-you dialog's layout views to ThankyouDialogFragment's public fields and sends
 * OK-button taps to its no-argument onViewClicked. The constructor must run on the UI thread with
 * the inflated root. Each lookup throws if its id is missing, so every layout the fragment
 * inflates must contain all ten ids. unbind clears those fields, detaches the OK listener, and may
 * be called only once.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class ThankyouDialogFragment_ViewBinding implements Unbinder {
  public ThankyouDialogFragment target;

  /**
   * Holds the OK button apart from target.btnOK so its listener can still be removed after unbind
   * nulls the fragment field.
   */
  public View viewBtnOK;

  @UiThread
  public ThankyouDialogFragment_ViewBinding(final ThankyouDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onViewClicked'");
    target.btnOK = Utils.castView(view, R.id.btnOK, "field 'btnOK'", AnyTextView.class);
    viewBtnOK = view;
    // The clicked view is dropped here because the fragment method takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.txtPatientDescription = Utils.findRequiredViewAsType(source, R.id.txtPatientDescription, "field 'txtPatientDescription'", AnyTextView.class);
    target.contImage = Utils.findRequiredViewAsType(source, R.id.contImage, "field 'contImage'", LinearLayout.class);
    // Bound as a plain View because only its visibility is changed.
    target.imgSeparator = Utils.findRequiredView(source, R.id.imgSeparator, "field 'imgSeparator'");
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AnyTextView.class);
    // The resource id txtGender_age is spelled differently from the field it fills.
    target.txtGenderAge = Utils.findRequiredViewAsType(source, R.id.txtGender_age, "field 'txtGenderAge'", AnyTextView.class);
    target.txtAdmittedDTTM = Utils.findRequiredViewAsType(source, R.id.txtAdmittedDTTM, "field 'txtAdmittedDTTM'", AnyTextView.class);
    target.txtDischargeDTTM = Utils.findRequiredViewAsType(source, R.id.txtDischargeDTTM, "field 'txtDischargeDTTM'", AnyTextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", CircleImageView.class);
    target.txtMRN = Utils.findRequiredViewAsType(source, R.id.txtMRN, "field 'txtMRN'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThankyouDialogFragment target = this.target;
    // Throws on a repeat call, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOK = null;
    target.txtPatientDescription = null;
    target.contImage = null;
    target.imgSeparator = null;
    target.txtName = null;
    target.txtGenderAge = null;
    target.txtAdmittedDTTM = null;
    target.txtDischargeDTTM = null;
    target.imgIcon = null;
    target.txtMRN = null;

    viewBtnOK.setOnClickListener(null);
    viewBtnOK = null;
  }
}
