/*
 * Wraps a CallHistoryFilter as a SelectableItem: the selection state and the id are read live from
 * the filter, while the label is cached.
 */
package app.conf.interpretation;

import android.content.Context;

import app.sip.line.CallHistoryFilter;
import app.ui.alert.SelectableItem;

/**
 * 通话记录筛选中的一项（全部、未接、录音）。
 */
public class CallHistoryItem implements SelectableItem {
    public final CallHistoryFilter filter;
    public String label;

    public CallHistoryItem(CallHistoryFilter filter) {
        this.filter = filter;
    }

    /**
     * The label stays null until setContext is called, so call it before the item is shown; each
     * call reads the label again.
     */
    public void setContext(Context context) {
        label = filter.getFilterLabel(context);
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public boolean isSelected() {
        return filter.selected;
    }

    @Override
    public String getId() {
        return String.valueOf(filter.filterType);
    }
}
