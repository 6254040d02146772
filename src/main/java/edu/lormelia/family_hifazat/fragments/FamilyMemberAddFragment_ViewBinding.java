/*
 * Connects a FamilyMemberAddFragment to the views of its inflated layout and later disconnects it.
 * The constructor looks up each view by id in source and stores it in a field of the fragment.
 * Seven of those views also get a click listener, and each listener forwards the tap to the
 * fragment's onViewClicked. Those seven views are also kept in this object so their listeners can
 * be removed later. unbind reverses all of this and may run only once per binding, after the
 * constructor.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

/**
 * Holds the bound fragment until unbind, plus the seven clickable views whose listeners unbind
 * must detach.
 */
public class FamilyMemberAddFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  public FamilyMemberAddFragment target;

  /**
   * Kept apart from target.txtDOB because unbind nulls the fragment's fields first and still needs
   * this reference to remove the listener.
   */
  public View txtDOBView;

  public View txtGenderView;

  public View txtNationalityView;

  public View txtCurrentCountryView;

  public View txtPermanentCountryView;

  public View btnContinueView;

  public View txtRelationShipView;

  /**
   * Must run on the UI thread with a source that contains every id looked up below. A missing id
   * or a view of the wrong class throws IllegalStateException, so the layout and these lookups
   * have to change together.
   */
  @UiThread
  public FamilyMemberAddFragment_ViewBinding(final FamilyMemberAddFragment target, View source) {
    this.target = target;

    View view;
    target.edtFullName = Utils.findRequiredViewAsType(source, R.id.edtFullName, "field 'edtFullName'", AnyEditTextView.class);
    // The description string only feeds the exception message, naming the field and the handler
    // that needed this view.
    view = Utils.findRequiredView(source, R.id.txtDOB, "field 'txtDOB' and method 'onViewClicked'");
    // castView checks the view found above against AnyTextView, so the same view serves as both
    // the typed field and the listener owner.
    target.txtDOB = Utils.castView(view, R.id.txtDOB, "field 'txtDOB'", AnyTextView.class);
    txtDOBView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the one just taken, so a fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method, so onViewClicked has to tell the sources apart
        // by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtGender, "field 'txtGender' and method 'onViewClicked'");
    target.txtGender = Utils.castView(view, R.id.txtGender, "field 'txtGender'", AnyTextView.class);
    txtGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtNationality, "field 'txtNationality' and method 'onViewClicked'");
    target.txtNationality = Utils.castView(view, R.id.txtNationality, "field 'txtNationality'", AnyTextView.class);
    txtNationalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These fields are only assigned; any input handling for them is left to the fragment itself.
    target.edtCNIC = Utils.findRequiredViewAsType(source, R.id.edtCNIC, "field 'edtCNIC'", AnyEditTextView.class);
    target.edtPassportNumber = Utils.findRequiredViewAsType(source, R.id.edtPassportNumber, "field 'edtPassportNumber'", AnyEditTextView.class);
    target.edtMRNumber = Utils.findRequiredViewAsType(source, R.id.edtMRNumber, "field 'edtMRNumber'", AnyEditTextView.class);
    target.contPersonalInfo = Utils.findRequiredViewAsType(source, R.id.contPersonalInfo, "field 'contPersonalInfo'", LinearLayout.class);
    target.edtEmailAddress = Utils.findRequiredViewAsType(source, R.id.edtEmailAddress, "field 'edtEmailAddress'", AnyEditTextView.class);
    target.edtCellNumber = Utils.findRequiredViewAsType(source, R.id.edtCellNumber, "field 'edtCellNumber'", AnyEditTextView.class);
    target.edtLandlineNumber = Utils.findRequiredViewAsType(source, R.id.edtLandlineNumber, "field 'edtLandlineNumber'", AnyEditTextView.class);
    target.contContactInfo = Utils.findRequiredViewAsType(source, R.id.contContactInfo, "field 'contContactInfo'", LinearLayout.class);
    target.edtCurrentAddress = Utils.findRequiredViewAsType(source, R.id.edtCurrentAddress, "field 'edtCurrentAddress'", AnyEditTextView.class);
    target.edtCurrentCity = Utils.findRequiredViewAsType(source, R.id.edtCurrentCity, "field 'edtCurrentCity'", AnyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.txtCurrentCountry, "field 'txtCurrentCountry' and method 'onViewClicked'");
    target.txtCurrentCountry = Utils.castView(view, R.id.txtCurrentCountry, "field 'txtCurrentCountry'", AnyTextView.class);
    txtCurrentCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contCurrentAddress = Utils.findRequiredViewAsType(source, R.id.contCurrentAddress, "field 'contCurrentAddress'", LinearLayout.class);
    // The checkbox gets no listener here, so any reaction to checking it has to be wired by the
    // fragment.
    target.cbSamePermanentAddress = Utils.findRequiredViewAsType(source, R.id.cbSamePermanentAddress, "field 'cbSamePermanentAddress'", CheckBox.class);
    target.edtPermanentAddress = Utils.findRequiredViewAsType(source, R.id.edtPermanentAddress, "field 'edtPermanentAddress'", AnyEditTextView.class);
    target.edtPermanentCity = Utils.findRequiredViewAsType(source, R.id.edtPermanentCity, "field 'edtPermanentCity'", AnyEditTextView.class);
    view = Utils.findRequiredView(source, R.id.txtPermanentCountry, "field 'txtPermanentCountry' and method 'onViewClicked'");
    target.txtPermanentCountry = Utils.castView(view, R.id.txtPermanentCountry, "field 'txtPermanentCountry'", AnyTextView.class);
    txtPermanentCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contPermanentAddress = Utils.findRequiredViewAsType(source, R.id.contPermanentAddress, "field 'contPermanentAddress'", LinearLayout.class);
    target.contAddressInfo = Utils.findRequiredViewAsType(source, R.id.contAddressInfo, "field 'contAddressInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", AnyTextView.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two radio buttons and their group are bound separately, so the fragment can read either
    // the single buttons or the group's checked id.
    target.rbNoMR = Utils.findRequiredViewAsType(source, R.id.rbNoMR, "field 'rbNoMR'", RadioButton.class);
    target.rbForgetMR = Utils.findRequiredViewAsType(source, R.id.rbForgetMR, "field 'rbForgetMR'", RadioButton.class);
    target.rgMRNumber = Utils.findRequiredViewAsType(source, R.id.rgMRNumber, "field 'rgMRNumber'", RadioGroup.class);
    // The last clickable view; its listener shares the same onViewClicked handler as the other
    // six.
    view = Utils.findRequiredView(source, R.id.txtRelationShip, "field 'txtRelationShip' and method 'onViewClicked'");
    target.txtRelationShip = Utils.castView(view, R.id.txtRelationShip, "field 'txtRelationShip'", AnyTextView.class);
    txtRelationShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbEmailAddress = Utils.findRequiredViewAsType(source, R.id.cbEmailAddress, "field 'cbEmailAddress'", CheckBox.class);
    target.cbCellNumber = Utils.findRequiredViewAsType(source, R.id.cbCellNumber, "field 'cbCellNumber'", CheckBox.class);
    target.cbSubscriberAddress = Utils.findRequiredViewAsType(source, R.id.cbSubscriberAddress, "field 'cbSubscriberAddress'", CheckBox.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", AnyTextView.class);
    target.contSummary = Utils.findRequiredViewAsType(source, R.id.contSummary, "field 'contSummary'", LinearLayout.class);
    target.contEmailBox = Utils.findRequiredViewAsType(source, R.id.contEmailBox, "field 'contEmailBox'", LinearLayout.class);
    target.contCellNumber = Utils.findRequiredViewAsType(source, R.id.contCellNumber, "field 'contCellNumber'", LinearLayout.class);
    target.contCurrent = Utils.findRequiredViewAsType(source, R.id.contCurrent, "field 'contCurrent'", LinearLayout.class);
    target.contPermanentCheckbox = Utils.findRequiredViewAsType(source, R.id.contPermanentCheckbox, "field 'contPermanentCheckbox'", LinearLayout.class);
    target.txtCNIC = Utils.findRequiredViewAsType(source, R.id.txtCNIC, "field 'txtCNIC'", AnyTextView.class);
    target.edtCNICFmic = Utils.findRequiredViewAsType(source, R.id.edtCNICFmic, "field 'edtCNICFmic'", AnyEditTextView.class);
    target.txtCellNo = Utils.findRequiredViewAsType(source, R.id.txtCellNo, "field 'txtCellNo'", AnyTextView.class);
    target.contAllInfo = Utils.findRequiredViewAsType(source, R.id.contAllInfo, "field 'contAllInfo'", LinearLayout.class);
    target.txtLandLine = Utils.findRequiredViewAsType(source, R.id.txtLandLine, "field 'txtLandLine'", AnyTextView.class);
  }

  /**
   * Callers overriding this must call super, because this method detaches the listeners and drops
   * the fragment reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    FamilyMemberAddFragment target = this.target;
    // A second call throws, so the owner has to call unbind exactly once for each binding, for
    // example from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // Nulling the fragment's view fields lets the destroyed view hierarchy be freed while the
    // fragment itself lives on, for example on the back stack.
    target.edtFullName = null;
    target.txtDOB = null;
    target.txtGender = null;
    target.txtNationality = null;
    target.edtCNIC = null;
    target.edtPassportNumber = null;
    target.edtMRNumber = null;
    target.contPersonalInfo = null;
    target.edtEmailAddress = null;
    target.edtCellNumber = null;
    target.edtLandlineNumber = null;
    target.contContactInfo = null;
    target.edtCurrentAddress = null;
    target.edtCurrentCity = null;
    target.txtCurrentCountry = null;
    target.contCurrentAddress = null;
    target.cbSamePermanentAddress = null;
    target.edtPermanentAddress = null;
    target.edtPermanentCity = null;
    target.txtPermanentCountry = null;
    target.contPermanentAddress = null;
    target.contAddressInfo = null;
    target.btnContinue = null;
    target.rbNoMR = null;
    target.rbForgetMR = null;
    target.rgMRNumber = null;
    target.txtRelationShip = null;
    target.cbEmailAddress = null;
    target.cbCellNumber = null;
    target.cbSubscriberAddress = null;
    target.txtNote = null;
    target.contSummary = null;
    target.contEmailBox = null;
    target.contCellNumber = null;
    target.contCurrent = null;
    target.contPermanentCheckbox = null;
    target.txtCNIC = null;
    target.edtCNICFmic = null;
    target.txtCellNo = null;
    target.contAllInfo = null;
    target.txtLandLine = null;

    // Removing the listeners stops views that outlive this binding from calling onViewClicked on a
    // fragment whose fields are now null.
    txtDOBView.setOnClickListener(null);
    txtDOBView = null;
    txtGenderView.setOnClickListener(null);
    txtGenderView = null;
    txtNationalityView.setOnClickListener(null);
    txtNationalityView = null;
    txtCurrentCountryView.setOnClickListener(null);
    txtCurrentCountryView = null;
    txtPermanentCountryView.setOnClickListener(null);
    txtPermanentCountryView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    txtRelationShipView.setOnClickListener(null);
    txtRelationShipView = null;
  }
}
