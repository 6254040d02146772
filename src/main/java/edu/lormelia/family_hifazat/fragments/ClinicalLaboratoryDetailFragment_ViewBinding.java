package edu.lormelia.family_hifazat.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import b.c.b_2;
import b.c.c_2;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

/**
 * Binds the lab detail views and the download click handler. unbind may run only once.
 */
public class ClinicalLaboratoryDetailFragment_ViewBinding implements Unbinder {
  public ClinicalLaboratoryDetailFragment target;

  /**
   * Kept separately so the listener can still be removed after target.btnDownload is nulled.
   */
  public View viewBtnDownload;

  @UiThread
  public ClinicalLaboratoryDetailFragment_ViewBinding(final ClinicalLaboratoryDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.listClinicalLabResult = c_2.b(source, R.id.listClinicalLabResult, "field 'listClinicalLabResult'", RecyclerView.class);
    target.txtSpecimenNumber = c_2.b(source, R.id.txtSpecimenNumber, "field 'txtSpecimenNumber'", AnyTextView.class);
    target.txtReqDatetime = c_2.b(source, R.id.txtReqDatetime, "field 'txtReqDatetime'", AnyTextView.class);
    target.txtCollecDatetime = c_2.b(source, R.id.txtCollecDatetime, "field 'txtCollecDatetime'", AnyTextView.class);
    target.txtLocation = c_2.b(source, R.id.txtLocation, "field 'txtLocation'", AnyTextView.class);
    target.txtReportDatetime = c_2.b(source, R.id.txtReportDatetime, "field 'txtReportDatetime'", AnyTextView.class);
    view = c_2.a(source, R.id.btnDownload, "field 'btnDownload' and method 'onViewClicked'");
    target.btnDownload = c_2.a(view, R.id.btnDownload, "field 'btnDownload'", AnyTextView.class);
    viewBtnDownload = view;
    // onViewClicked takes no argument here. btnDownload is the only view given a listener in this
    // binding.
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View clickedView) {
        target.onViewClicked();
      }
    });
    target.cardView2 = c_2.b(source, R.id.cardView2, "field 'cardView2'", CardView.class);
    target.txtReportName = c_2.b(source, R.id.txtReportName, "field 'txtReportName'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicalLaboratoryDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind throws "Bindings already cleared."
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

    // Removing the listener drops the handler's captured reference to the fragment.
    viewBtnDownload.setOnClickListener(null);
    viewBtnDownload = null;
  }
}
