/*
 * Binds the views of a PIN entry dialog layout into the fields of a PinEntryDialogFragment and
 * later releases them. The constructor finds each required view by id in the given root view and
 * assigns it to the matching fragment field. The logout text view also gets a debouncing click
 * listener that forwards to the fragment's onViewClicked. unbind reverses all of this and may run
 * only once per binding.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.PinEntryEditText;

public class PinEntryDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  public PinEntryDialogFragment target;

  /**
   * Kept here so unbind can still remove the click listener after the fragment's own field has
   * been cleared.
   */
  public View txtLogoutView;

  @UiThread
  public PinEntryDialogFragment_ViewBinding(final PinEntryDialogFragment target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AnyTextView.class);
    target.txtPinCode = Utils.findRequiredViewAsType(source, R.id.txtPinCode, "field 'txtPinCode'", PinEntryEditText.class);
    target.txtWrongPinNumber = Utils.findRequiredViewAsType(source, R.id.txtWrongPinNumber, "field 'txtWrongPinNumber'", AnyTextView.class);
    // Looked up as a plain View first because the same object needs both the typed field and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.txtLogout, "field 'txtLogout' and method 'onViewClicked'");
    target.txtLogout = Utils.castView(view, R.id.txtLogout, "field 'txtLogout'", AnyTextView.class);
    txtLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contLogout = Utils.findRequiredViewAsType(source, R.id.contLogout, "field 'contLogout'", LinearLayout.class);
    target.txtSave = Utils.findRequiredViewAsType(source, R.id.txtSave, "field 'txtSave'", AnyTextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txtCancel, "field 'txtCancel'", AnyTextView.class);
    target.contButton = Utils.findRequiredViewAsType(source, R.id.contButton, "field 'contButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinEntryDialogFragment target = this.target;
    // A repeated call fails here instead of clearing fields and listeners a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtPinCode = null;
    target.txtWrongPinNumber = null;
    target.txtLogout = null;
    target.contLogout = null;
    target.txtSave = null;
    target.txtCancel = null;
    target.contButton = null;

    // Detaching the listener keeps taps from reaching a fragment whose view fields are now null.
    txtLogoutView.setOnClickListener(null);
    txtLogoutView = null;
  }
}
