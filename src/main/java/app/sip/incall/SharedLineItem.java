/*
 * Renders one call on a shared line as a recycler row, with SharedLineViewHolder holding the row's
 * views. bindViewHolder looks up the live line call and its SIP call by stored ids on every bind.
 * From the line state, whether the call is the user's own, and call-manager flags, it sets the
 * status icon, the accept and hang-up buttons, the duration text, the caller and callee names, and
 * the colours. A bind with the UPDATE_CALL_DURATION payload only rewrites the duration text. The
 * holder keeps a back-reference to the item it shows, which updateDuration needs, and sends every
 * click to one handler along with the adapter position.
 */
package app.sip.incall;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.resources.ColorRes;
import app.resources.CallHistoryStringRes;
import app.resources.DrawableIds;
import app.resources.ViewIds;
import app.sip.contact.PhoneNumberResolver;
import app.sip.line.SipCallManager;
import app.sip.line.SipLineManager;
import app.ui.alert.adapter.ListItem;

import com.zipow.videobox.sip.server.CmmSIPCallItem;
import com.zipow.videobox.sip.server.CmmSIPLine;
import com.zipow.videobox.sip.server.CmmSIPLineCallItem;
import com.zipow.videobox.view.sip.PhonePBXSharedLineRecyclerView;

import java.util.List;

import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.TimeUtil;

public class SharedLineItem extends CallListItem {
    
    /**
     * Id of the shared line, read here only to ask whether another user's held call on it can be
     * picked up.
     */
    public String lineId;
    /**
     * Key for looking up the line call through SipLineManager; the item keeps no call object, so
     * each bind reads the current state.
     */
    public String lineCallId;
    public boolean showDivider;

    public SharedLineItem() {
    }

    @Override
    public void bindViewHolder(ListItem.ViewHolder holder, @Nullable List<Object> payloads) {
        if (holder instanceof SharedLineViewHolder) {
            // A duration-only payload skips the full bind, so it relies on the holder having been
            // fully bound before, because updateDuration reads owner.
            if (payloads != null && payloads.contains("UPDATE_CALL_DURATION")) {
                SharedLineViewHolder.refreshDuration((SharedLineViewHolder)holder);
            } else {
                SharedLineViewHolder sharedLineViewHolder = (SharedLineViewHolder)holder;
                // Set before anything else so that updateDuration, called later in this bind or by
                // duration-only payloads, reads this item.
                sharedLineViewHolder.owner = this;
                CmmSIPLineCallItem lineCallItem = sharedLineViewHolder.owner.getLineCallItem();
                if (lineCallItem != null) {
                    CmmSIPCallItem callItem = sharedLineViewHolder.owner.getCallItem();
                    // 1 shows the accept/hang-up buttons, 2 is on hold, 3 shows the call duration
                    int lineState = lineCallItem.getStatus();
                    // Nothing is bound when the line call is missing or its status is 0.
                    if (lineState != 0) {
                        SipCallManager callManager = SipCallManager.getInstance();
                        boolean isMyCall = lineCallItem.isMyCall();
                        // Requiring a call item for the user's own calls means callItem is
                        // non-null wherever the isMyCall branches below dereference it.
                        if (!isMyCall || callItem != null) {
                            Context context = sharedLineViewHolder.itemView.getContext();
                            boolean isInMeeting = callManager.isInMeeting(callManager.getCurrentCallId());
                            // Inline actions on the user's own call appear only outside a meeting
                            // and when call actions are enabled; a meeting request takes
                            // precedence over merge and hold.
                            if (!isInMeeting && isMyCall && callManager.isCallActionEnabled()) {
                                boolean mergeRestricted = callManager.isMergeRestricted();
                                boolean isMergedCall = callManager.isMergedCall(callItem);
                                boolean hasMeetingRequest = callManager.hasMeetingRequest(callItem.getCallId());
                                CmmSIPCallItem relatedCall = callManager.getRelatedCall(callItem, isMergedCall);
                                boolean relatedHasMeetingRequest = callManager.hasMeetingRequest(relatedCall != null ? relatedCall.getCallId() : "");
                                if (hasMeetingRequest) {
                                    sharedLineViewHolder.statusIcon.setVisibility(View.VISIBLE);
                                    sharedLineViewHolder.statusIcon.setImageResource(DrawableIds.zm_sip_btn_join_meeting_request_inline);
                                    sharedLineViewHolder.statusIcon.setContentDescription(context.getString(CallHistoryStringRes.zm_accessbility_sip_join_meeting_action_53992));
                                } else if (lineState != 2) {
                                    // The merge icon needs every blocker clear: merging
                                    // unrestricted, this call not already merged, no meeting
                                    // request on the related call, and no merge in progress.
                                    if (!mergeRestricted && !isMergedCall && !relatedHasMeetingRequest && !SipCallManager.getInstance().isMergeInProgress()) {
                                        sharedLineViewHolder.statusIcon.setVisibility(View.VISIBLE);
                                        sharedLineViewHolder.statusIcon.setImageResource(DrawableIds.zm_sip_btn_merge_call);
                                        sharedLineViewHolder.statusIcon.setContentDescription(context.getString(CallHistoryStringRes.zm_accessbility_btn_merge_call_14480));
                                    } else {
                                        sharedLineViewHolder.statusIcon.setVisibility(View.GONE);
                                    }
                                } else {
                                    int statusCode = callItem.getCallStatus();
                                    // On a held line, only call statuses 27 and 31 show the hold
                                    // icon; any other status hides it.
                                    if (statusCode == 27 || statusCode == 31) {
                                        sharedLineViewHolder.statusIcon.setVisibility(View.VISIBLE);
                                        sharedLineViewHolder.statusIcon.setImageResource(DrawableIds.zm_ic_shared_line_hold);
                                        sharedLineViewHolder.statusIcon.setContentDescription(context.getString(CallHistoryStringRes.zm_sip_on_hold_61381));
                                    } else {
                                        sharedLineViewHolder.statusIcon.setVisibility(View.GONE);
                                    }
                                }
                            } else if (lineState != 2) {
                                sharedLineViewHolder.statusIcon.setVisibility(View.GONE);
                            } else if (!isMyCall) {
                                // For another user's held call the icon offers pick-up, shown only
                                // if the line exists, has a native handle and allows pick-up.
                                CmmSIPLine psl = SipLineManager.getInstance().getLine(this.lineId);
                                boolean canPickUpCall = psl != null && psl.nativeHandle != 0L ? psl.canPickUpCallImpl(psl.nativeHandle) : false;
                                if (canPickUpCall) {
                                    sharedLineViewHolder.statusIcon.setVisibility(View.VISIBLE);
                                    sharedLineViewHolder.statusIcon.setImageResource(DrawableIds.zm_ic_shared_line_hold);
                                    sharedLineViewHolder.statusIcon.setContentDescription(context.getString(CallHistoryStringRes.zm_sip_sla_accessibility_pick_up_button_82852));
                                } else {
                                    sharedLineViewHolder.statusIcon.setVisibility(View.GONE);
                                }
                            } else {
                                int statusCode = callItem.getCallStatus();
                                if (statusCode == 27 || statusCode == 31) {
                                    sharedLineViewHolder.statusIcon.setVisibility(View.VISIBLE);
                                    sharedLineViewHolder.statusIcon.setImageResource(DrawableIds.zm_ic_shared_line_hold);
                                    sharedLineViewHolder.statusIcon.setContentDescription(context.getString(CallHistoryStringRes.zm_sip_on_hold_61381));
                                } else {
                                    sharedLineViewHolder.statusIcon.setVisibility(View.GONE);
                                }
                            }

                            // A held line shows the hold label and state 3 writes the elapsed time
                            // now; other states leave the text as last set.
                            if (lineState == 2) {
                                sharedLineViewHolder.durationText.setText(CallHistoryStringRes.zm_sip_sla_hold_82852);
                            } else if (lineState == 3) {
                                sharedLineViewHolder.updateDuration();
                            }

                            // Runs after the icon block so a ringing line hides any join or merge
                            // icon set above and shows only accept and hang-up.
                            if (lineState == 1) {
                                sharedLineViewHolder.acceptButton.setVisibility(View.VISIBLE);
                                sharedLineViewHolder.hangUpButton.setVisibility(View.VISIBLE);
                                sharedLineViewHolder.divider.setVisibility(View.GONE);
                                sharedLineViewHolder.durationText.setVisibility(View.GONE);
                                sharedLineViewHolder.statusIcon.setVisibility(View.GONE);
                                sharedLineViewHolder.moreButton.setVisibility(View.GONE);
                            } else {
                                sharedLineViewHolder.acceptButton.setVisibility(View.GONE);
                                sharedLineViewHolder.hangUpButton.setVisibility(View.GONE);
                                sharedLineViewHolder.divider.setVisibility(View.VISIBLE);
                                sharedLineViewHolder.durationText.setVisibility(View.VISIBLE);
                                sharedLineViewHolder.moreButton.setVisibility(View.VISIBLE);
                            }

                            // The contact name resolved from the peer number takes priority; the
                            // raw peer name is used when none is found.
                            String remoteName = PhoneNumberResolver.INSTANCE.getDisplayNameForNumber(lineCallItem.getPeerNumber());
                            if (StringUtil.isEmptyOrNull(remoteName)) {
                                remoteName = lineCallItem.getPeerName();
                            }

                            if (isMyCall) {
                                long handle = lineCallItem.nativeHandle;
                                // For the host of a merged line call, the call manager's display
                                // name replaces the peer name.
                                if (handle == 0L ? false : lineCallItem.isMergedLineCallHostImpl(handle)) {
                                    remoteName = SipCallManager.getInstance().getCallDisplayName(callItem);
                                }

                                // While ringing, the remote party is shown as the caller and the
                                // callee as the unknown-call string.
                                if (lineState == 1) {
                                    sharedLineViewHolder.callerName.setText(remoteName);
                                    sharedLineViewHolder.calleeName.setText(CallHistoryStringRes.zm_mm_unknow_call_35364);
                                } else {
                                    int callDirection = callItem.getCallDirection();
                                    // Directions 0, 2 and 6 put the remote party first and the
                                    // user second; every other direction shows the user as the
                                    // caller.
                                    if (callDirection != 2 && callDirection != 6 && callDirection != 0) {
                                        sharedLineViewHolder.callerName.setText(CallHistoryStringRes.zm_qa_you);
                                        sharedLineViewHolder.calleeName.setText(remoteName);
                                    } else {
                                        sharedLineViewHolder.callerName.setText(remoteName);
                                        sharedLineViewHolder.calleeName.setText(CallHistoryStringRes.zm_qa_you);
                                    }
                                }
                            } else {
                                // Another user's call shows the remote party calling the line
                                // owner, whose name comes from the owner number or, failing that,
                                // from the native owner name.
                                String owerName = PhoneNumberResolver.INSTANCE.getDisplayNameForNumber(lineCallItem.getOwnerNumber());
                                if (StringUtil.isEmptyOrNull(owerName)) {
                                    owerName = lineCallItem.nativeHandle == 0L ? null : lineCallItem.getOwnerNameImpl(lineCallItem.nativeHandle);
                                }

                                sharedLineViewHolder.callerName.setText(remoteName);
                                sharedLineViewHolder.calleeName.setText(owerName);
                            }

                            int textColor;
                            // Only the user's own call in state 3 gets blue names. Otherwise the
                            // caller and callee get two different colours, and the divider and
                            // duration follow the caller colour.
                            if (isMyCall && lineState == 3) {
                                textColor = context.getResources().getColor(ColorRes.zm_ui_kit_color_blue_0E71EB);
                                sharedLineViewHolder.callerName.setTextColor(textColor);
                                sharedLineViewHolder.calleeName.setTextColor(textColor);
                            } else {
                                textColor = context.getResources().getColor(ColorRes.zm_text_light_dark);
                                int colorGrey = context.getResources().getColor(ColorRes.zm_text_deep_grey);
                                sharedLineViewHolder.callerName.setTextColor(textColor);
                                sharedLineViewHolder.calleeName.setTextColor(colorGrey);
                            }

                            sharedLineViewHolder.divider.setTextColor(textColor);
                            sharedLineViewHolder.durationText.setTextColor(textColor);
                            sharedLineViewHolder.bottomDivider.setVisibility(this.showDivider ? View.VISIBLE : View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemViewType() {
        // The view type is the ItemType ordinal, so reordering that enum changes the type ids the
        // adapter sees.
        return ItemType.ITEM_SHARED_LINE.ordinal();
    }

    @Nullable
    public CmmSIPLineCallItem getLineCallItem() {
        // A fresh lookup on every call; null when the line call no longer exists.
        return SipLineManager.getInstance().getLineCallItem(this.lineCallId);
    }

    @Nullable
    public String getSipCallId() {
        CmmSIPLineCallItem lineCallItem = this.getLineCallItem();
        return lineCallItem == null ? null : lineCallItem.getCallId();
    }

    @Nullable
    public CmmSIPCallItem getCallItem() {
        CmmSIPLineCallItem lineCallItem = this.getLineCallItem();
        // Follows the line call's call id to the SIP call; null if either lookup fails.
        return lineCallItem == null ? null : SipCallManager.getInstance().getCallItemById(lineCallItem.getCallId());
    }

    public static class SharedLineViewHolder extends ListItem.ViewHolder {
        /**
         * Item last fully bound to this holder; updateDuration dereferences it, so a full bind
         * must set it first.
         */
        public SharedLineItem owner;
        public TextView callerName;
        public TextView calleeName;
        public TextView divider;
        public TextView durationText;
        public Button acceptButton;
        public Button hangUpButton;
        public ImageView statusIcon;
        public ImageView moreButton;
        public View bottomDivider;

        public SharedLineViewHolder(View view, CallListItemHolder listener) {
            super(view);
            // One listener serves the row and its four controls and passes the clicked view with
            // the adapter position. The listener must be a
            // PhonePBXSharedLineRecyclerView.SharedLineItemClickHandler, or the cast throws on
            // click; a null listener makes clicks do nothing.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = SharedLineViewHolder.this.getAdapterPosition();
                        ((PhonePBXSharedLineRecyclerView.SharedLineItemClickHandler) listener).onItemClick(v, position);
                    }

                }
            };
            view.setOnClickListener(onClickListener);
            this.callerName = (TextView)view.findViewById(ViewIds.tv_caller_user_name);
            this.calleeName = (TextView)view.findViewById(ViewIds.tv_callee_user_name);
            this.divider = (TextView)view.findViewById(ViewIds.tv_divider);
            this.durationText = (TextView)view.findViewById(ViewIds.tv_duration);
            this.acceptButton = (Button)view.findViewById(ViewIds.btn_accept);
            this.acceptButton.setOnClickListener(onClickListener);
            this.hangUpButton = (Button)view.findViewById(ViewIds.btn_hang_up);
            this.hangUpButton.setOnClickListener(onClickListener);
            this.statusIcon = (ImageView)view.findViewById(ViewIds.iv_call_status);
            this.statusIcon.setOnClickListener(onClickListener);
            this.moreButton = (ImageView)view.findViewById(ViewIds.iv_more_options);
            this.moreButton.setOnClickListener(onClickListener);
            this.bottomDivider = view.findViewById(ViewIds.bottom_divider);
        }

        public static void refreshDuration(SharedLineViewHolder holder) {
            holder.updateDuration();
        }

        /**
         * Writes the elapsed time only while the line call is in state 3. A zero native handle
         * gives 0 and a negative duration is clamped to 0, so the text never shows negative time.
         */
        public final void updateDuration() {
            CmmSIPLineCallItem lineCallItem = this.owner.getLineCallItem();
            if (lineCallItem != null && lineCallItem.getStatus() == 3) {
                long duration = lineCallItem.nativeHandle == 0L ? 0L : lineCallItem.getDurationTimeImpl(lineCallItem.nativeHandle);
                if (duration < 0L) {
                    duration = 0L;
                }

                String durationText = TimeUtil.formatDuration(duration);
                this.durationText.setText(durationText);
            }

        }
    }
}
