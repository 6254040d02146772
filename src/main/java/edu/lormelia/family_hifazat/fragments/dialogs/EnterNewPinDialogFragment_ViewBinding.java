/*
 * Connects an EnterNewPinDialogFragment to its inflated layout by filling its title, error text,
 * PIN entry, logout and button fields from required lookups by id. The save and cancel views both
 * forward clicks to the fragment's single onViewClicked, which has to tell them apart by view id.
 * unbind clears the fragment's fields and detaches the two click listeners, and it can run only
 * once per binding.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;
import edu.lormelia.family_hifazat.widget.PinEntryEditText;

public class EnterNewPinDialogFragment_ViewBinding implements Unbinder {
  public EnterNewPinDialogFragment target;

  /**
   * Kept so that unbind can remove the listener from this view after the fragment's own reference
   * is nulled.
   */
  public View saveView;

  public View cancelView;

  @UiThread
  public EnterNewPinDialogFragment_ViewBinding(final EnterNewPinDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AnyTextView.class);
    target.txtWrongPinNumber = Utils.findRequiredViewAsType(source, R.id.txtWrongPinNumber, "field 'txtWrongPinNumber'", AnyTextView.class);
    target.txtPinCode = Utils.findRequiredViewAsType(source, R.id.txtPinCode, "field 'txtPinCode'", PinEntryEditText.class);
    target.txtLogout = Utils.findRequiredViewAsType(source, R.id.txtLogout, "field 'txtLogout'", AnyTextView.class);
    target.contLogout = Utils.findRequiredViewAsType(source, R.id.contLogout, "field 'contLogout'", LinearLayout.class);
    // The lookup and the cast are split here because this view is both a field and a click target,
    // and the description string covers both uses in any error.
    view = Utils.findRequiredView(source, R.id.txtSave, "field 'txtSave' and method 'onViewClicked'");
    target.txtSave = Utils.castView(view, R.id.txtSave, "field 'txtSave'", AnyTextView.class);
    saveView = view;
    // Clicks are debounced, so rapid repeated taps on save collapse into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCancel, "field 'txtCancel' and method 'onViewClicked'");
    target.txtCancel = Utils.castView(view, R.id.txtCancel, "field 'txtCancel'", AnyTextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.contButton = Utils.findRequiredViewAsType(source, R.id.contButton, "field 'contButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterNewPinDialogFragment target = this.target;
    // Once target is null, any further unbind call throws rather than touching fields that are
    // already cleared.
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

    saveView.setOnClickListener(null);
    saveView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
