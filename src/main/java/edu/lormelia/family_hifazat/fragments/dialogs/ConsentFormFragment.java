/*
 * Shows a consent dialog with two radio choices and Cancel and Done actions. onCreateView inflates
 * the layout and binds the views through ButterKnife. onViewCreated greys out and disables Done,
 * hands radio-group changes to a ConsentOptionListener built around this fragment, and picks the
 * note and first option text from the stored member entity. Cancel only dismisses, while Done
 * first calls doneClickListener, so a caller has to set that listener. The unbind in onDestroyView
 * drops the view references.
 */
package edu.lormelia.family_hifazat.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.dialogs.ConsentOptionListener;
import app.prefs.PrefStore;
import app.util.AppHelper;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.models.sending_model.RegisterRequestModel;
import edu.lormelia.family_hifazat.widget.AnyTextView;

public class ConsentFormFragment extends DialogFragment {
    public Unbinder unbinder;


    public AnyTextView txtNote;

    public RadioButton rbConsent1;

    public RadioButton rbConsent2;


    public RadioGroup rgConsent;

    public ScrollView scrollContent;


    public AnyTextView btnCancle;
    public AnyTextView btnDone;

    public RoundKornerLinearLayout contContent;
    public RelativeLayout contParent;
    /**
     * Invoked with the Done view just before the dialog dismisses; this class never assigns it
     * itself.
     */
    public View.OnClickListener doneClickListener;

    public RegisterRequestModel registerRequest;

    public PrefStore prefs;

    public String dialogTitle;

    public void setDialogTitle(String dialogTitle) {
        this.dialogTitle = dialogTitle;
    }

    public ConsentFormFragment() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; the look comes from the DialogTheme style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.popup_consent, container);
        // Fills the view fields here, before onViewCreated reads them.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields; the binding remembers this, so a second unbind would throw.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reached through the binding's debounced click listener for both buttons; any other id falls
     * through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancle:
                dismiss();
                break;
            case R.id.btnDone:
                // The listener runs before dismiss, while the dialog and its radio buttons are
                // still live.
                doneClickListener.onClick(view);
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Done starts grey and disabled; nothing in this method re-enables it.
        AppHelper.setBackgroundTint(btnDone, getContext().getResources().getColor(R.color.material_grey300));
        btnDone.setEnabled(false);
        ConsentOptionListener consentFormFragmentListener = new ConsentOptionListener(this);
        rgConsent.setOnCheckedChangeListener(consentFormFragmentListener);

        prefs = PrefStore.getInstance(getContext());
        // A case-insensitive match on the stored member entity chooses which organisation's note
        // and registration-desk text appear; any other value takes the else branch.
        if (prefs.getString("MemberEntity").equalsIgnoreCase("FMIC")) {
            txtNote.setText("Lakeside Care Foundation requires a signed consent form from your family members. Please select an appropriate option to proceed:");
            rbConsent1.setText("Member will come and sign the consent form at Family Hifazat Registration Desk behind Hillcrest College, Example District, Sample Town.");

        } else {
            txtNote.setText("Riverside Health Centre requires a signed consent form from your family members. Please select an appropriate option to proceed:");
            rbConsent1.setText("Member will come and sign the consent form at Family Hifazat Registration Desk Maple Wing Ground Floor, Riverside Health Centre.");

        }

    }


    /**
     * Empty body: calling this changes nothing.
     */
    public void onConsentSelected(String value) {

    }
}
