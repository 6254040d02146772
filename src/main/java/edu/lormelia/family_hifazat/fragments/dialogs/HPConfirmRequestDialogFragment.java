package edu.lormelia.family_hifazat.fragments.dialogs;

import edu.lormelia.family_hifazat.models.HPResponseOfTestChargesModel;

import java.util.ArrayList;

/**
 * Shows the total charges of the chosen tests; Yes closes it and calls the click listener, which confirms the request.
 */
public class HPConfirmRequestDialogFragment extends HPMessageDialogFragment {
    /**
     * getMessage reads only the first entry, so this list must hold at least one element before
     * the view is built. For example, a first entry with a total of 1500 shows "Total charges: Rs.
     * 1500".
     */
    public ArrayList<HPResponseOfTestChargesModel> charges = new ArrayList<>();

    @Override
    public String getTitle() {
        return "Confirm Request";
    }

    @Override
    public String getMessage() {
        return "Total charges: Rs. " + charges.get(0).getTotaltestcharges();
    }
}
