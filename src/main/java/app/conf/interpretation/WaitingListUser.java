/*
 * Represents one waiting-list participant and binds it to a row with an avatar, a name, an admin
 * button and an attention icon. bindView reads live state from ConfMgr each time a row is shown.
 * It registers this object as the row's click and long-click listener, so actions go to the user
 * most recently bound to that row. The admin button sends command 43 for this node id. A long
 * press by a host or co-host opens a one-item sheet, and choosing that item sends command 30
 * through removeUser.
 */
package app.conf.interpretation;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zipow.videobox.confapp.CmmAttentionTrackMgr;
import com.zipow.videobox.confapp.CmmConfContext;
import com.zipow.videobox.confapp.CmmUser;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.ShareSessionMgr;
import com.zipow.videobox.util.ConfLocalHelper;
import com.zipow.videobox.view.AvatarView;

import app.helpers.AccessibilityTextBuilder;
import app.resources.CallHistoryStringRes;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.alert.ActionSheetBuilder;
import app.ui.alert.AlertDialog2;
import app.ui.alert.AlertParams;
import app.ui.alert.MenuItem2;

public class WaitingListUser implements View.OnClickListener, View.OnLongClickListener {
    public long nodeId;
    @Nullable
    public String smallPicPath;
    public String screenName;
    /**
     * Holds the button from the most recent bindView; binding another row replaces it.
     */
    public Button adminButton;

    public WaitingListUser(CmmUser user) {
        // A null user leaves nodeId at 0 and leaves the name and picture path null.
        if (user != null) {
            this.screenName = user.getScreenName();
            user.getUserFBID();
            this.nodeId = user.getNodeId();
            this.smallPicPath = user.getSmallPicPath();
        }
    }

    public View bindView(@NonNull Context context, View view) {
        // A recycled row is reused only if it carries the waitinglist tag. Otherwise a new row is
        // inflated and tagged.
        if (view == null || !"waitinglist".equals(view.getTag())) {
            view = View.inflate(context, LayoutIds.zm_waitinglist_item, null);
            view.setTag("waitinglist");
        }

        AvatarView avatarView = view.findViewById(ViewIds.avatarView);
        TextView txtName = view.findViewById(ViewIds.txtScreenName);
        this.adminButton = view.findViewById(ViewIds.btnAdmin);
        ImageView imgAttention = view.findViewById(ViewIds.imgAttention);

        txtName.setText(this.screenName);

        // In layout edit mode the conference lookups are skipped, so only the name is set.
        if (!view.isInEditMode()) {
            ConfMgr confMgr = ConfMgr.getInstance();
            CmmUser user = confMgr.getUserById(this.nodeId);
            AvatarView.AvatarInfo avatarInfo = new AvatarView.AvatarInfo();
            avatarInfo.name = this.screenName;
            avatarInfo.nameForInitials = this.screenName;

            // The avatar is set only when the conference still knows this node id. Phone and H.323
            // users get a fixed drawable with no initials; other users get the stored picture
            // path.
            if (user != null) {
                if (user.isPureCallInUser()) {
                    avatarInfo.nameForInitials = null;
                    avatarInfo.resId = DrawableIds.avatar_phone_green;
                } else if (user.isH323User()) {
                    avatarInfo.nameForInitials = null;
                    avatarInfo.resId = DrawableIds.zm_h323_avatar;
                }
                else {
                    avatarInfo.avatarPath = this.smallPicPath;
                }

                avatarView.setAvatar(avatarInfo);
            }


            CmmConfContext confContext = confMgr.getConfContext();
            // The button appears only when silent mode is supported. Its label is admit when entry
            // waiting lists are supported, and leave silent mode otherwise.
            if (confContext != null && confContext.isMeetingSupportSilentMode()) {
                this.adminButton.setVisibility(View.VISIBLE);
                if (confContext.supportPutUserinWaitingListUponEntryFeature()) {
                    this.adminButton.setText(context.getString(CallHistoryStringRes.zm_btn_admit));
                } else {
                    this.adminButton.setText(context.getString(CallHistoryStringRes.zm_mi_leave_silent_mode));
                }
            } else {
                this.adminButton.setVisibility(View.GONE);
            }

            CmmUser myself = confMgr.getMyself();
            CmmAttentionTrackMgr attentionTrackAPI = confMgr.getAttentionTrackAPI();
            ShareSessionMgr shareObj = confMgr.getShareObj();
            // local1 is true for share status 2 or 3. The attention icon becomes INVISIBLE, which
            // keeps its space, only when attention tracking is on, that share status holds and the
            // local user is host, co-host or isBOModerator. Otherwise it is GONE.
            boolean local1 = shareObj != null && (shareObj.getShareStatus() == 3 || shareObj.getShareStatus() == 2);
            if (attentionTrackAPI != null && attentionTrackAPI.isConfAttentionTrackEnabled() && local1 && myself != null &&
                    (myself.isHost() || myself.isCoHost() || myself.isBOModerator())) {
                imgAttention.setVisibility(View.INVISIBLE);
            } else {
                imgAttention.setVisibility(View.GONE);
            }
        }

        // Listeners are attached again on every bind, because a recycled row may still point at
        // the user it showed before.
        view.setOnLongClickListener(this);

        adminButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v.getId() == ViewIds.btnAdmin) {
            ConfMgr.getInstance().handleUserCmd(43, this.nodeId);
        }
    }

    @Override
    public boolean onLongClick(@Nullable View v) {
        if (v == null) {
            return false;
        }

        Context context = v.getContext();
        if (context == null) {
            return false;
        }

        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        // The sheet is refused when a conference context exists and supports neither silent mode
        // nor entry waiting lists. A null context passes this check.
        if (confContext != null && !confContext.isMeetingSupportSilentMode()
                && !confContext.supportPutUserinWaitingListUponEntryFeature()) {
            return false;
        }

        if (!ConfLocalHelper.isHostCoHost()) {
            return false;
        }

        ActionSheetBuilder<RemoveMenuItem> adapter = new ActionSheetBuilder<>(context, false);

        RemoveMenuItem menuItem = new RemoveMenuItem(context.getString(CallHistoryStringRes.zm_btn_remove),  0);
        adapter.items.add(menuItem);

        AlertParams params = new AlertParams(context);
        // The listener ignores the index, so tapping any entry removes the user.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                WaitingListUser.onRemoveConfirmed(WaitingListUser.this);
            }
        };

        params.contentType = 2;
        params.adapter = adapter;
        params.contentType = 2;
        params.setOnItemClickListener(listener);
        AlertDialog2 dialog = new AlertDialog2(params, params.theme);
        params.dialog = dialog;
        // The dismiss listener is attached only when applyDismissListener returns a non-null
        // value.
        if (AccessibilityTextBuilder.applyDismissListener(params, dialog) != null) {
            dialog.setOnDismissListener(params.getOnDismissListener());
        }

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // Every path returns false, so the long press is reported as not consumed.
        return false;
    }

    public static void onRemoveConfirmed(WaitingListUser user) {
        user.removeUser();
    }

    public final void removeUser() {
        ConfMgr.getInstance().handleUserCmd(30, this.nodeId);
    }

    public static class RemoveMenuItem extends MenuItem2 {

        public RemoveMenuItem(String text, int iconResId) {
            super(iconResId, text);
        }
    }
}
