/*
 * Butter Knife binding for HealthSummaryAdapter.ViewHolder. The constructor looks up txtTitle in
 * the row view and throws if it is missing or is not an AnyTextView. unbind clears that field and
 * the target, and it may run only once.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class HealthSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HealthSummaryAdapter.ViewHolder target;

  @UiThread
  public HealthSummaryAdapter$ViewHolder_ViewBinding(HealthSummaryAdapter.ViewHolder target, View source) {
    this.target = target;

    // The description string names the field in the exception raised when the view cannot be
    // bound.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthSummaryAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
  }
}
