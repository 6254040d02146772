/*
 * Binds the find-doctor screen's views from an inflated layout onto a FindDoctorFragment and
 * routes their clicks back to it. The constructor looks up each view by id and stores it in a
 * field of the fragment. For eight of the views it also keeps the view in its own field and
 * attaches a debouncing click listener that calls the fragment's single onViewClicked. unbind
 * later reverses both steps and may run only once per binding.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

/**
 * Holds the fragment plus every view that got a click listener, since unbind must reach those
 * views again to detach the listeners.
 */
public class FindDoctorFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses a null value here to detect a second
   * call.
   */
  public FindDoctorFragment target;

  /**
   * These View fields keep the clickable views apart from the fragment's typed fields, so listener
   * removal does not depend on the fragment's fields, which unbind clears first.
   */
  public View dropDownClickView;

  public View txtLocationView;

  public View txtSpecialityView;

  public View btnDoctorSearchView;

  public View imgSearchView;

  public View edtSearchBarView;

  public View dropDownClick1View;

  public View txtConsultationTypeView;

  /**
   * Must run on the UI thread with source as the root of the inflated layout. Each required lookup
   * throws IllegalStateException if the id is absent, and each cast throws if the view's type does
   * not match, so a layout change can break construction partway.
   */
  @UiThread
  public FindDoctorFragment_ViewBinding(final FindDoctorFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is missing; it names
    // both the field and the click method bound here.
    view = Utils.findRequiredView(source, R.id.dropDownClick, "field 'dropDownClick' and method 'onViewClicked'");
    // castView checks the found view against ImageView before assigning it, so the field's
    // declared type and the layout element must agree.
    target.dropDownClick = Utils.castView(view, R.id.dropDownClick, "field 'dropDownClick'", ImageView.class);
    dropDownClickView = view;
    // Every listener in this constructor forwards to the same onViewClicked, so the fragment must
    // tell the eight views apart by the clicked view. The debouncing base class drops rapid repeat
    // clicks instead of forwarding each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and need no entry in unbind beyond
    // nulling the fragment field.
    target.txtSelecteLoc = Utils.findRequiredViewAsType(source, R.id.txtSelecteLoc, "field 'txtSelecteLoc'", AnyTextView.class);
    target.txtSelecteSpeciality = Utils.findRequiredViewAsType(source, R.id.txtSelecteSpeciality, "field 'txtSelecteSpeciality'", AnyTextView.class);
    target.contSearchHeader = Utils.findRequiredViewAsType(source, R.id.contSearchHeader, "field 'contSearchHeader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txtLocation, "field 'txtLocation' and method 'onViewClicked'");
    target.txtLocation = Utils.castView(view, R.id.txtLocation, "field 'txtLocation'", AnyTextView.class);
    txtLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSpeciality, "field 'txtSpeciality' and method 'onViewClicked'");
    target.txtSpeciality = Utils.castView(view, R.id.txtSpeciality, "field 'txtSpeciality'", AnyTextView.class);
    txtSpecialityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // edtDoctorSearch is only bound, while edtSearchBar below also forwards clicks, so the two
    // edit fields behave differently on tap.
    target.edtDoctorSearch = Utils.findRequiredViewAsType(source, R.id.edtDoctorSearch, "field 'edtDoctorSearch'", AnyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.btnDoctorSearch, "field 'btnDoctorSearch' and method 'onViewClicked'");
    target.btnDoctorSearch = Utils.castView(view, R.id.btnDoctorSearch, "field 'btnDoctorSearch'", AnyTextView.class);
    btnDoctorSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtSearchBar, "field 'edtSearchBar' and method 'onViewClicked'");
    target.edtSearchBar = Utils.castView(view, R.id.edtSearchBar, "field 'edtSearchBar'", AnyEditTextView.class);
    edtSearchBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dropDownClick1, "field 'dropDownClick1' and method 'onViewClicked'");
    target.dropDownClick1 = Utils.castView(view, R.id.dropDownClick1, "field 'dropDownClick1'", ImageView.class);
    dropDownClick1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.contSearchCriteria = Utils.findRequiredViewAsType(source, R.id.contSearchCriteria, "field 'contSearchCriteria'", RoundKornerLinearLayout.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", AnyTextView.class);
    // The RecyclerView, empty_view and list container are bound without listeners; showing and
    // hiding them is left to the fragment.
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'recylerView'", RecyclerView.class);
    target.ContDoctorsList = Utils.findRequiredViewAsType(source, R.id.Cont_doctors_list, "field 'ContDoctorsList'", LinearLayout.class);
    // txtConsultationType and txtConsultationtype differ only in case and use separate ids, so
    // they bind two distinct views; only this one forwards clicks.
    view = Utils.findRequiredView(source, R.id.txtConsultationType, "field 'txtConsultationType' and method 'onViewClicked'");
    target.txtConsultationType = Utils.castView(view, R.id.txtConsultationType, "field 'txtConsultationType'", AnyTextView.class);
    txtConsultationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtConsultationtype = Utils.findRequiredViewAsType(source, R.id.txtConsultationtype, "field 'txtConsultationtype'", AnyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindDoctorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the teardown means a repeated call fails at the null check above.
    this.target = null;

    // Nulling the fragment's fields lets the fragment outlive its view hierarchy without holding
    // on to these views.
    target.dropDownClick = null;
    target.txtSelecteLoc = null;
    target.txtSelecteSpeciality = null;
    target.contSearchHeader = null;
    target.txtLocation = null;
    target.txtSpeciality = null;
    target.edtDoctorSearch = null;
    target.btnDoctorSearch = null;
    target.imgSearch = null;
    target.edtSearchBar = null;
    target.dropDownClick1 = null;
    target.contSearchCriteria = null;
    target.empty_view = null;
    target.recylerView = null;
    target.ContDoctorsList = null;
    target.txtConsultationType = null;
    target.txtConsultationtype = null;

    // Each anonymous listener captures the fragment, so removing it stops the views from keeping
    // the fragment reachable. These calls assume the constructor finished, since the View fields
    // are never null before unbind.
    dropDownClickView.setOnClickListener(null);
    dropDownClickView = null;
    txtLocationView.setOnClickListener(null);
    txtLocationView = null;
    txtSpecialityView.setOnClickListener(null);
    txtSpecialityView = null;
    btnDoctorSearchView.setOnClickListener(null);
    btnDoctorSearchView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    edtSearchBarView.setOnClickListener(null);
    edtSearchBarView = null;
    dropDownClick1View.setOnClickListener(null);
    dropDownClick1View = null;
    txtConsultationTypeView.setOnClickListener(null);
    txtConsultationTypeView = null;
  }
}
