/*
 * Handles a tap in a filter action sheet by taking the option at the tapped index from the sheet's
 * items and passing it to FilterDialog.applyOption with the owning dialog and this listener's
 * filter key.
 */
package app.chat.buddygrid;

import android.content.DialogInterface;

import app.ui.alert.ActionSheetBuilder;

public class FilterOptionClickListener implements DialogInterface.OnClickListener {
    public final ActionSheetBuilder options;
    public final FilterDialog owner;
    public final String key;
    public FilterOptionClickListener(FilterDialog owner, ActionSheetBuilder options, String key) {
        this.owner = owner;
        this.options = options;
        this.key = key;
    }
    @Override
    public void onClick(DialogInterface dialog, int itemIndex) {
        // The cast needs every entry in options.items to be a FilterOption.
        FilterDialog.FilterOption option = (FilterDialog.FilterOption)options.items.get(itemIndex);
        FilterDialog.applyOption(this.owner, option, this.key);
    }
}
