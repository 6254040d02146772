/*
 * Binds the views of a medication add/update layout to an AddUpdateMedicationFragment and later
 * releases them, following ButterKnife's Unbinder contract. The constructor looks up each required
 * view under the source view, casts it to its widget type and stores it on the fragment. Five of
 * those views also get a debouncing click listener that forwards to the fragment's onViewClicked.
 * The binding keeps its own reference to each of those five so that unbind can remove the
 * listener. unbind may run only once after construction, and it clears both the fragment's view
 * fields and the listeners.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class AddUpdateMedicationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment that receives the views. It is null after unbind, which is how a second
   * unbind call is detected.
   */
  public AddUpdateMedicationFragment boundFragment;

  /**
   * Kept only so unbind can detach this view's listener, and the same holds for the four view
   * fields below.
   */
  public View frequencyDescView;

  public View routeView;

  public View startDateTimeView;

  public View stopDateTimeView;

  public View saveView;

  @UiThread
  public AddUpdateMedicationFragment_ViewBinding(final AddUpdateMedicationFragment target,
      View source) {
    boundFragment = target;
    // A missing id or a view of another type fails here at binding time, not later inside the
    // fragment.
    target.edtMedicineName = Utils.findRequiredViewAsType(source, R.id.edtMedicineName,
        "field 'edtMedicineName'", AnyEditTextView.class);
    View view;
    // One local is reused for each clickable view: it is looked up, cast for the field, remembered
    // for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.txtFrequencyDesc, "field 'txtFrequencyDesc' and method 'onViewClicked'");
    target.txtFrequencyDesc = Utils.castView(view, R.id.txtFrequencyDesc, "field 'txtFrequencyDesc'", AnyTextView.class);
    frequencyDescView = view;
    // Clicks that arrive in quick succession are dropped, so a double tap doesn't run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five views share this handler, so the fragment must tell them apart by the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRouteId, "field 'txtRouteId' and method 'onViewClicked'");
    target.txtRouteId = Utils.castView(view, R.id.txtRouteId, "field 'txtRouteId'", AnyTextView.class);
    routeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtStartDateTime, "field 'txtStartDateTime' and method 'onViewClicked'");
    target.txtStartDateTime = Utils.castView(view, R.id.txtStartDateTime, "field 'txtStartDateTime'", AnyTextView.class);
    startDateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtStopDateTime, "field 'txtStopDateTime' and method 'onViewClicked'");
    target.txtStopDateTime = Utils.castView(view, R.id.txtStopDateTime, "field 'txtStopDateTime'", AnyTextView.class);
    stopDateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views get no listener, so they need no field here and nothing to detach in unbind.
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", AnyTextView.class);
    target.chkLifeTimeMedication = Utils.findRequiredViewAsType(source, R.id.chkLifeTimeMedication, "field 'chkLifeTimeMedication'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUpdateMedicationFragment target = boundFragment;
    // A second call throws here because the first call already cleared boundFragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    boundFragment = null;
    target.edtMedicineName = null;
    target.txtFrequencyDesc = null;
    target.txtRouteId = null;
    target.txtStartDateTime = null;
    target.txtStopDateTime = null;
    target.btnSave = null;
    target.txtNote = null;
    target.chkLifeTimeMedication = null;

    // Each anonymous listener holds the target fragment, so removing it keeps the view from
    // holding the fragment after unbind.
    frequencyDescView.setOnClickListener(null);
    frequencyDescView = null;
    routeView.setOnClickListener(null);
    routeView = null;
    startDateTimeView.setOnClickListener(null);
    startDateTimeView = null;
    stopDateTimeView.setOnClickListener(null);
    stopDateTimeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
