/*
 * Wires a HomeFragment to its inflated layout. The constructor looks up each required view by id,
 * casts it and assigns it to the fragment's field. It also attaches debounced click listeners to
 * the two containers, and both forward to the fragment's onViewClicked. unbind undoes this once,
 * nulling the fragment's fields and detaching the listeners through the view references kept here.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * Held here as well as on the target, so unbind can still detach the click listener after the
   * target's fields are nulled.
   */
  public View contFeedbackBarView;

  public View contAddFamiltMemberView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", AnyTextView.class);
    // findRequiredView throws an exception naming this description if the id is absent from the
    // layout, so every bound id must exist in the inflated view.
    view = Utils.findRequiredView(source, R.id.contFeedbackBar, "field 'contFeedbackBar' and method 'onViewClicked'");
    target.contFeedbackBar = Utils.castView(view, R.id.contFeedbackBar, "field 'contFeedbackBar'", LinearLayout.class);
    contFeedbackBarView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // rapid taps reach onViewClicked once. Both containers pass the clicked view to the same
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.contAddFamiltMember, "field 'contAddFamiltMember' and method 'onViewClicked'");
    target.contAddFamiltMember = Utils.castView(view, R.id.contAddFamiltMember, "field 'contAddFamiltMember'", LinearLayout.class);
    contAddFamiltMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.listFamilyMembers = Utils.findRequiredViewAsType(source, R.id.listFamilyMembers, "field 'listFamilyMembers'", RecyclerView.class);
    target.contParentLayout = Utils.findRequiredViewAsType(source, R.id.contParentLayout, "field 'contParentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Because target is cleared first, a second unbind throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNote = null;
    target.contFeedbackBar = null;
    target.contAddFamiltMember = null;
    target.listFamilyMembers = null;
    target.contParentLayout = null;

    contFeedbackBarView.setOnClickListener(null);
    contFeedbackBarView = null;
    contAddFamiltMemberView.setOnClickListener(null);
    contAddFamiltMemberView = null;
  }
}
