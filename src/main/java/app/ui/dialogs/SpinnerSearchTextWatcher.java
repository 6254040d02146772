/*
 * Live search for the spinner dialog: each text change filters the fragment's adapter and swaps
 * the search icon. An empty trimmed query shows the search icon and sets keepSearch true; any
 * other text shows a cross and sets keepSearch false.
 */
package app.ui.dialogs;

import android.text.Editable;
import android.text.TextWatcher;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.fragments.dialogs.SpinnerDialogWithSearchFragment;

public class SpinnerSearchTextWatcher implements TextWatcher {
    public SpinnerSearchTextWatcher(SpinnerDialogWithSearchFragment fragment) {
        this.fragment = fragment;
    }

    public final SpinnerDialogWithSearchFragment fragment;
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The filter gets the raw text but the icon check uses the trimmed field, so a query of
        // only spaces is filtered on spaces while still showing the search icon.
        fragment.adapter.searchFilter.filter(s);
        if (fragment.edtSearchBar.getStringTrimmed().equalsIgnoreCase("")) {
            fragment.keepSearch = true;
            fragment.imgSearch.setImageResource(R.drawable.icon_search_updated);
        } else {
            fragment.keepSearch = false;
            fragment.imgSearch.setImageResource(R.drawable.icon_cross);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
