/*
 * Lets the user pick one of several personal meeting links listed by the conference context, or
 * cancel and end the call. onCreateDialog turns each VanityURLInfo into a VanityLinkItem labelled
 * with its URL, adding the your-company suffix when the info is marked same-account. It then loads
 * the items into the reused linkAdapter field. Tapping an item sends that entry's meeting number
 * to ConfMgr.onUserConfirmOptionalVanityURLs. Cancel reports a leave reason, and ends the call
 * when the host is a ConfActivity. The fragment is non-cancelable.
 */
package app.meeting.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivity;
import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.ConfAppProtos;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.util.ConfLocalHelper;

import java.util.ArrayList;
import java.util.List;

import app.resources.CallHistoryStringRes;
import app.resources.ColorRes;
import app.ui.alert.ActionSheetBuilder;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;
import app.ui.alert.MenuItem2;

import us.zoom.androidlib.app.ZMDialogFragment;

public class VanityLinkDialog extends ZMDialogFragment {
    /**
     * Reused across dialog re-creations and indexed by the item click listener; null when no
     * vanity URLs exist.
     */
    public ActionSheetBuilder<VanityLinkItem> linkAdapter;

    public VanityLinkDialog() {
        setCancelable(false);
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity hostActivity = getActivity();
        CmmConfContext context = ConfMgr.getInstance().getConfContext();
        // The empty default keeps the title formattable when the context is null.
        String vanityMeetingID = "";
        if (context != null) {
            vanityMeetingID = context.getVanityMeetingID();
        }
        String title = getString(CallHistoryStringRes.zm_lbl_select_personal_link_title_100629, vanityMeetingID);
        List<VanityLinkItem> items = new ArrayList<>();
        CmmConfContext vanityContext = ConfMgr.getInstance().getConfContext();
        // stays null when there are no vanity URLs, which also clears the previous adapter
        ActionSheetBuilder<VanityLinkItem> adapter = null;
        if (vanityContext != null) {
            ConfAppProtos.VanityURLInfoList urls = vanityContext.getMultiVanityURLs();
            if (urls != null) {
                List<ConfAppProtos.VanityURLInfo> urlInfos = urls.getVanityURLInfosList();
                if (urlInfos != null && urlInfos.size() != 0) {
                    for (ConfAppProtos.VanityURLInfo info : urlInfos) {
                        VanityLinkItem item = new VanityLinkItem(info, null);
                        if (info.getSameAccount()) {
                            String yourCompany = getString(CallHistoryStringRes.zm_lbl_your_company_100629);
                            // For example, a link's label becomes its URL followed by a space and
                            // the your-company string.
                            item.setLabel(item.getLabel() + " " + yourCompany);
                        }
                        items.add(item);
                    }
                    // A reused builder has its old items cleared before the new list is set, so
                    // earlier entries do not linger.
                    if (this.linkAdapter == null) {
                        this.linkAdapter = new ActionSheetBuilder<>(getActivity(), true, 16);
                    } else {
                        this.linkAdapter.items.clear();
                    }
                    this.linkAdapter.setItems(items);
                    adapter = this.linkAdapter;
                }
            }
        }
        this.linkAdapter = adapter;
        final AlertParams params = new AlertParams(hostActivity);
        params.title = title;
        params.multiLineTitle = true;
        params.titleTextSize = 13;
        int titleColor = getResources().getColor(ColorRes.zm_ui_kit_color_gray_747487);
        params.titleColor = titleColor;
        params.contentType = 2;
        params.adapter = this.linkAdapter;
        params.contentType = 2;
        params.itemClickListener = (dialogInterface, position) -> {
            // Clicks come only from rows that linkAdapter shows, so position indexes its current
            // items.
            VanityLinkItem item = this.linkAdapter.items.get(position);
            ConfAppProtos.VanityURLInfo urlInfoItem = item.urlInfo;
            String meetingNo = urlInfoItem.getMeetingNO();
            ConfMgr.getInstance().onUserConfirmOptionalVanityURLs(meetingNo);
        };
        params.negativeButtonText = params.context.getString(CallHistoryStringRes.zm_btn_cancel);
        params.negativeButtonListener = (dialogInterface, which) -> {
            String confLeaveReason = String.valueOf(1);
            ConfMgr.getInstance().notifyConfLeaveReason(confLeaveReason, true);
            // Uses the activity captured when the dialog was built, not a fresh getActivity()
            // call.
            Activity activity = hostActivity;
            if (activity instanceof ConfActivity) {
                ConfLocalHelper.endCall((ConfActivity) activity);
            }
        };
        final AlertDialog2 dialog = new AlertDialog2(params, params.theme);
        params.dialog = dialog;
        // DialogFragment also applies its own non-cancelable setting to this dialog.
        dialog.setCancelable(params.cancelable);
        // The dismiss listener is read straight from params here, without the accessibility helper
        // used by the other dialogs.
        DialogInterface.OnDismissListener onDismissListener = params.onDismissListener;
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        return dialog;
    }

    /**
     * A non-static inner class, so each item holds a reference to its dialog.
     */
    public class VanityLinkItem extends MenuItem2 {
        public VanityLinkItem(ConfAppProtos.VanityURLInfo info, Drawable icon) {
            this.urlInfo = info;
            // The label starts as the vanity URL, and the icon is whatever was passed in, null
            // from onCreateDialog.
            super.setLabel(info.getVanityURL());
            super.setIcon(icon);
        }

        /**
         * Kept so a click can read the meeting number of the chosen entry.
         */
        public ConfAppProtos.VanityURLInfo urlInfo;
    }
}
