/*
 * Links CardSubscriptionFragment's four plan container views to its fields and sends taps on each
 * of them to the fragment's onViewClicked. The constructor finds each container by id, casts it to
 * LinearLayout and gives it a debouncing listener. It also saves the view here so unbind can
 * detach the listener after it nulls the fragment's fields. Both run on the UI thread, and unbind
 * may run only once per instance.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;

public class CardSubscriptionFragment_ViewBinding implements Unbinder {
  public CardSubscriptionFragment target;

  /**
   * These four fields outlive the fragment's own container fields inside unbind, which nulls the
   * fragment fields before it detaches the listeners.
   */
  public View contBasicView;

  public View contSilverView;

  public View contGoldView;

  public View contPlatinumView;

  @UiThread
  public CardSubscriptionFragment_ViewBinding(final CardSubscriptionFragment target,
      View source) {
    this.target = target;

    // All four containers share this local and the same onViewClicked, so the handler must branch
    // on the id of the view it gets.
    View view;
    // If the layout lacks contBasic or it is not a LinearLayout, Utils throws
    // IllegalStateException naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.contBasic, "field 'contBasic' and method 'onViewClicked'");
    target.contBasic = Utils.castView(view, R.id.contBasic, "field 'contBasic'", LinearLayout.class);
    contBasicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contSilver, "field 'contSilver' and method 'onViewClicked'");
    target.contSilver = Utils.castView(view, R.id.contSilver, "field 'contSilver'", LinearLayout.class);
    contSilverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contGold, "field 'contGold' and method 'onViewClicked'");
    target.contGold = Utils.castView(view, R.id.contGold, "field 'contGold'", LinearLayout.class);
    contGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contPlatinum, "field 'contPlatinum' and method 'onViewClicked'");
    target.contPlatinum = Utils.castView(view, R.id.contPlatinum, "field 'contPlatinum'", LinearLayout.class);
    contPlatinumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardSubscriptionFragment target = this.target;
    // A repeated unbind throws here instead of silently succeeding, because target was cleared on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contBasic = null;
    target.contSilver = null;
    target.contGold = null;
    target.contPlatinum = null;

    // Each listener captured the fragment through the constructor parameter, so it is detached
    // here to stop the container views from keeping the fragment reachable.
    contBasicView.setOnClickListener(null);
    contBasicView = null;
    contSilverView.setOnClickListener(null);
    contSilverView = null;
    contGoldView.setOnClickListener(null);
    contGoldView = null;
    contPlatinumView.setOnClickListener(null);
    contPlatinumView = null;
  }
}
