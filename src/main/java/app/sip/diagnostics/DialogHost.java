/*
 * Offers rename and delete for a personal buddy group through an action sheet dialog, whose clicks
 * go to a BuddyGroupClickListener holding the items and the group. handleGroupClick acts on an
 * entry. Rename opens the rename dialog with REQUEST_RENAME_GROUP. Delete asks the messenger to
 * remove the group and then posts a relayout task on clearView.
 */
package app.sip.diagnostics;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.mm.MMZoomBuddyGroup;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;

import app.ui.alert.ActionSheetBuilder;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;
import app.ui.alert.MenuItem2;
import edu.lormelia.family_hifazat.R;

/**
 * The chat tab: its contact list (clearView) and the actions on a personal buddy group.
 */
public class DialogHost extends Fragment {
    /**
     * Request code passed with the rename dialog, which tells its result apart from others this
     * fragment receives.
     */
    public static final int REQUEST_RENAME_GROUP = 1;

    public View clearView;

    /**
     * One entry of a buddy group's action sheet.
     */
    public static class BuddyGroupItem extends MenuItem2 {
        public static final int ACTION_RENAME = 0;
        public static final int ACTION_DELETE = 1;

        public BuddyGroupItem(int action, String label) {
            super(action, label);
        }
    }

    public void showGroupActions(MMZoomBuddyGroup group) {
        // The builder doubles as the dialog's list adapter; entries show in the order they are
        // added.
        ActionSheetBuilder<BuddyGroupItem> items = new ActionSheetBuilder<>(getActivity(), false);
        items.add(new BuddyGroupItem(BuddyGroupItem.ACTION_RENAME, getString(R.string.zm_btn_rename)));
        items.add(new BuddyGroupItem(BuddyGroupItem.ACTION_DELETE, getString(R.string.zm_btn_delete)));
        AlertParams params = new AlertParams(getActivity());
        params.title = group.getName();
        params.contentType = 2;
        params.adapter = items;
        params.setOnItemClickListener(new BuddyGroupClickListener(this, items, group));
        AlertDialog2 dialog = new AlertDialog2(params, params.theme);
        // The dialog can only be built from finished params, so params gets its reference
        // afterwards.
        params.dialog = dialog;
        dialog.show();
    }

    public static void handleGroupClick(DialogHost host, MMZoomBuddyGroup group, BuddyGroupItem item) {
        if (item.getAction() == BuddyGroupItem.ACTION_RENAME) {
            RenameBuddyGroupDialog.launch(host, group.getXmppId(), REQUEST_RENAME_GROUP);
        } else if (item.getAction() == BuddyGroupItem.ACTION_DELETE) {
            ZoomMessenger messenger = PTApp.getInstance().getZoomMessenger();
            // With no messenger the group is kept, but the relayout below still runs.
            if (messenger != null) {
                messenger.deletePersonalBuddyGroup(group.getXmppId());
            }
            if (host.clearView != null) {
                // Posted rather than run now, so it runs on clearView's thread after the current
                // event; a null clearView, as before the view exists, skips it.
                host.clearView.post(new LayoutRequestTask(host));
            }
        }
    }
}
