/*
 * Asks the user to confirm deleting a shared file and then removes it from the chats it was shared
 * to. showDeleteDialog puts the file id, the target list as JSON and the multi-chat flag into the
 * fragment arguments. onCreateDialog reads them back, picks the warning text and wires the delete
 * button to unshareFiles. unshareFiles sends the targets' session ids to the file content manager
 * and shows an error dialog when the request yields no result.
 */
package app.chat.buddygrid;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.sip.diagnostics.ErrorMessageDialog;
import app.helpers.AccessibilityTextBuilder;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.mm.MMFileContentMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.CollectionsUtil;
import us.zoom.androidlib.util.StringUtil;

public class DeleteSharedFileDialog extends ZMDialogFragment {

    @Nullable
    public String fileId;
    /**
     * Set only from the JSON argument. It stays null when that argument is missing or cannot be
     * parsed, and unshareFiles then does nothing.
     */
    public List<ShareTarget> shareTargets;
    public boolean sharedMultiChat;

    public DeleteSharedFileDialog() {
        this.setCancelable(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = this.getArguments();
        if (args != null) {
            this.fileId = args.getString("fileId");
            String json = args.getString("shareAction");

            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();

                try {
                    // The anonymous TypeToken subclass carries the generic type List<ShareTarget>,
                    // so Gson builds ShareTarget elements instead of generic maps.
                    this.shareTargets = gson.fromJson(json, new TypeToken<List<ShareTarget>>() {
                    }.getType());
                } catch (Exception e) {
                    // malformed share data leaves the target list unset
                }
            }

            // A missing key reads as false, which selects the generic warning.
            this.sharedMultiChat = args.getBoolean("isSharedMutiChat");
        }

        String title = this.getResources().getString(lib.ui.resources.StringRes.zm_msg_delete_file_confirm_89710);
        String message;
        if (this.sharedMultiChat) {
            String receiver = null;
            // Only the first target supplies the receiver name, even when several targets are
            // present.
            if (!CollectionsUtil.isEmpty(this.shareTargets)) {
                receiver = shareTargets.get(0).getDisplayName(this.getActivity());
            }

            // A null or empty display name falls back to the same generic warning used for single
            // chats.
            if (!TextUtils.isEmpty(receiver)) {
                message = this.getResources().getString(lib.ui.resources.StringRes.zm_msg_delete_file_in_chats_warning_89710, receiver);
            } else {
                message = this.getResources().getString(lib.ui.resources.StringRes.zm_msg_delete_file_warning_89710);
            }
        } else {
            message = this.getResources().getString(lib.ui.resources.StringRes.zm_msg_delete_file_warning_89710);
        }


        FragmentActivity activity = this.getActivity();

        AlertParams params = new AlertParams(activity);
        params.title = title;
        params.setMessage(message);

        {
            int res = lib.ui.resources.StringRes.zm_btn_delete;

            params.positiveButtonListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int i) {
                    // Reads the fields when the button is clicked, so it uses the values parsed in
                    // onCreateDialog.
                    unshareFiles(fileId, shareTargets);
                }
            };

            Context context = params.context;
            params.positiveButtonText = context.getString(res);
        }

        {
            int res = lib.ui.resources.StringRes.zm_btn_cancel;
            Context context = params.context;
            params.negativeButtonText = context.getString(res);
        }

        // No listener is set for cancel, so that button never starts an unshare.
        params.negativeButtonListener = null;

        AlertDialog2 alertDialog = new AlertDialog2(params, params.theme);
        params.dialog = alertDialog;
        // The dialog's dismiss listener is attached only when applyDismissListener returns a
        // non-null value.
        if (AccessibilityTextBuilder.applyDismissListener(params, alertDialog) != null) {
            alertDialog.setOnDismissListener(params.getOnDismissListener());
        }

        return alertDialog;
    }

    public final void unshareFiles(String fileId, @Nullable List<ShareTarget> shareTargets) {
        // A null or empty file id, or a null or empty target list, makes the whole call a no-op.
        if (!StringUtil.isEmptyOrNull(fileId) && shareTargets != null && !shareTargets.isEmpty()) {
            MMFileContentMgr contentMgr = PTApp.getInstance().getZoomFileContentMgr();
            if (contentMgr != null) {
                // One session id per target, in target order. Duplicate ids are passed on
                // unchanged.
                List<String> sessionIds = new ArrayList();

                for (ShareTarget target : shareTargets) {
                    sessionIds.add(target.sessionId);
                }

                // an empty result means the unshare request could not be made
                String unshareResult = contentMgr.unshareFile(fileId, sessionIds);
                if (StringUtil.isEmptyOrNull(unshareResult)) {
                    // Shown through this fragment's manager, so it appears over the same screen as
                    // the confirmation.
                    ErrorMessageDialog.newInstance(this.getString(lib.ui.resources.StringRes.zm_alert_unshare_file_failed), -1)
                            .show(this.getFragmentManager(), ErrorMessageDialog.class.getName());
                }

            }
        }
    }

    public static void showDeleteDialog(FragmentManager fragmentManager, String fileId, @Nullable ShareTarget shareTarget, boolean isSharedMultiChat) {

        if (shareTarget != null) {
            // The single target is wrapped in a list because onCreateDialog parses the argument as
            // a JSON list.
            List<ShareTarget> list = Arrays.asList(shareTarget);

            // Without a fragment manager or a non-empty file id, no dialog is shown.
            if (fragmentManager != null && !StringUtil.isEmptyOrNull(fileId) && !CollectionsUtil.isEmpty(list)) {
                DeleteSharedFileDialog fragment = new DeleteSharedFileDialog();
                // These keys must match the ones onCreateDialog reads: fileId, shareAction and
                // isSharedMutiChat.
                Bundle arguments = AccessibilityTextBuilder.createBundle("fileId", fileId);

                Gson gson = new Gson();
                String json = gson.toJson(list);
                arguments.putString("shareAction", json);
                arguments.putBoolean("isSharedMutiChat", isSharedMultiChat);
                fragment.setArguments(arguments);

                fragment.show(fragmentManager, DeleteSharedFileDialog.class.getName());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
