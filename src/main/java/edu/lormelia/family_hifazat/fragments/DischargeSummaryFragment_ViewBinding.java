/*
 * Looks up the ten views that DischargeSummaryFragment's layout must contain and stores each one
 * in the matching field of the fragment. It nulls those fields again on unbind. The fragment owns
 * the binding through the Unbinder it gets back, and unbind may run only once per binding.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class DischargeSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value is how a second unbind is detected.
   */
  public DischargeSummaryFragment target;

  @UiThread
  public DischargeSummaryFragment_ViewBinding(DischargeSummaryFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException quoting the description string when the id is
    // missing from source or the view is not of the requested class. A layout change therefore
    // fails at binding time rather than later as a null field.
    target.recylerViewDischageSummary = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerViewDischageSummary'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
    target.edtSearchBar = Utils.findRequiredViewAsType(source, R.id.edtSearchBar, "field 'edtSearchBar'", AnyEditTextView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.contParent = Utils.findRequiredViewAsType(source, R.id.contParent, "field 'contParent'", RelativeLayout.class);
    target.txtFasting = Utils.findRequiredViewAsType(source, R.id.txtFasting, "field 'txtFasting'", AnyTextView.class);
    target.txtRandom = Utils.findRequiredViewAsType(source, R.id.txtRandom, "field 'txtRandom'", AnyTextView.class);
    target.glucoTabs = Utils.findRequiredViewAsType(source, R.id.glucoTabs, "field 'glucoTabs'", LinearLayout.class);
    target.contParentLayout = Utils.findRequiredViewAsType(source, R.id.contParentLayout, "field 'contParentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DischargeSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes a repeated call hit the check above instead
    // of running twice.
    this.target = null;

    // Nulling the fields stops the fragment from holding its old view hierarchy. Any fragment code
    // that runs after this must treat these fields as possibly null.
    target.recylerViewDischageSummary = null;
    target.emptyView = null;
    target.edtSearchBar = null;
    target.imgSearch = null;
    target.fab = null;
    target.contParent = null;
    target.txtFasting = null;
    target.txtRandom = null;
    target.glucoTabs = null;
    target.contParentLayout = null;
  }
}
