/*
 * Binds the change-password screen's views into ChangePasswordFragment fields and routes taps on
 * the login button to the fragment's onViewClicked. The constructor looks up every view by id and
 * fails if any is missing or has the wrong type. unbind reverses this: it nulls each field,
 * detaches the button listener and may run only once.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.andreabaccega.widget.FormEditText;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.PinEntryEditText;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  public ChangePasswordFragment target;

  /**
   * Holds the button view so unbind can remove its click listener after the fragment's field has
   * been cleared.
   */
  public View btnLoginView;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    target.contLogos = Utils.findRequiredViewAsType(source, R.id.contLogos, "field 'contLogos'", LinearLayout.class);
    target.txtPinForgotPass = Utils.findRequiredViewAsType(source, R.id.txtPinForgotPass, "field 'txtPinForgotPass'", PinEntryEditText.class);
    target.llVerificationCode = Utils.findRequiredViewAsType(source, R.id.llVerificationCode, "field 'llVerificationCode'", LinearLayout.class);
    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edtOldPassword, "field 'edtOldPassword'", FormEditText.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edtNewPassword, "field 'edtNewPassword'", FormEditText.class);
    target.edtConPassword = Utils.findRequiredViewAsType(source, R.id.edtConPassword, "field 'edtConPassword'", FormEditText.class);
    // The view is looked up untyped first because it serves both the field and the click listener.
    View view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", AnyTextView.class);
    btnLoginView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a fast double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edCardNumber = Utils.findRequiredViewAsType(source, R.id.edCardNumber, "field 'edCardNumber'", AnyEditTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // A second unbind finds the target already null and throws.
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

    // The listener is removed before the reference is dropped so the button no longer calls into
    // the fragment.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
