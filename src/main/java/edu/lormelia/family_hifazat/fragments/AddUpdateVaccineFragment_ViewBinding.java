/*
 * Connects the vaccine add/update fragment to the widgets in its layout and sends their clicks
 * back to it. The constructor finds each required view under the given root, casts it to the
 * expected widget type and stores it on the fragment. Four text views and the save button also get
 * a click listener that calls the fragment's onViewClicked with the tapped view. unbind undoes all
 * of this: it clears the fragment's fields, removes the listeners and drops its own view
 * references, and it may run only once per binding.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class AddUpdateVaccineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value here means the bindings were already
   * cleared.
   */
  public AddUpdateVaccineFragment target;

  /**
   * The clickable views are kept here as plain Views so that unbind can still detach their
   * listeners after the fragment's typed fields have been set to null.
   */
  public View vaccinatedDateView;

  public View vaccinationPlanDateView;

  public View vaccineView;

  public View routeIdView;

  public View saveView;

  @UiThread
  public AddUpdateVaccineFragment_ViewBinding(final AddUpdateVaccineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.txtVaccinatedDate, "field 'txtVaccinatedDate' and method 'onViewClicked'");
    target.txtVaccinatedDate = Utils.castView(view, R.id.txtVaccinatedDate, "field 'txtVaccinatedDate'", AnyTextView.class);
    vaccinatedDateView = view;
    // The debouncing listener drops rapid repeat taps, and the fragment tells the five clickable
    // views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtVaccinationPlanDate, "field 'txtVaccinationPlanDate' and method 'onViewClicked'");
    target.txtVaccinationPlanDate = Utils.castView(view, R.id.txtVaccinationPlanDate, "field 'txtVaccinationPlanDate'", AnyTextView.class);
    vaccinationPlanDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtVaccine, "field 'txtVaccine' and method 'onViewClicked'");
    target.txtVaccine = Utils.castView(view, R.id.txtVaccine, "field 'txtVaccine'", AnyTextView.class);
    vaccineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRouteId, "field 'txtRouteId' and method 'onViewClicked'");
    target.txtRouteId = Utils.castView(view, R.id.txtRouteId, "field 'txtRouteId'", AnyTextView.class);
    routeIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The location and note views are bound without listeners, so taps on them never reach
    // onViewClicked.
    target.txtVaccineLocation = Utils.findRequiredViewAsType(source, R.id.txtVaccineLocation, "field 'txtVaccineLocation'", AnyEditTextView.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", AnyTextView.class);
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    saveView = view;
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
    AddUpdateVaccineFragment target = this.target;
    // A second unbind call fails here, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above, even if the steps below
    // fail.
    this.target = null;

    target.txtVaccinatedDate = null;
    target.txtVaccinationPlanDate = null;
    target.txtVaccine = null;
    target.txtRouteId = null;
    target.txtVaccineLocation = null;
    target.txtNote = null;
    target.btnSave = null;

    // Removing each listener before dropping the view means the view no longer holds a callback
    // that calls into the fragment.
    vaccinatedDateView.setOnClickListener(null);
    vaccinatedDateView = null;
    vaccinationPlanDateView.setOnClickListener(null);
    vaccinationPlanDateView = null;
    vaccineView.setOnClickListener(null);
    vaccineView = null;
    routeIdView.setOnClickListener(null);
    routeIdView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
