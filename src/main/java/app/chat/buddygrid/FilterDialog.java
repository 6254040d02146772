/*
 * Shows the file list's filter options as a checkable sheet, one sheet per filter key, and
 * remembers the option picked for each key. showOptions marks the current pick and opens the
 * sheet; applyOption records a new pick and tells the listener, so the next sheet for that key
 * shows it checked.
 */
package app.chat.buddygrid;

import android.app.AlertDialog;
import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.alert.ActionSheetBuilder;
import app.ui.alert.MenuItem2;

/**
 * The file list's filters: for each filter key a sheet of options, the picked one checked.
 */
public class FilterDialog {

    public interface OnFilterChangedListener {
        void onFilterChanged(String key, FilterOption option);
    }

    public static class FilterOption extends MenuItem2 {
        public FilterOption(int value, String label) {
            super(value, label);
        }
    }

    public Context context;
    /**
     * One entry per key; a key with nothing picked yet has no entry, so no option is checked.
     */
    public Map<String, FilterOption> selectedOptions = new HashMap<>();
    public OnFilterChangedListener listener;

    public FilterDialog(Context context, OnFilterChangedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void showOptions(String key, List<FilterOption> options) {
        ActionSheetBuilder<FilterOption> builder = new ActionSheetBuilder<>(context, true);
        for (FilterOption option : options) {
            // Compares instances, not values: an option is checked only if it is the same object
            // stored for the key, so callers must pass the same option objects each time.
            option.selected = option == selectedOptions.get(key);
        }
        builder.setItems(options);
        new AlertDialog.Builder(context).setAdapter(builder, new FilterOptionClickListener(this, builder, key)).show();
    }

    public static void applyOption(FilterDialog owner, FilterOption option, String key) {
        // Stored before the listener runs, so a listener that reopens the sheet sees the new pick.
        owner.selectedOptions.put(key, option);
        // With a null listener the pick is still stored.
        if (owner.listener != null) {
            owner.listener.onFilterChanged(key, option);
        }
    }
}
