/*
 * Connects an EasyPaisaPaymentInfoDialog to its inflated layout. The constructor looks up each
 * view by id, stores it in the dialog's public fields, and gives both buttons click listeners that
 * forward to onViewClicked; unbind reverses all of this. The button views are also kept in this
 * object's own fields so their listeners can still be detached after the dialog's references are
 * cleared.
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
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class EasyPaisaPaymentInfoDialog_ViewBinding implements Unbinder {
  public EasyPaisaPaymentInfoDialog target;

  public View cancelButtonView;

  public View proceedButtonView;

  @UiThread
  public EasyPaisaPaymentInfoDialog_ViewBinding(final EasyPaisaPaymentInfoDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required, and the quoted text names the field in the error raised when the
    // layout lacks the id.
    target.edtEmailAddress = Utils.findRequiredViewAsType(source, R.id.edtEmailAddress, "field 'edtEmailAddress'", AnyEditTextView.class);
    target.edtCellNumber = Utils.findRequiredViewAsType(source, R.id.edtCellNumber, "field 'edtCellNumber'", AnyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    cancelButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run the
    // Proceed handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'onViewClicked'");
    target.btnProceed = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", Button.class);
    proceedButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EasyPaisaPaymentInfoDialog target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtEmailAddress = null;
    target.edtCellNumber = null;
    target.btnCancel = null;
    target.btnProceed = null;
    target.txtAmount = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    proceedButtonView.setOnClickListener(null);
    proceedButtonView = null;
  }
}
