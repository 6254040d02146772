package edu.lormelia.family_hifazat.adapters.recyleradapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import binding.util.ViewFinder;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class SpinnerDialogCheckboxAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SpinnerDialogCheckboxAdapter.ViewHolder target;

  @UiThread
  public SpinnerDialogCheckboxAdapter$ViewHolder_ViewBinding(
      SpinnerDialogCheckboxAdapter.ViewHolder target, View source) {
    this.target = target;

    target.checkbox = ViewFinder.findViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.txtChoice = ViewFinder.findViewAsType(source, R.id.txtChoice, "field 'txtChoice'", AnyTextView.class);
    target.contParentLayout = ViewFinder.findViewAsType(source, R.id.contParentLayout, "field 'contParentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpinnerDialogCheckboxAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call is caught above.
    this.target = null;

    // Dropping these references lets the views be released while the holder lives on.
    target.checkbox = null;
    target.txtChoice = null;
    target.contParentLayout = null;
  }
}
