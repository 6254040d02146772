package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import binding.helpers.ViewClickListener;
import binding.helpers.ViewFinder;

import butterknife.Unbinder;

import com.andreabaccega.widget.FormEditText;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.PinEntryEditText;

/**
 * Binds the change-password form fields and sends btnLogin clicks to onViewClicked on the
 * fragment.
 */
public class ChangePasswordFragment_ViewBinding implements Unbinder {
  public ChangePasswordFragment target;

  /**
   * Kept separately from target.btnLogin so unbind can still detach the listener after the
   * target's fields are nulled.
   */
  public View btnLoginView;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    target.contLogos = ViewFinder.findViewAsType(source, R.id.contLogos, "field 'contLogos'", LinearLayout.class);
    target.txtPinForgotPass = ViewFinder.findViewAsType(source, R.id.txtPinForgotPass, "field 'txtPinForgotPass'", PinEntryEditText.class);
    target.llVerificationCode = ViewFinder.findViewAsType(source, R.id.llVerificationCode, "field 'llVerificationCode'", LinearLayout.class);
    target.edtOldPassword = ViewFinder.findViewAsType(source, R.id.edtOldPassword, "field 'edtOldPassword'", FormEditText.class);
    target.edtNewPassword = ViewFinder.findViewAsType(source, R.id.edtNewPassword, "field 'edtNewPassword'", FormEditText.class);
    target.edtConPassword = ViewFinder.findViewAsType(source, R.id.edtConPassword, "field 'edtConPassword'", FormEditText.class);
    // The button view is looked up once and then serves as both the bound field and the click
    // source.
    View view = ViewFinder.findView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = ViewFinder.castView(view, R.id.btnLogin, "field 'btnLogin'", AnyTextView.class);
    btnLoginView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edCardNumber = ViewFinder.findViewAsType(source, R.id.edCardNumber, "field 'edCardNumber'", AnyEditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contLogos = null;
    target.txtPinForgotPass = null;
    target.llVerificationCode = null;
    target.edtOldPassword = null;
    target.edtNewPassword = null;
    target.edtConPassword = null;
    target.btnLogin = null;
    target.edCardNumber = null;

    // The anonymous listener holds a reference to target. Removing it keeps the button from
    // keeping the fragment alive or calling it after unbind.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
