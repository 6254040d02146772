/*
 * Represents a user row in the shared-line list: either the signed-in user's own entry or another
 * user whose lines are shared. The constructor copies the user's id, jid and line ids from the
 * native CmmSIPUser. bindViewHolder later fetches the user again by that id to fill the name,
 * presence and status into SharedLineUserViewHolder. Presence comes from the messenger or a
 * matching contact when one is available, and from line state otherwise. pendingUsers holds users
 * by id and drives the bottom divider, and equality compares userId only.
 */
package app.sip.incall;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.CallHistoryStringRes;
import app.resources.ViewIds;
import app.sip.contact.DialTarget;
import app.sip.line.SipCallManager;
import app.sip.line.SipLineManager;
import app.ui.alert.adapter.ListItem;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.mm.ZMBuddySyncInstance;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;
import com.zipow.videobox.sip.server.CmmSIPCallItem;
import com.zipow.videobox.sip.server.CmmSIPLine;
import com.zipow.videobox.sip.server.CmmSIPUser;
import com.zipow.videobox.sip.server.ISIPLineMgrAPI;
import com.zipow.videobox.view.IMAddrBookItem;
import com.zipow.videobox.view.PresenceStateView;
import com.zipow.videobox.view.sip.PhonePBXSharedLineRecyclerView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.UIUtil;

public class SharedLineUserItem extends CallListItem {

    public String userId;
    public String jid;
    public boolean showGroupName;
    public boolean isMyNotes;
    /**
     * Ids of the user's lines, filled only by the constructor.
     */
    public HashSet<String> lineKeys = new HashSet<>();
    /**
     * Keyed by user id; whether it is empty decides if the bottom divider shows.
     */
    public HashMap<String, String> pendingUsers = new HashMap<>();

    public SharedLineUserItem(@NonNull CmmSIPUser sharedUser, boolean isMyNotes, boolean showGroupName) {
        this.isMyNotes = isMyNotes;
        this.showGroupName = showGroupName;

        // A zero native handle yields a null id and jid and no line keys.
        long sharedUserHandle = sharedUser.nativeHandle;
        this.userId = sharedUserHandle == 0L ? null : sharedUser.getIDImpl(sharedUserHandle);
        this.jid = sharedUserHandle == 0L ? null : sharedUser.getJidImpl(sharedUserHandle);
        int lineCount = sharedUserHandle == 0L ? 0 : sharedUser.getLineCountImpl(sharedUserHandle);
        int i;
        if (lineCount > 0) {
            for (i = 0; i < lineCount; ++i) {
                CmmSIPLine line = sharedUser.getLineAt(i);
                // Null lines are skipped, so lineKeys can hold fewer entries than lineCount.
                if (line != null) {
                    this.lineKeys.add(line.getLineId());
                }
            }
        }

    }

    @Override
    public void bindViewHolder(ListItem.ViewHolder holder, @Nullable List<Object> payloads) {
        if (holder instanceof SharedLineUserViewHolder) {
            SharedLineUserViewHolder sharedLineUserViewHolder = (SharedLineUserViewHolder)holder;
            Context context = sharedLineUserViewHolder.itemView.getContext();
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)sharedLineUserViewHolder.userName.getLayoutParams();
            // The first adapter position gets a 31dp top margin and every other position 13dp,
            // converted to pixels for this context.
            params.topMargin = UIUtil.dip2px(context, sharedLineUserViewHolder.getAdapterPosition() == 0 ? 31.0F : 13.0F);
            sharedLineUserViewHolder.userName.setLayoutParams(params);
            // Call-manager state is refreshed on every bind, before the current call is read
            // below.
            SipCallManager.getInstance().refreshState();
            sharedLineUserViewHolder.groupName.setVisibility(this.showGroupName ? View.VISIBLE: View.GONE);
            sharedLineUserViewHolder.groupName.setText(CallHistoryStringRes.zm_sip_sla_shared_82852);
            sharedLineUserViewHolder.presenceView.setVisibility(View.VISIBLE);
            sharedLineUserViewHolder.userStatus.setVisibility(View.VISIBLE);
            sharedLineUserViewHolder.fastDialButton.setVisibility(this.isMyNotes ? View.GONE : View.VISIBLE);
            // The divider shows only when no pending users remain.
            sharedLineUserViewHolder.bottomDivider.setVisibility(this.getUserCount() <= 0 ? View.VISIBLE : View.GONE);
            CmmSIPUser sharedUser = this.getCurrentUser();
            String userName = null;
            if (sharedUser != null) {
                long handle = sharedUser.nativeHandle;
                if (handle != 0L) {
                    // The native user name is the fallback shown when no better name is found
                    // below.
                    userName = sharedUser.getUserNameImpl(handle);
                }
            }

            IMAddrBookItem contact = null;
            if (this.isMyNotes) {
                String myName = PTApp.getInstance().getMyName();
                sharedLineUserViewHolder.userName.setPadding(0, 0, 0, 0);
                // The own entry uses the messenger's own name, falling back to the native user
                // name when that is empty.
                sharedLineUserViewHolder.userName.setText(sharedLineUserViewHolder.itemView.getContext().getString(CallHistoryStringRes.zm_mm_msg_my_notes_65147, new Object[]{!StringUtil.isEmptyOrNull(myName) ? myName : userName}));
                ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
                // Without a messenger, presence is derived from the current line state.
                if (zoomMessenger == null) {
                    sharedLineUserViewHolder.setPresence(SipLineManager.getInstance().getCurrentLineState());
                } else {
                    sharedLineUserViewHolder.presenceView.setPresence(zoomMessenger.getMyPresence(), zoomMessenger.getMyPresenceStatus());
                }

                CmmSIPCallItem currentCallItem = SipCallManager.getInstance().getCurrentCallItem();
                if (currentCallItem != null) {
                    String remoteName = SipCallManager.getInstance().getCallDisplayName(currentCallItem);
                    sharedLineUserViewHolder.userStatus.setText(sharedLineUserViewHolder.itemView.getContext().getString(CallHistoryStringRes.zm_sip_sla_on_call_82852, new Object[]{remoteName}));
                    // Returning here keeps the on-call text; falling through would overwrite it
                    // with the device type.
                    return;
                }
            } else {
                if (jidOf(this) != null) {
                    // Looks up a contact by jid. With no contact, presence comes from the state of
                    // the user's first line, and with no line it comes from null.
                    contact = ZMBuddySyncInstance.getInsatance().getBuddyByJid(jidOf(this), true);
                }

                if (contact == null) {
                    CmmSIPUser sipUser = this.getCurrentUser();
                    CmmSIPLine line = sipUser == null ? null : sipUser.getLineAt(0);
                    DialTarget myLineState = line != null ? SipLineManager.getInstance().getLineState(line.getLineId()) : null;
                    sharedLineUserViewHolder.setPresence(myLineState);
                } else {
                    sharedLineUserViewHolder.presenceView.setState(contact);
                    if (!StringUtil.isEmptyOrNull(contact.screenName)) {
                        // A non-empty contact screen name replaces the native user name.
                        userName = contact.screenName;
                    }
                }

                sharedLineUserViewHolder.userName.setPadding(0, 0, 0, 0);
                sharedLineUserViewHolder.userName.setText(userName);
            }

            // Reached by the own entry when no call is active, and always by other users; the
            // status then shows the presence view's device-type text.
            sharedLineUserViewHolder.userStatus.setText(sharedLineUserViewHolder.presenceView.getTxtDeviceTypeText());
        }
    }

    public CmmSIPUser getCurrentUser() {
        // The own entry asks the line manager API for the own SIP user and gets null when the API
        // is missing; other users are looked up by userId.
        if (this.isMyNotes) {
            ISIPLineMgrAPI sipLineMgr = SipLineManager.getInstance().getSipLineMgrApi();
            return sipLineMgr == null ? null : sipLineMgr.getMySipUser();
        } else {
            return SipLineManager.getInstance().getSharedUser(this.userId);
        }
    }

    public static String jidOf(SharedLineUserItem item) {
        return item.jid;
    }

    @Override
    public int getItemViewType() {
        return ItemType.ITEM_SHARED_LINE_USER.ordinal();
    }

    public boolean containsUser(String userId) {
        // Empty or null ids never match, and removeUser ignores them too.
        return !StringUtil.isEmptyOrNull(userId) && this.pendingUsers.containsKey(userId);
    }

    public int getUserCount() {
        return this.pendingUsers.size();
    }

    public void removeUser(String userId) {
        if (!StringUtil.isEmptyOrNull(userId)) {
            this.pendingUsers.remove(userId);
        }
    }

    @Nullable
    public String getJid() {
        return this.jid;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Two items are equal when their user ids match, whatever their jid or flags.
        return !(obj instanceof SharedLineUserItem) ? false : StringUtil.isSameString(this.userId, ((SharedLineUserItem)obj).userId);
    }

    public static class SharedLineUserViewHolder extends ListItem.ViewHolder {
        public PresenceStateView presenceView;
        public TextView groupName;
        public TextView userName;
        public TextView userStatus;
        public ImageView fastDialButton;
        public View bottomDivider;

        public SharedLineUserViewHolder(View view, CallListItemHolder listener) {
            super(view);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = SharedLineUserViewHolder.this.getAdapterPosition();
                        ((PhonePBXSharedLineRecyclerView.SharedLineItemClickHandler) listener).onItemClick(v, position);
                    }

                }
            };
            view.setOnClickListener(onClickListener);
            this.presenceView = (PresenceStateView)view.findViewById(ViewIds.presenceStateView);
            this.presenceView.initView();
            this.groupName = (TextView)view.findViewById(ViewIds.tv_group_name);
            this.userName = (TextView)view.findViewById(ViewIds.tv_user_name);
            this.userStatus = (TextView)view.findViewById(ViewIds.tv_user_status);
            this.fastDialButton = (ImageView)view.findViewById(ViewIds.iv_fast_dial);
            this.fastDialButton.setOnClickListener(onClickListener);
            this.bottomDivider = view.findViewById(ViewIds.bottom_divider);
        }

        public final void setPresence(DialTarget dialTarget) {
            // A target of kind 6 gives presence 3; any other kind, or null, gives 0, with status 0
            // in both cases.
            int presence = dialTarget != null && dialTarget.kind == 6 ? 3 : 0;
            this.presenceView.setPresence(presence, 0);
        }
    }
}
