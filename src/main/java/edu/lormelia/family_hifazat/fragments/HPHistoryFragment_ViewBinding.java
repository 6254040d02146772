/*
 * Binds HPHistoryFragment's view fields to the inflated view and releases them in unbind. The
 * constructor fills ten fields by id and type and gives only imgSearch a click listener, which
 * forwards to the fragment's onViewClicked; that view is also kept here so unbind can detach it. A
 * missing id or a wrong view class makes the lookup throw IllegalStateException during
 * ButterKnife.bind, so the layout and the fragment's field types must stay in step.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionButton;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class HPHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the check that makes a second unbind throw.
   */
  public HPHistoryFragment target;

  public View imgSearchView;

  @UiThread
  public HPHistoryFragment_ViewBinding(final HPHistoryFragment target, View source) {
    this.target = target;

    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", AnyTextView.class);
    target.edtSearchBar = Utils.findRequiredViewAsType(source, R.id.edtSearchBar, "field 'edtSearchBar'", AnyEditTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    // The listener captures target, and taps that arrive before the main thread has re-enabled
    // clicks after the previous one are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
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
    // Throws on a second call, nulls all ten fields, then removes the imgSearch listener so that
    // view no longer holds the fragment.
    HPHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerView = null;
    target.emptyView = null;
    target.edtSearchBar = null;
    target.imgSearch = null;
    target.fab = null;
    target.contParent = null;
    target.txtFasting = null;
    target.txtRandom = null;
    target.glucoTabs = null;
    target.contParentLayout = null;

    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
