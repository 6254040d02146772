/*
 * Binds the MIC detail fragment's views by looking up each required view in the inflated layout
 * and assigning it to the matching fragment field. It also routes clicks on the download button to
 * the fragment's onViewClicked. The constructor must run before the fragment touches any bound
 * field, and unbind reverses every assignment. A second unbind throws because the target was
 * already cleared.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class ClinicalLaboratoryMICDetailFragment_ViewBinding implements Unbinder {
  public ClinicalLaboratoryMICDetailFragment target;

  /**
   * Kept only so unbind can remove the click listener, because the fragment has no field for the
   * download button.
   */
  public View btnDownloadView;

  @UiThread
  public ClinicalLaboratoryMICDetailFragment_ViewBinding(final ClinicalLaboratoryMICDetailFragment target,
                                                         View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, so a layout change that drops or retypes one of these views fails at bind time rather
    // than later.
    target.listClinicalLabResult = Utils.findRequiredViewAsType(source, R.id.listClinicalLabResult, "field 'listClinicalLabResult'", RecyclerView.class);
    target.txtSpecimenNumber = Utils.findRequiredViewAsType(source, R.id.txtSpecimenNumber, "field 'txtSpecimenNumber'", AnyTextView.class);
    target.txtReqDatetime = Utils.findRequiredViewAsType(source, R.id.txtReqDatetime, "field 'txtReqDatetime'", AnyTextView.class);
    target.txtCollecDatetime = Utils.findRequiredViewAsType(source, R.id.txtCollecDatetime, "field 'txtCollecDatetime'", AnyTextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txtLocation, "field 'txtLocation'", AnyTextView.class);
    target.txtReportDatetime = Utils.findRequiredViewAsType(source, R.id.txtReportDatetime, "field 'txtReportDatetime'", AnyTextView.class);
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'cardView2'", CardView.class);
    target.txtReportName = Utils.findRequiredViewAsType(source, R.id.txtReportName, "field 'txtReportName'", AnyTextView.class);
    view = Utils.findRequiredView(source, R.id.btnDownload, "method 'onViewClicked'");
    btnDownloadView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not run
    // onViewClicked twice for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicalLaboratoryMICDetailFragment target = this.target;
    // The target is copied to a local and the field is nulled before the fields are cleared, which
    // is what makes a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listClinicalLabResult = null;
    target.txtSpecimenNumber = null;
    target.txtReqDatetime = null;
    target.txtCollecDatetime = null;
    target.txtLocation = null;
    target.txtReportDatetime = null;
    target.cardView2 = null;
    target.txtReportName = null;

    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
  }
}
