package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import b.c.b_2;
import b.c.c_2;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

/**
 * Binds ThankyouDialogFragment's views to its fields and sends OK clicks to its no-argument
 * onViewClicked. unbind undoes both steps.
 */
public class ThankyouDialogFragment_ViewBinding implements Unbinder {
  public ThankyouDialogFragment target;

  public View viewBtnOK;

  @UiThread
  public ThankyouDialogFragment_ViewBinding(final ThankyouDialogFragment target, View source) {
    this.target = target;

    View view;
    view = c_2.a(source, R.id.btnOK, "field 'btnOK' and method 'onViewClicked'");
    target.btnOK = c_2.a(view, R.id.btnOK, "field 'btnOK'", AnyTextView.class);
    // Kept in its own field so unbind can remove the listener after target.btnOK has been nulled.
    viewBtnOK = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clicked) {
        // The clicked view is dropped here. The fragment then passes null to its own listener.
        target.onViewClicked();
      }
    });
    target.txtPatientDescription = c_2.b(source, R.id.txtPatientDescription, "field 'txtPatientDescription'", AnyTextView.class);
    target.contImage = c_2.b(source, R.id.contImage, "field 'contImage'", LinearLayout.class);
    // imgSeparator is bound as a plain View, which matches its field type.
    target.imgSeparator = c_2.a(source, R.id.imgSeparator, "field 'imgSeparator'");
    target.txtName = c_2.b(source, R.id.txtName, "field 'txtName'", AnyTextView.class);
    target.txtGenderAge = c_2.b(source, R.id.txtGender_age, "field 'txtGenderAge'", AnyTextView.class);
    target.txtAdmittedDTTM = c_2.b(source, R.id.txtAdmittedDTTM, "field 'txtAdmittedDTTM'", AnyTextView.class);
    target.txtDischargeDTTM = c_2.b(source, R.id.txtDischargeDTTM, "field 'txtDischargeDTTM'", AnyTextView.class);
    target.imgIcon = c_2.b(source, R.id.imgIcon, "field 'imgIcon'", CircleImageView.class);
    target.txtMRN = c_2.b(source, R.id.txtMRN, "field 'txtMRN'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThankyouDialogFragment target = this.target;
    // A binding can be unbound only once. A second call throws.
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
