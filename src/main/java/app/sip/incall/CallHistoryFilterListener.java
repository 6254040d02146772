/*
 * Reacts to the history filter dialog held by SipPbxFragment. Each tap updates the fragment's
 * callHistoryFilters, and the history is reloaded once the dialog closes.
 */
package app.sip.incall;

import app.conf.interpretation.CallHistoryItem;
import app.conf.interpretation.ContextListAdapter;
import app.conf.interpretation.ContextListDialog;
import app.sip.line.CallHistoryFilter;

/**
 * Handles the call history filter dialog: the picked filter becomes the only selected one, and
 * the history is refreshed for it when the dialog closes.
 */
public class CallHistoryFilterListener implements ContextListDialog.SipCallListener {
    public final SipPbxFragment fragment;

    public CallHistoryFilterListener(SipPbxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemToggled(int index) {
        ContextListAdapter adapter = fragment.historyFilterDialog.adapter;
        Object picked = adapter.getItem(index);
        // A tap on a row of any other type changes nothing.
        if (!(picked instanceof CallHistoryItem)) {
            return;
        }
        for (CallHistoryFilter filter : fragment.callHistoryFilters) {
            // Selection goes by filterType, so every filter that shares the tapped type ends up
            // selected and all others are cleared.
            filter.selected = filter.filterType == ((CallHistoryItem) picked).filter.filterType;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onClose() {
        // The dialog reference is cleared before the reload.
        fragment.historyFilterDialog = null;
        fragment.refreshData();
    }
}
