/*
 * Binds HealthSummaryDialogFragment's views by id. The constructor sets txtTitle and contMessages
 * on the target and routes btnClose clicks to onViewClicked through a debouncing listener. unbind
 * clears those fields and the listener and drops the target. A second unbind throws
 * IllegalStateException because the target is already null.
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

public class HealthSummaryDialogFragment_ViewBinding implements Unbinder {
  public HealthSummaryDialogFragment target;

  public View btnCloseView;

  @UiThread
  public HealthSummaryDialogFragment_ViewBinding(final HealthSummaryDialogFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field or method description when the view is missing from
    // the layout or has the wrong type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AnyTextView.class);
    target.contMessages = Utils.findRequiredViewAsType(source, R.id.contMessages, "field 'contMessages'", LinearLayout.class);
    btnCloseView = Utils.findRequiredView(source, R.id.btnClose, "method 'onViewClicked'");
    btnCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthSummaryDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated call hits the check above instead
    // of clearing fields twice.
    this.target = null;

    target.txtTitle = null;
    target.contMessages = null;

    // The listener is removed so the view no longer reaches the fragment through this binding.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
