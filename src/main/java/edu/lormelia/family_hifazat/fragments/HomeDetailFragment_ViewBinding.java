/*
 * Binds a HomeDetailFragment to its inflated layout. The constructor looks up each required view
 * under the source view and casts it into the fragment's fields. It also points six LinearLayout
 * containers at the fragment's single onViewClicked handler through ButterKnife's debouncing
 * listener. Those containers are kept in this object's own fields so unbind can later detach their
 * listeners. The constructor runs on the UI thread once the layout exists, and unbind may then be
 * called once, since a second call throws.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;

public class HomeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks the bindings as already
   * cleared.
   */
  public HomeDetailFragment target;

  /**
   * Keeps the clickable container so unbind can remove its listener after the fragment's own field
   * has been nulled.
   */
  public View contSummaryView;

  public View contHistoryView;

  public View contProfileView;

  public View contTimelineView;

  public View contOnlineRequestView;

  public View contClinicApptView;

  @UiThread
  public HomeDetailFragment_ViewBinding(final HomeDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, with the message naming this
    // description, so a layout lacking any of these ids fails during construction.
    view = Utils.findRequiredView(source, R.id.contSummary, "field 'contSummary' and method 'onViewClicked'");
    target.contSummary = Utils.castView(view, R.id.contSummary, "field 'contSummary'", LinearLayout.class);
    contSummaryView = view;
    // The debouncing listener suppresses rapid repeat clicks. It passes the clicked view on so the
    // fragment's one handler can tell the six containers apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.contHistory, "field 'contHistory' and method 'onViewClicked'");
    target.contHistory = Utils.castView(view, R.id.contHistory, "field 'contHistory'", LinearLayout.class);
    contHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.contProfile, "field 'contProfile' and method 'onViewClicked'");
    target.contProfile = Utils.castView(view, R.id.contProfile, "field 'contProfile'", LinearLayout.class);
    contProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.contTimeline, "field 'contTimeline' and method 'onViewClicked'");
    target.contTimeline = Utils.castView(view, R.id.contTimeline, "field 'contTimeline'", LinearLayout.class);
    contTimelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.contOnlineRequest, "field 'contOnlineRequest' and method 'onViewClicked'");
    target.contOnlineRequest = Utils.castView(view, R.id.contOnlineRequest, "field 'contOnlineRequest'", LinearLayout.class);
    contOnlineRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The card is bound only as a field, with no click listener, so it needs no stored view for
    // unbind.
    target.OnlineApptCard = Utils.findRequiredViewAsType(source, R.id.OnlineApptCard, "field 'OnlineApptCard'", CardView.class);
    view = Utils.findRequiredView(source, R.id.contClinicAppt, "field 'contClinicAppt' and method 'onViewClicked'");
    target.contClinicAppt = Utils.castView(view, R.id.contClinicAppt, "field 'contClinicAppt'", LinearLayout.class);
    contClinicApptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ClinicApptCard = Utils.findRequiredViewAsType(source, R.id.ClinicApptCard, "field 'ClinicApptCard'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDetailFragment target = this.target;
    // A second unbind fails here rather than nulling the fragment's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes the check above trip on any later call.
    this.target = null;

    target.contSummary = null;
    target.contHistory = null;
    target.contProfile = null;
    target.contTimeline = null;
    target.contOnlineRequest = null;
    target.OnlineApptCard = null;
    target.contClinicAppt = null;
    target.ClinicApptCard = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the fragment.
    contSummaryView.setOnClickListener(null);
    contSummaryView = null;
    contHistoryView.setOnClickListener(null);
    contHistoryView = null;
    contProfileView.setOnClickListener(null);
    contProfileView = null;
    contTimelineView.setOnClickListener(null);
    contTimelineView = null;
    contOnlineRequestView.setOnClickListener(null);
    contOnlineRequestView = null;
    contClinicApptView.setOnClickListener(null);
    contClinicApptView = null;
  }
}
