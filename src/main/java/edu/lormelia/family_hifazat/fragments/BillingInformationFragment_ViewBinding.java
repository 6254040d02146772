/*
 * Connects BillingInformationFragment's view fields to the views in its inflated layout and sends
 * taps on txtOK to the fragment's onViewClicked. The constructor looks up each view by resource id
 * under source, and unbind later releases all of them. Butter Knife's Utils throws
 * IllegalStateException when a required view is absent or has the wrong type, so a layout change
 * that drops or retypes one of these ids fails at bind time, not at first use. Both calls belong
 * on the UI thread, and unbind runs once, after the constructor.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class BillingInformationFragment_ViewBinding implements Unbinder {
  public BillingInformationFragment target;

  /**
   * Kept apart from target.txtOK because unbind nulls the fragment field first and still needs
   * this reference to detach the click listener.
   */
  public View txtOKView;

  @UiThread
  public BillingInformationFragment_ViewBinding(final BillingInformationFragment target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AnyTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // A single lookup serves both the field and the click binding, and the description names both,
    // so an error for a missing txtOK says which binding needed it.
    view = Utils.findRequiredView(source, R.id.txtOK, "field 'txtOK' and method 'onViewClicked'");
    target.txtOK = Utils.castView(view, R.id.txtOK, "field 'txtOK'", AnyTextView.class);
    txtOKView = view;
    // The listener passes the tapped view itself, so onViewClicked can tell the source apart by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AnyTextView.class);
    target.txtVisitType = Utils.findRequiredViewAsType(source, R.id.txtVisitType, "field 'txtVisitType'", AnyTextView.class);
    target.txtDoctorName = Utils.findRequiredViewAsType(source, R.id.txtDoctorName, "field 'txtDoctorName'", AnyTextView.class);
    target.txtVisitDetail = Utils.findRequiredViewAsType(source, R.id.txtVisitDetail, "field 'txtVisitDetail'", AnyTextView.class);
    target.txtServiceDetails = Utils.findRequiredViewAsType(source, R.id.txtServiceDetails, "field 'txtServiceDetails'", AnyTextView.class);
    target.contParent = Utils.findRequiredViewAsType(source, R.id.contParent, "field 'contParent'", LinearLayout.class);
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'cardView2'", CardView.class);
    target.contList = Utils.findRequiredViewAsType(source, R.id.contList, "field 'contList'", LinearLayout.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingInformationFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recyclerView = null;
    target.txtOK = null;
    target.txtDate = null;
    target.txtVisitType = null;
    target.txtDoctorName = null;
    target.txtVisitDetail = null;
    target.txtServiceDetails = null;
    target.contParent = null;
    target.cardView2 = null;
    target.contList = null;
    target.empty_view = null;

    // The anonymous listener keeps the fragment through the captured constructor parameter, so
    // clearing this.target alone would leave the fragment reachable from this view.
    txtOKView.setOnClickListener(null);
    txtOKView = null;
  }
}
