/*
 * Binds AdminPinDialogFragment's title, wrong-PIN message, PIN entry field, logout row and two
 * buttons to views of its inflated layout by id. Save and Cancel both send their clicks,
 * debounced, to the fragment's single onViewClicked(View). The tapped view is passed along, so one
 * handler serves both buttons. unbind clears every field and both listeners, and it may be called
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

public class AdminPinDialogFragment_ViewBinding implements Unbinder {
  public AdminPinDialogFragment target;

  /**
   * Both button views are kept here so their listeners can be removed in unbind, after the
   * matching fields on the fragment are already null.
   */
  public View txtSaveView;

  public View txtCancelView;

  @UiThread
  public AdminPinDialogFragment_ViewBinding(final AdminPinDialogFragment target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AnyTextView.class);
    target.txtWrongPinNumber = Utils.findRequiredViewAsType(source, R.id.txtWrongPinNumber, "field 'txtWrongPinNumber'", AnyTextView.class);
    // If the view with this id is not a PinEntryEditText, the lookup fails when binding rather
    // than at first use.
    target.txtPinCode = Utils.findRequiredViewAsType(source, R.id.txtPinCode, "field 'txtPinCode'", PinEntryEditText.class);
    target.txtLogout = Utils.findRequiredViewAsType(source, R.id.txtLogout, "field 'txtLogout'", AnyTextView.class);
    target.contLogout = Utils.findRequiredViewAsType(source, R.id.contLogout, "field 'contLogout'", LinearLayout.class);
    View view;
    // Looked up as a plain View first, so the same object can be cast into the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.txtSave, "field 'txtSave' and method 'onViewClicked'");
    target.txtSave = Utils.castView(view, R.id.txtSave, "field 'txtSave'", AnyTextView.class);
    txtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The view argument is the tapped button, which lets onViewClicked tell Save from Cancel.
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txtCancel, "field 'txtCancel'", AnyTextView.class);
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.contButton = Utils.findRequiredViewAsType(source, R.id.contButton, "field 'contButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminPinDialogFragment target = this.target;
    // Guards against a second unbind, because this.target is nulled right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtWrongPinNumber = null;
    target.txtPinCode = null;
    target.txtLogout = null;
    target.contLogout = null;
    target.txtSave = null;
    target.txtCancel = null;
    target.contButton = null;

    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
