/*
 * Connects the online request fragment to its layout by filling its two container fields and its
 * two card fields. Each card gets a debouncing click listener that forwards to the fragment's
 * onViewClicked. The binding keeps its own references to the two card views, so unbind can detach
 * the listeners after the fragment's fields have been cleared.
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

public class OnlineRequestFragment_ViewBinding implements Unbinder {
  public OnlineRequestFragment target;

  public View viewHPRequestCard;

  public View viewClinicApptCard;

  @UiThread
  public OnlineRequestFragment_ViewBinding(final OnlineRequestFragment target, View source) {
    this.target = target;

    View view;
    target.contHPReuest = Utils.findRequiredViewAsType(source, R.id.contHPReuest, "field 'contHPReuest'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.HPRequestCard, "field 'HPRequestCard' and method 'onViewClicked'");
    target.HPRequestCard = Utils.castView(view, R.id.HPRequestCard, "field 'HPRequestCard'", CardView.class);
    viewHPRequestCard = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap opens the tab fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.contClinicAppt = Utils.findRequiredViewAsType(source, R.id.contClinicAppt, "field 'contClinicAppt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ClinicApptCard, "field 'ClinicApptCard' and method 'onViewClicked'");
    target.ClinicApptCard = Utils.castView(view, R.id.ClinicApptCard, "field 'ClinicApptCard'", CardView.class);
    viewClinicApptCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineRequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contHPReuest = null;
    target.HPRequestCard = null;
    target.contClinicAppt = null;
    target.ClinicApptCard = null;

    // Listeners are removed through the stored view references because the fragment's card fields
    // were nulled just above.
    viewHPRequestCard.setOnClickListener(null);
    viewHPRequestCard = null;
    viewClinicApptCard.setOnClickListener(null);
    viewClinicApptCard = null;
  }
}
