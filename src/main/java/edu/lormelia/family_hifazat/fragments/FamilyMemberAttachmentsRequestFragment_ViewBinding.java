/*
 * Connects a FamilyMemberAttachmentsRequestFragment to its layout. It fills five view fields of
 * the fragment and sends taps on the back and continue views to onViewClicked. unbind clears those
 * fields, removes both listeners, and throws if called twice.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class FamilyMemberAttachmentsRequestFragment_ViewBinding implements Unbinder {
  public FamilyMemberAttachmentsRequestFragment target;

  public View imgBackView;

  public View imgContView;

  /**
   * Every id must be present in source with the expected class, or the lookup throws
   * IllegalStateException.
   */
  @UiThread
  public FamilyMemberAttachmentsRequestFragment_ViewBinding(
      final FamilyMemberAttachmentsRequestFragment target, View source) {
    this.target = target;

    View view;
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", AnyTextView.class);
    target.contSummary = Utils.findRequiredViewAsType(source, R.id.contSummary, "field 'contSummary'", LinearLayout.class);
    target.rvAttachments = Utils.findRequiredViewAsType(source, R.id.rvAttachments, "field 'rvAttachments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AnyTextView.class);
    imgBackView = view;
    // The debouncing listener ignores repeat taps until the main thread has handled the first, so
    // Continue cannot run onViewClicked twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both clickable views call the same onViewClicked, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.imgCont, "field 'imgCont' and method 'onViewClicked'");
    target.imgCont = Utils.castView(view, R.id.imgCont, "field 'imgCont'", AnyTextView.class);
    imgContView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyMemberAttachmentsRequestFragment target = this.target;
    // Throws on a second call, which is why the fragment's onDestroyView calls this only once per
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNote = null;
    target.contSummary = null;
    target.rvAttachments = null;
    target.imgBack = null;
    target.imgCont = null;

    // The views are kept in this object because the fragment's fields were nulled above, and their
    // listeners still have to be removed.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgContView.setOnClickListener(null);
    imgContView = null;
  }
}
