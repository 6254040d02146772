/*
 * Handles the voicemail filter dialog of a SipPbxFragment. Toggling flips one entry's checked flag
 * in the dialog's adapter, and cancelling requests accessibility focus on the fragment's
 * empty-view text after one second. Closing saves every checked flag, mirrors it into the
 * fragment's inbox list, refreshes filter visibility and schedules message 1 on the fragment's
 * handler.
 */
package app.sip.incall;

import app.conf.interpretation.CheckableEntry;
import app.conf.interpretation.ContextListAdapter;
import app.conf.interpretation.ContextListDialog;
import app.sip.line.CallRepositoryManager;
import app.ui.alert.SelectableItem;

import us.zoom.androidlib.util.AccessibilityUtil;

public class SipCallControlListener implements ContextListDialog.SipCallListener {
    public final SipPbxFragment fragment;

    @Override
    public void onItemToggled(int index) {
        ContextListAdapter listAdapter = fragment.voicemailFilterDialog.adapter;
        if (listAdapter == null) {
            return;
        }
        SelectableItem item = listAdapter.getItem(index);
        if (item == null) {
            return;
        }
        if (item instanceof CheckableEntry) {
            CheckableEntry checkable = (CheckableEntry) item;
            // The new value is the inverse of isSelected(), and the adapter is notified so the row
            // redraws.
            checkable.checked = !item.isSelected();
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCancel() {
        fragment.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AccessibilityUtil.requestAccessibilityFocus(fragment.emptyViewText);
            }
        }, 1000L);
    }

    @Override
    public void onClose() {
        ContextListAdapter listAdapter = fragment.voicemailFilterDialog.adapter;
        if (listAdapter != null) {
            for (int i = 0; i < listAdapter.items.size(); i++) {
                Object item = listAdapter.items.get(i);
                if (item instanceof CheckableEntry) {
                    CheckableEntry checkable = (CheckableEntry) item;
                    // Each flag is saved under the entry id, as a string, and copied to the inbox
                    // at the same index, so the adapter items and voicemailInboxes must stay in
                    // the same order.
                    CallRepositoryManager.getInstance().setEntryFlag(String.valueOf(checkable.entry.id), checkable.checked);
                    fragment.voicemailInboxes.get(i).selected = checkable.checked;
                }
            }
        }
        fragment.updateFilterVisibility();
        // Pending message 1 is removed before it is posted again, so repeated closes within 300 ms
        // lead to a single message.
        fragment.handler.removeMessages(1);
        fragment.handler.sendEmptyMessageDelayed(1, 300L);
    }

    public SipCallControlListener(SipPbxFragment fragment) {
        this.fragment = fragment;
    }
}
