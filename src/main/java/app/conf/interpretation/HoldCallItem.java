/*
 * Represents one held call as a selectable list entry whose label and description are computed
 * from the live call state. bind looks the call up by id through the call manager, sets the label
 * to the call's display name and picks a description: a join-meeting prompt for meeting calls,
 * otherwise an on-hold text chosen by the call's hold type; it then marks the item bound.
 * createView reuses a matching recycled row view or makes a new one, and binds this item to it
 * with the caller's callback.
 */
package app.conf.interpretation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zipow.videobox.sip.server.CmmSIPCallItem;
import com.zipow.videobox.view.HoldCallListItemView;
import com.zipow.videobox.view.IMAddrBookItem;

import app.sip.contact.PhoneNumberResolver;
import app.sip.line.SipCallManager;
import app.resources.CallHistoryStringRes;
import app.ui.alert.SelectableItem;

public class HoldCallItem implements SelectableItem, ChatViewFactory {

    public String callId;
    public boolean bound;

    @Nullable
    public String label;
    public String description;

    @Nullable
    public IMAddrBookItem addrBookItem;

    public HoldCallItem(String callId) {
        this.callId = callId;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean isSelected() {
        // Held calls are never shown as selected.
        return false;
    }

    @Override
    public String getId() {
        return callId;
    }

    @Override
    @Nullable
    public View createView(Context context, int type, @Nullable View convertView, ViewGroup parent,
            ViewCallback callCallBack) {
        HoldCallListItemView listItemView;
        if (convertView == null) {
            new HoldCallListItemView(context);
        }

        // A recycled view of any other type is not reused, so a fresh row is built for it.
        if (convertView instanceof HoldCallListItemView) {
            listItemView = (HoldCallListItemView) convertView;
        } else {
            listItemView = new HoldCallListItemView(context);
        }
        listItemView.bindItem(this, callCallBack);
        return listItemView;
    }

    @Override
    public void bind(@NonNull Context context) {
        SipCallManager callManager = SipCallManager.getInstance();
        CmmSIPCallItem callItem = callManager.getCallItemById(callId);
        label = callManager.getCallDisplayName(callItem);

        if (callManager.isMeetingCall(callId)) {
            description = context.getString(CallHistoryStringRes.zm_sip_tap_to_join_meeting_53992);
        } else {
            // The hold type selects which "on hold" description is shown.
            switch (callItem != null ? callItem.getHoldType() : 0) {
                case 0:
                    description = context.getString(CallHistoryStringRes.zm_sip_on_hold_to_tap_61381);
                    break;
                case 1:
                case 3:
                    description = context.getString(CallHistoryStringRes.zm_sip_call_assistant_61383,
                            context.getString(CallHistoryStringRes.zm_sip_call_on_hold_61381), callItem.getPeerDisplayName());
                    break;
                case 2:
                    description = context.getString(CallHistoryStringRes.zm_sip_call_queue_61383,
                            context.getString(CallHistoryStringRes.zm_sip_call_on_hold_61381), callItem.getPeerDisplayName());
                    break;
                case 4:
                    description = context.getString(CallHistoryStringRes.zm_sip_call_transfer_61383,
                            context.getString(CallHistoryStringRes.zm_sip_call_on_hold_61381), callItem.getPeerDisplayName());
                    break;
            }
        }

        // The contact lookup by the peer's number runs only while no address book entry is set.
        if (callItem != null && addrBookItem == null) {
            PhoneNumberResolver.INSTANCE.findBuddyByNumber(callItem.getPeerNumber());
        }

        // Set only after label and description have been computed.
        bound = true;
    }

}
