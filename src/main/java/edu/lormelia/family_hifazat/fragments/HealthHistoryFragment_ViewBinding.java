/*
 * Connects a HealthHistoryFragment to the views in its inflated layout, and later disconnects it.
 * The constructor looks up each view by id in the given root. It stores the view in a field of the
 * fragment. For ten card containers it also installs click listeners, and each of those forwards
 * to the fragment's single onViewClicked method. The binding keeps its own references to those ten
 * cards, so that unbind can detach their listeners after clearing the fragment's fields. The
 * expected order is one construction, then one unbind call. A second unbind call throws.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class HealthHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as proof that the bindings
   * were already cleared.
   */
  public HealthHistoryFragment target;

  /**
   * Raw view behind the lab card, kept only so that unbind can remove its click listener. The
   * other View fields below serve the same purpose for their cards.
   */
  public View contLabView;

  public View contRadiologyView;

  public View contMedicalProfileView;

  public View contImmunizationView;

  public View contCardioView;

  public View contNeuroPhysiologyView;

  public View contEndoView;

  public View contSummaryView;

  public View contOpthalmologyView;

  public View contMedicalPrescriptionView;

  /**
   * Must run on the main thread, because it reads views and sets listeners on them. Any missing id
   * or wrong view type throws during this constructor, so the fragment is never left partly bound
   * without notice.
   */
  @UiThread
  public HealthHistoryFragment_ViewBinding(final HealthHistoryFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws if the id is absent under source. The description
    // string only serves to make that error message readable.
    view = Utils.findRequiredView(source, R.id.contLab, "field 'contLab' and method 'onViewClicked'");
    // castView throws if the found view is not a CardView. The same untyped view is then reused
    // for the listener.
    target.contLab = Utils.castView(view, R.id.contLab, "field 'contLab'", CardView.class);
    contLabView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. The anonymous class captures the constructor's target parameter, not the field.
    // Clearing this.target therefore does not stop clicks, and that is why unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every card calls the same handler, so onViewClicked must tell the cards apart by the id
        // of v.
        target.onViewClicked(v);
      }
    });
    // Same pattern as the lab card: look up the view, cast it, keep it, attach a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.contRadiology, "field 'contRadiology' and method 'onViewClicked'");
    target.contRadiology = Utils.castView(view, R.id.contRadiology, "field 'contRadiology'", CardView.class);
    contRadiologyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contMedicalProfile, "field 'contMedicalProfile' and method 'onViewClicked'");
    target.contMedicalProfile = Utils.castView(view, R.id.contMedicalProfile, "field 'contMedicalProfile'", CardView.class);
    contMedicalProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contImmunization, "field 'contImmunization' and method 'onViewClicked'");
    target.contImmunization = Utils.castView(view, R.id.contImmunization, "field 'contImmunization'", CardView.class);
    contImmunizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contCardio, "field 'contCardio' and method 'onViewClicked'");
    target.contCardio = Utils.castView(view, R.id.contCardio, "field 'contCardio'", CardView.class);
    contCardioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contNeuroPhysiology, "field 'contNeuroPhysiology' and method 'onViewClicked'");
    target.contNeuroPhysiology = Utils.castView(view, R.id.contNeuroPhysiology, "field 'contNeuroPhysiology'", CardView.class);
    contNeuroPhysiologyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contEndo, "field 'contEndo' and method 'onViewClicked'");
    target.contEndo = Utils.castView(view, R.id.contEndo, "field 'contEndo'", CardView.class);
    contEndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contSummary, "field 'contSummary' and method 'onViewClicked'");
    target.contSummary = Utils.castView(view, R.id.contSummary, "field 'contSummary'", CardView.class);
    contSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These thirteen views get no listener. findRequiredViewAsType does the lookup and the cast in
    // one step, so the binding keeps no raw reference to them.
    target.contParentLayout = Utils.findRequiredViewAsType(source, R.id.contParentLayout, "field 'contParentLayout'", LinearLayout.class);
    target.txtTimelineView = Utils.findRequiredViewAsType(source, R.id.txtTimelineView, "field 'txtTimelineView'", AnyTextView.class);
    target.contTimeLinebar = Utils.findRequiredViewAsType(source, R.id.contTimeLinebar, "field 'contTimeLinebar'", LinearLayout.class);
    target.txtClinicCount = Utils.findRequiredViewAsType(source, R.id.txtClinicCount, "field 'txtClinicCount'", AnyTextView.class);
    target.txtRadiologyCount = Utils.findRequiredViewAsType(source, R.id.txtRadiologyCount, "field 'txtRadiologyCount'", AnyTextView.class);
    target.txtMedicationCount = Utils.findRequiredViewAsType(source, R.id.txtMedicationCount, "field 'txtMedicationCount'", AnyTextView.class);
    target.txtImmunizationCount = Utils.findRequiredViewAsType(source, R.id.txtImmunizationCount, "field 'txtImmunizationCount'", AnyTextView.class);
    target.txtCardioCount = Utils.findRequiredViewAsType(source, R.id.txtCardioCount, "field 'txtCardioCount'", AnyTextView.class);
    target.txtNeuroCount = Utils.findRequiredViewAsType(source, R.id.txtNeuroCount, "field 'txtNeuroCount'", AnyTextView.class);
    target.txtEndoscopyCount = Utils.findRequiredViewAsType(source, R.id.txtEndoscopyCount, "field 'txtEndoscopyCount'", AnyTextView.class);
    target.txtDischargeCount = Utils.findRequiredViewAsType(source, R.id.txtDischargeCount, "field 'txtDischargeCount'", AnyTextView.class);
    target.txtOpthalCount = Utils.findRequiredViewAsType(source, R.id.txtOpthalCount, "field 'txtOpthalCount'", AnyTextView.class);
    // This card is bound after the count texts. Each lookup is independent, so the order among the
    // bindings has no effect on the result.
    view = Utils.findRequiredView(source, R.id.contOpthalmology, "field 'contOpthalmology' and method 'onViewClicked'");
    target.contOpthalmology = Utils.castView(view, R.id.contOpthalmology, "field 'contOpthalmology'", CardView.class);
    contOpthalmologyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtPrescriptionCount = Utils.findRequiredViewAsType(source, R.id.txtPrescriptionCount, "field 'txtPrescriptionCount'", AnyTextView.class);
    view = Utils.findRequiredView(source, R.id.contMedicalPrescription, "field 'contMedicalPrescription' and method 'onViewClicked'");
    target.contMedicalPrescription = Utils.castView(view, R.id.contMedicalPrescription, "field 'contMedicalPrescription'", CardView.class);
    contMedicalPrescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it. The guard below makes a second call throw instead
   * of running a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    HealthHistoryFragment target = this.target;
    // Reading the field into a local first lets the method clear the field right away and still
    // null the fragment's views through the local.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views after they are released. The
    // clearing runs here, before the listeners are detached.
    target.contLab = null;
    target.contRadiology = null;
    target.contMedicalProfile = null;
    target.contImmunization = null;
    target.contCardio = null;
    target.contNeuroPhysiology = null;
    target.contEndo = null;
    target.contSummary = null;
    target.contParentLayout = null;
    target.txtTimelineView = null;
    target.contTimeLinebar = null;
    target.txtClinicCount = null;
    target.txtRadiologyCount = null;
    target.txtMedicationCount = null;
    target.txtImmunizationCount = null;
    target.txtCardioCount = null;
    target.txtNeuroCount = null;
    target.txtEndoscopyCount = null;
    target.txtDischargeCount = null;
    target.txtOpthalCount = null;
    target.contOpthalmology = null;
    target.txtPrescriptionCount = null;
    target.contMedicalPrescription = null;

    // Removing each listener breaks the link from a view to the captured fragment. Without this
    // step, a click on a card that outlives the binding would still call onViewClicked.
    contLabView.setOnClickListener(null);
    // Dropping the binding's own reference lets the card be collected along with the rest of the
    // layout.
    contLabView = null;
    contRadiologyView.setOnClickListener(null);
    contRadiologyView = null;
    contMedicalProfileView.setOnClickListener(null);
    contMedicalProfileView = null;
    contImmunizationView.setOnClickListener(null);
    contImmunizationView = null;
    contCardioView.setOnClickListener(null);
    contCardioView = null;
    contNeuroPhysiologyView.setOnClickListener(null);
    contNeuroPhysiologyView = null;
    contEndoView.setOnClickListener(null);
    contEndoView = null;
    contSummaryView.setOnClickListener(null);
    contSummaryView = null;
    contOpthalmologyView.setOnClickListener(null);
    contOpthalmologyView = null;
    contMedicalPrescriptionView.setOnClickListener(null);
    contMedicalPrescriptionView = null;
  }
}
