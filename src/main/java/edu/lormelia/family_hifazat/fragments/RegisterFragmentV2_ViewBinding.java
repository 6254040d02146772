/*
 * Wires the registration form's views into the target fragment by resource id: edit texts, labels,
 * radio buttons, a checkbox and the section containers. Seven of these views get click listeners
 * that all call the same onViewClicked(View). The constructor stops with an exception at the first
 * required view that is missing or has the wrong type. Each clickable view is also kept in its own
 * field, so unbind can remove its listener after clearing the target's fields.
 */
package edu.lormelia.family_hifazat.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.AnyEditTextView;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class RegisterFragmentV2_ViewBinding implements Unbinder {
    public RegisterFragmentV2 target;

    /**
     * Each view field holds a view that was given a click listener, so unbind can detach it; views
     * bound without a listener need no such field.
     */
    public View viewTxtDOB;

    public View viewTxtGender;

    public View viewTxtNationality;

    public View viewTxtCurrentCountry;

    public View viewTxtPermanentCountry;

    public View viewBtnContinue;

    public View viewTxtRegion;

    /**
     * Runs on the UI thread with the inflated root as source. Any required view missing from it
     * stops binding with an exception before the later fields are set.
     */
    @UiThread
    public RegisterFragmentV2_ViewBinding(final RegisterFragmentV2 target, View source) {
        this.target = target;

        View view;
        target.edtFullName = Utils.findRequiredViewAsType(source, R.id.edtFullName, "field 'edtFullName'", AnyEditTextView.class);
        // The description names both the field and onViewClicked, so the error for a missing
        // txtDOB view mentions both uses.
        view = Utils.findRequiredView(source, R.id.txtDOB, "field 'txtDOB' and method 'onViewClicked'");
        target.txtDOB = Utils.castView(view, R.id.txtDOB, "field 'txtDOB'", AnyTextView.class);
        viewTxtDOB = view;
        // The tapped view is passed on, so onViewClicked can tell the seven clickable views apart
        // by id. The debouncing base class ignores a tap that comes too soon after the previous
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Gender, nationality, both country fields and region follow the same steps as txtDOB: one
        // lookup, a cast into the target field, a saved reference, and a debounced listener.
        view = Utils.findRequiredView(source, R.id.txtGender, "field 'txtGender' and method 'onViewClicked'");
        target.txtGender = Utils.castView(view, R.id.txtGender, "field 'txtGender'", AnyTextView.class);
        viewTxtGender = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtNationality, "field 'txtNationality' and method 'onViewClicked'");
        target.txtNationality = Utils.castView(view, R.id.txtNationality, "field 'txtNationality'", AnyTextView.class);
        viewTxtNationality = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The personal detail inputs after the nationality picker are bound as plain fields with
        // no listeners.
        target.edtCNIC = Utils.findRequiredViewAsType(source, R.id.edtCNIC, "field 'edtCNIC'", AnyEditTextView.class);
        target.edtPassportNumber = Utils.findRequiredViewAsType(source, R.id.edtPassportNumber, "field 'edtPassportNumber'", AnyEditTextView.class);
        target.edtMotherName = Utils.findRequiredViewAsType(source, R.id.edtMotherName, "field 'edtMotherName'", AnyEditTextView.class);
        target.edtMRNumber = Utils.findRequiredViewAsType(source, R.id.edtMRNumber, "field 'edtMRNumber'", AnyEditTextView.class);
        // The container lookups ask for LinearLayout, and castView throws if the layout holds
        // another view type under that id.
        target.contPersonalInfo = Utils.findRequiredViewAsType(source, R.id.contPersonalInfo, "field 'contPersonalInfo'", LinearLayout.class);
        target.edtEmailAddress = Utils.findRequiredViewAsType(source, R.id.edtEmailAddress, "field 'edtEmailAddress'", AnyEditTextView.class);
        target.edtCellNumber = Utils.findRequiredViewAsType(source, R.id.edtCellNumber, "field 'edtCellNumber'", AnyEditTextView.class);
        target.edtLandlineNumber = Utils.findRequiredViewAsType(source, R.id.edtLandlineNumber, "field 'edtLandlineNumber'", AnyEditTextView.class);
        target.contContactInfo = Utils.findRequiredViewAsType(source, R.id.contContactInfo, "field 'contContactInfo'", LinearLayout.class);
        target.edtCurrentAddress = Utils.findRequiredViewAsType(source, R.id.edtCurrentAddress, "field 'edtCurrentAddress'", AnyEditTextView.class);
        target.edtCurrentCity = Utils.findRequiredViewAsType(source, R.id.edtCurrentCity, "field 'edtCurrentCity'", AnyEditTextView.class);
        view = Utils.findRequiredView(source, R.id.txtCurrentCountry, "field 'txtCurrentCountry' and method 'onViewClicked'");
        target.txtCurrentCountry = Utils.castView(view, R.id.txtCurrentCountry, "field 'txtCurrentCountry'", AnyTextView.class);
        viewTxtCurrentCountry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.contCurrentAddress = Utils.findRequiredViewAsType(source, R.id.contCurrentAddress, "field 'contCurrentAddress'", LinearLayout.class);
        // The checkbox is bound as a field only, and this binding attaches no listener to it.
        target.cbSamePermanentAddress = Utils.findRequiredViewAsType(source, R.id.cbSamePermanentAddress, "field 'cbSamePermanentAddress'", CheckBox.class);
        target.edtPermanentAddress = Utils.findRequiredViewAsType(source, R.id.edtPermanentAddress, "field 'edtPermanentAddress'", AnyEditTextView.class);
        target.edtPermanentCity = Utils.findRequiredViewAsType(source, R.id.edtPermanentCity, "field 'edtPermanentCity'", AnyEditTextView.class);
        view = Utils.findRequiredView(source, R.id.txtPermanentCountry, "field 'txtPermanentCountry' and method 'onViewClicked'");
        target.txtPermanentCountry = Utils.castView(view, R.id.txtPermanentCountry, "field 'txtPermanentCountry'", AnyTextView.class);
        viewTxtPermanentCountry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.contPermanentAddress = Utils.findRequiredViewAsType(source, R.id.contPermanentAddress, "field 'contPermanentAddress'", LinearLayout.class);
        target.contAddressInfo = Utils.findRequiredViewAsType(source, R.id.contAddressInfo, "field 'contAddressInfo'", LinearLayout.class);
        // btnContinue is bound as an AnyTextView, not a Button, and it shares onViewClicked with
        // the picker fields.
        view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onViewClicked'");
        target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", AnyTextView.class);
        viewBtnContinue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both radio buttons and their group are bound as fields only, and this binding does not
        // route selection changes anywhere.
        target.rbNoMR = Utils.findRequiredViewAsType(source, R.id.rbNoMR, "field 'rbNoMR'", RadioButton.class);
        target.rbForgetMR = Utils.findRequiredViewAsType(source, R.id.rbForgetMR, "field 'rbForgetMR'", RadioButton.class);
        target.rgMRNumber = Utils.findRequiredViewAsType(source, R.id.rgMRNumber, "field 'rgMRNumber'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.txtRegion, "field 'txtRegion' and method 'onViewClicked'");
        target.txtRegion = Utils.castView(view, R.id.txtRegion, "field 'txtRegion'", AnyTextView.class);
        viewTxtRegion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The labels are bound as fields of their own, separate from the matching input fields.
        target.txtLabelCNIC = Utils.findRequiredViewAsType(source, R.id.txtLabelCNIC, "field 'txtLabelCNIC'", AnyTextView.class);
        target.txtLabelMotherName = Utils.findRequiredViewAsType(source, R.id.txtLabelMotherName, "field 'txtLabelMotherName'", AnyTextView.class);
        target.txtCellPhone = Utils.findRequiredViewAsType(source, R.id.txtCellPhone, "field 'txtCellPhone'", AnyTextView.class);
        target.txtLandLine = Utils.findRequiredViewAsType(source, R.id.txtLandLine, "field 'txtLandLine'", AnyTextView.class);
        target.contAllInfo = Utils.findRequiredViewAsType(source, R.id.contAllInfo, "field 'contAllInfo'", LinearLayout.class);
        // edtFmicCNIC is a second CNIC input, separate from edtCNIC, and both are bound every
        // time.
        target.edtFmicCNIC = Utils.findRequiredViewAsType(source, R.id.edtFmicCNIC, "field 'edtFmicCNIC'", AnyEditTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterFragmentV2 target = this.target;
        // target is read once and the field is nulled first, so a second call throws instead of
        // touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset to null, so the fragment keeps no references
        // to the old views.
        target.edtFullName = null;
        target.txtDOB = null;
        target.txtGender = null;
        target.txtNationality = null;
        target.edtCNIC = null;
        target.edtPassportNumber = null;
        target.edtMotherName = null;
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
        target.txtRegion = null;
        target.txtLabelCNIC = null;
        target.txtLabelMotherName = null;
        target.txtCellPhone = null;
        target.txtLandLine = null;
        target.contAllInfo = null;
        target.edtFmicCNIC = null;

        // Listeners are removed through the saved references, not through the target's fields,
        // because those fields were already nulled above. The saved references are then dropped as
        // well.
        viewTxtDOB.setOnClickListener(null);
        viewTxtDOB = null;
        viewTxtGender.setOnClickListener(null);
        viewTxtGender = null;
        viewTxtNationality.setOnClickListener(null);
        viewTxtNationality = null;
        viewTxtCurrentCountry.setOnClickListener(null);
        viewTxtCurrentCountry = null;
        viewTxtPermanentCountry.setOnClickListener(null);
        viewTxtPermanentCountry = null;
        viewBtnContinue.setOnClickListener(null);
        viewBtnContinue = null;
        viewTxtRegion.setOnClickListener(null);
        viewTxtRegion = null;
    }
}
