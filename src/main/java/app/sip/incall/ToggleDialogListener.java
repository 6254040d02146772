/*
 * Dialog click handler that flips the fragment's edit mode. Leaving edit mode notifies the list of
 * the selected tab and dismisses the popup, and entering it shows the popup. In both cases the
 * fragment's view state is refreshed afterwards.
 */
package app.sip.incall;

import android.content.DialogInterface;

public class ToggleDialogListener implements DialogInterface.OnClickListener {
    public final SipPbxFragment fragment;

    @Override
    public void onClick(DialogInterface dialog, int id) {
        fragment.inEditMode = !fragment.inEditMode;
        if (!fragment.inEditMode) {
            // 1: history tab, 2: voicemail tab
            switch (fragment.selectedTab) {
                case 1:
                    fragment.historyListView.onExitEditMode();
                    break;
                case 2:
                    fragment.voiceMailListView.onExitEditMode();
                    break;
            }
            fragment.dismissPopup();
        } else {
            fragment.showPopup();
        }
        fragment.updateViewState();
    }

    public ToggleDialogListener(SipPbxFragment fragment) {
        this.fragment = fragment;
    }
}
