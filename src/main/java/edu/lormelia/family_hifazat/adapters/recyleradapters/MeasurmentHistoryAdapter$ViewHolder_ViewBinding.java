/*
 * Butter Knife binding for MeasurmentHistoryAdapter.ViewHolder. The constructor looks up the date,
 * first-value and second-value views, and throws if any is missing or is not an AnyTextView.
 * unbind clears all three and the target, and it may run only once.
 */
package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class MeasurmentHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MeasurmentHistoryAdapter.ViewHolder target;

  @UiThread
  public MeasurmentHistoryAdapter$ViewHolder_ViewBinding(MeasurmentHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each description string names its field in the exception raised when that view cannot be
    // bound.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AnyTextView.class);
    target.txtFirstValue = Utils.findRequiredViewAsType(source, R.id.txtFirstValue, "field 'txtFirstValue'", AnyTextView.class);
    target.txtSecondValue = Utils.findRequiredViewAsType(source, R.id.txtSecondValue, "field 'txtSecondValue'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasurmentHistoryAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three views are cleared so the holder no longer points into the row.
    target.txtDate = null;
    target.txtFirstValue = null;
    target.txtSecondValue = null;
  }
}
