/*
 * Binds the laboratory detail fragment's result list, report text fields, card and download button
 * to views found in the given root, and sends download clicks to the fragment's no-argument
 * onViewClicked. unbind clears those fields and the button's listener once; calling it again
 * throws.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class ClinicalLaboratoryDetailFragment_ViewBinding implements Unbinder {
  public ClinicalLaboratoryDetailFragment target;

  /**
   * Kept so unbind can detach the download listener after target.btnDownload is nulled.
   */
  public View viewBtnDownload;

  @UiThread
  public ClinicalLaboratoryDetailFragment_ViewBinding(final ClinicalLaboratoryDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view class makes the lookup throw, so the fragment's layout must
    // contain every id bound here.
    target.listClinicalLabResult = Utils.findRequiredViewAsType(source, R.id.listClinicalLabResult, "field 'listClinicalLabResult'", RecyclerView.class);
    target.txtSpecimenNumber = Utils.findRequiredViewAsType(source, R.id.txtSpecimenNumber, "field 'txtSpecimenNumber'", AnyTextView.class);
    target.txtReqDatetime = Utils.findRequiredViewAsType(source, R.id.txtReqDatetime, "field 'txtReqDatetime'", AnyTextView.class);
    target.txtCollecDatetime = Utils.findRequiredViewAsType(source, R.id.txtCollecDatetime, "field 'txtCollecDatetime'", AnyTextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", AnyTextView.class);
    target.txtReportDatetime = Utils.findRequiredViewAsType(source, R.id.txtReportDatetime, "field 'txtReportDatetime'", AnyTextView.class);
    view = Utils.findRequiredView(source, R.id.btnDownload, "field 'btnDownload' and method 'onViewClicked'");
    // The download control is an AnyTextView, cast from the same view that gets the listener.
    target.btnDownload = Utils.castView(view, R.id.btnDownload, "field 'btnDownload'", AnyTextView.class);
    viewBtnDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is dropped, since this handler serves only the download button.
        target.onViewClicked();
      }
    });
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'cardView2'", CardView.class);
    target.txtReportName = Utils.findRequiredViewAsType(source, R.id.txtReportName, "field 'txtReportName'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicalLaboratoryDetailFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listClinicalLabResult = null;
    target.txtSpecimenNumber = null;
    target.txtReqDatetime = null;
    target.txtCollecDatetime = null;
    target.txtLocation = null;
    target.txtReportDatetime = null;
    target.btnDownload = null;
    target.cardView2 = null;
    target.txtReportName = null;

    // The listener's anonymous class holds target, so clearing it releases the fragment from the
    // button.
    viewBtnDownload.setOnClickListener(null);
    viewBtnDownload = null;
  }
}
