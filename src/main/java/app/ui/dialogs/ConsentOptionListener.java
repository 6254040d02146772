/*
 * Reacts to a choice in the consent radio group: it enables the fragment's done button, tints it
 * green and records a consent option on the fragment's register request. The value depends only on
 * the checked button's position among the group's children.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.RadioGroup;

import app.util.AppHelper;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.fragments.dialogs.ConsentFormFragment;
import edu.lormelia.family_hifazat.models.sending_model.RegisterRequestModel;

public class ConsentOptionListener implements RadioGroup.OnCheckedChangeListener {
    public final ConsentFormFragment fragment;

    public ConsentOptionListener(ConsentFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        View rb = group.findViewById(group.getCheckedRadioButtonId());
        // This is the index among all children, so any non-button view placed before the radio
        // buttons shifts it. Index 0 picks the first option; anything else, including -1 when no
        // button is found, picks the second.
        int idx = group.indexOfChild(rb);
        fragment.btnDone.setEnabled(true);
        AppHelper.setBackgroundTint(fragment.btnDone, fragment.getContext().getResources().getColor(R.color.base_green));

        RegisterRequestModel request = fragment.registerRequest;
        if (idx == 0) {
            request.setConsentOption("AKUHDESK");
        } else {
            request.setConsentOption("COURIER");
        }
    }
}
