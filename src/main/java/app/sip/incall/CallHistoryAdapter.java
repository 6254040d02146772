/*
 * Binds call-history entries into list rows and handles taps on their controls. bindView fills
 * each row from a CallHistoryEntry: the name colour and direction icon, a spoken form of the
 * number, a duration button with its own spoken description, a date label and time, the edit-mode
 * checkbox and menu button, and a detail line built from the entry's type, status and numbers.
 * During binding, row controls are tagged with their adapter position, and onClick reads that tag
 * back to open the history dialog or the item actions. hasRecording decides whether a non-empty
 * local recording exists, which gates the call button when offline and one option of the actions
 * menu.
 */
package app.sip.incall;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zipow.videobox.view.sip.PhonePBXHistoryListView;

import java.io.File;
import java.util.List;

import app.resources.CallHistoryStringRes;
import app.resources.ColorRes;
import app.resources.ViewIds;
import app.sip.line.CallHistoryEntry;
import app.sip.line.CallLogEntry;
import app.sip.line.SipCallManager;
import us.zoom.androidlib.util.NetworkUtil;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.TimeUtil;
import us.zoom.androidlib.util.UIUtil;

public class CallHistoryAdapter extends CallListAdapter<CallHistoryEntry>
        implements View.OnClickListener {
    @Override
    public void bindView(int position, View convertView, CallListAdapter<CallHistoryEntry>.ViewHolder holder, ViewGroup parent) {
        // Checkbox visibility is set first because the selection step further down only tags and
        // checks the box when it is visible, which means in edit mode.
        holder.checkBox.setVisibility(inEditMode ? View.VISIBLE : View.GONE);
        CallHistoryEntry item = getItem(position);
        // A null entry returns after only the checkbox is updated, so the rest of the row keeps
        // what it already showed.
        if (item == null) {
            return;
        }
        // Missed calls use a separate name colour, and the detail line below also switches to
        // missed wording for them.
        if (item.missed) {
            holder.nameView.setTextColor(context.getResources().getColor(ColorRes.zm_call_history_name_miss));
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(ColorRes.zm_call_history_name));
        }
        // Incoming rows hide the direction icon and build accessibility text from incomingName and
        // incomingNumber. Outgoing rows show the icon and use the outgoing name and number.
        if (item.incoming) {
            holder.iconView.setVisibility(View.INVISIBLE);
            holder.nameView.setText(item.getName());
            holder.nameView.setContentDescription(
                    item.incomingName + context.getString(CallHistoryStringRes.zm_accessibility_sip_call_history_in_calling_62592)
            );
            // When there is no description yet, the number is split into single characters and
            // joined with spaces, so "5551" becomes "5 5 5 1". The result is stored on the entry,
            // so later binds reuse it.
            if (TextUtils.isEmpty(item.description)) {
                item.description = StringUtil.join(item.incomingNumber.split(""), " ");
            }
        } else {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.nameView.setText(item.getName());
            holder.nameView.setContentDescription(
                    item.outgoingName + context.getString(CallHistoryStringRes.zm_accessibility_sip_call_history_out_calling_62592)
            );
            if (TextUtils.isEmpty(item.description)) {
                item.description = StringUtil.join(item.outgoingNumber.split(""), " ");
            }
        }
        holder.subtitleView.setText(item.getDescription());
        holder.subtitleView.setContentDescription(item.description);
        holder.durationView.setVisibility(item.hasDuration ? View.VISIBLE : View.GONE);
        if (item.hasDuration) {
            String duration = context.getResources().getString(
                    CallHistoryStringRes.zm_sip_call_duration1_104213,
                    TimeUtil.formatDuration(item.duration.seconds));
            // Spoken description built from the colon-separated parts of the duration
            String[] t = duration.trim().split(":");
            View durationView = holder.durationView;
            int size = t.length;
            // Only the last two colon-separated fields are read here. The last one is the final
            // argument of every string below, and the second-to-last picks the short form: for
            // "00:45" it is "00", so only "45" goes in, while for "02:45" both fields go in.
            String secondToSecond = t[size - 1];
            String secondToLast = t[size - 2];
            String description = secondToLast.equals("00") ?
                    context.getString(CallHistoryStringRes.zm_sip_call_accessibility4_104213, secondToSecond) :
                    context.getString(CallHistoryStringRes.zm_sip_call_accessibility3_104213, secondToLast, secondToSecond);
            // The field count overrides that choice. Two fields keep it. Three use all three, so
            // "01:02:45" passes 01, 02 and 45. Four or more pass the first two fields and the last
            // two.
            switch (size) {
                case 2:
                    break;
                case 3:
                    description = context.getString(CallHistoryStringRes.zm_sip_call_accessibility2_104213, t[0], secondToLast, secondToSecond);
                    break;
                default:
                    description = context.getString(CallHistoryStringRes.zm_sip_call_accessibility1_104213,t[0],t[1],secondToLast,secondToSecond);
                    break;
            }
            durationView.setContentDescription(description);
            holder.callButton.setText(duration);
            // onClick reads this position tag back to find the entry and its visible row.
            holder.durationView.setTag(Integer.valueOf(position));
            // Without a data network, the call button stays enabled only when hasRecording finds a
            // non-empty local file for the entry.
            if (NetworkUtil.hasDataNetwork(context)) {
                holder.callButton.setEnabled(true);
            } else {
                holder.callButton.setEnabled(hasRecording(PhonePBXHistoryListView.toSipContactEntry(item).avatar));
            }
            if (!inEditMode) {
                holder.durationView.setOnClickListener(this);
            }
            // The detail line has no bottom padding when a duration is shown and gets 6dp of
            // bottom padding when there is none.
            holder.detailView.setPadding(0, 0, 0, 0);
        } else {
            holder.durationView.setClickable(false);
            holder.detailView.setPadding(0, 0, 0, UIUtil.dip2px(context, 6.0f));
        }
        // Timestamps are stored in seconds, hence the factor of 1000. timeView shows Today,
        // Yesterday or a numeric date with year, and dateView shows TimeUtil.formatTime of the
        // same instant.
        long timeMillis = item.timestamp * 1000L;
        String timeText;
        if (DateUtils.isToday(timeMillis)) {
            timeText = context.getString(CallHistoryStringRes.zm_today_85318);
        } else if (TimeUtil.isSameDay(timeMillis, System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS)) {
            timeText = context.getString(CallHistoryStringRes.zm_yesterday_85318);
        } else {
            timeText = DateUtils.formatDateTime(context, timeMillis,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NUMERIC_DATE);
        }
        holder.timeView.setText(timeText);
        holder.dateView.setText(TimeUtil.formatTime(context, item.timestamp * 1000L));
        if (holder.checkBox.getVisibility() == View.VISIBLE) {
            // The checkbox carries the entry id, and its checked state comes from the adapter's
            // selectedIds, not from the row, so a reused row shows the right state.
            holder.checkBox.setTag(item.id);
            holder.checkBox.setChecked(selectedIds.contains(item.id));
        }
        // The menu button is hidden in edit mode. Otherwise it is tagged with the position for
        // onClick.
        holder.menuButton.setVisibility(inEditMode ? View.GONE : View.VISIBLE);
        if (!inEditMode) {
            holder.menuButton.setTag(Integer.valueOf(position));
            holder.menuButton.setOnClickListener(this);
        }
        // Routed/forwarded/voicemail calls with a known caller get an extra detail line
        boolean hasExtension = ((item.type == 1 && item.status == 1)
                || (item.status == 7)
                || (item.status == 2))
                && !StringUtil.isEmptyOrNull(item.callerNumber)
                && !StringUtil.isEmptyOrNull(item.callerName);
        String remoteNumber = item.incoming ? item.remoteNumber : item.outgoingRemoteNumber;
        // showFor holds only when the remote number for the call's direction is present and
        // differs from the user's own number.
        boolean showFor = !TextUtils.isEmpty(remoteNumber) && !remoteNumber.equals(item.ownNumber);
        // Missed calls always show the detail line. It holds the plain missed text, or the
        // caller-name variant when both the extension condition and showFor hold.
        if (item.missed) {
            holder.detailView.setVisibility(View.VISIBLE);
            if (!hasExtension || !showFor) {
                holder.detailView.setText(CallHistoryStringRes.zm_sip_history_missed_106004);
            } else {
                holder.detailView.setText(context.getString(CallHistoryStringRes.zm_sip_history_missed_for_106004, item.callerName));
            }
        } else if (!hasExtension) {
            holder.detailView.setVisibility(View.GONE);
        } else {
            // A stored historyText is used as is. Otherwise the text is built from the answer
            // state and showFor, and it stays null when no case applies, which hides the line.
            String detail = item.historyText;
            if (detail == null) {
                boolean answeredByMe = item.type == 1
                        && item.status == 1;
                if (answeredByMe) {
                    String you = context.getString(CallHistoryStringRes.zm_sip_history_you_82852);
                    // answeredByOther needs an answering extension that differs from the own
                    // number. The answerer appears by name unless the remote number is empty or
                    // equals that extension, in which case the "you" text is used. The other party
                    // is callerName when showFor holds, else also "you".
                    boolean answeredByOther = !TextUtils.isEmpty(item.answeredByExt) && !item.answeredByExt.equals(item.ownNumber);
                    if (answeredByOther) {
                        String answeredByName = !TextUtils.isEmpty(remoteNumber) && !remoteNumber.equals(item.answeredByExt)
                                ? item.answeredByName : you;
                        String otherName = showFor ? item.callerName : you;
                        if (item.incoming) {
                            detail = context.getString(CallHistoryStringRes.zm_sip_history_answered_by_for_106004, answeredByName, otherName);
                        } else {
                            detail = context.getString(CallHistoryStringRes.zm_sip_history_outgoing_by_for_82852, answeredByName, otherName);
                        }
                    } else if (item.incoming && showFor) {
                        detail = context.getString(CallHistoryStringRes.zm_sip_history_answered_by_106004, item.callerName);
                    }
                } else if (showFor) {
                    detail = context.getString(CallHistoryStringRes.zm_sip_history_for_106004, item.callerName);
                }
            }
            if (detail == null) {
                holder.detailView.setVisibility(View.GONE);
            } else {
                holder.detailView.setVisibility(View.VISIBLE);
                // The " - " prefix is added only when a duration is shown.
                holder.detailView.setText(
                        (item.hasDuration ? " - " : "") + detail);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both branches read the Integer position tag set in bindView.
        if (ViewIds.showDialog == v.getId()) {
            PhonePBXHistoryListView listView = (PhonePBXHistoryListView) this.listView;
            listView.showHistoryDialog((Integer) v.getTag());
        } else if (ViewIds.recordingPanel == v.getId()) {
            Integer position = (Integer) v.getTag();
            // Item actions open only when no call is active.
            if (!SipCallManager.getInstance().hasActiveCall()) {
                PhonePBXHistoryListView listView = (PhonePBXHistoryListView) this.listView;
                // getChildAt counts visible children, header views included, so the position is
                // shifted by the header count and the first visible position: with 1 header,
                // position 10 and first visible position 8, child 3 is used.
                View itemView = listView.getChildAt(listView.getHeaderViewsCount() + position - listView.getFirstVisiblePosition());
                CallHistoryEntry entry = getItem(position);
                if (entry != null) {
                    SipContactEntry sipContent = PhonePBXHistoryListView.toSipContactEntry(entry);
                    // The last argument is true when no playable recording exists for the entry.
                    listView.getParentFragment().showItemActions(
                            sipContent, itemView, !hasRecording(sipContent.avatar));
                }
            }
        }
    }

    public CallHistoryAdapter(Context context, Callback callback) {
        super(context, callback);
    }

    /**
     * A linear scan returns the first index whose id matches, or -1 when none matches or the list
     * is empty.
     */
    public int findPositionById(String tempId) {
        List<CallHistoryEntry> dataList = this.items;
        int count = dataList.size();
        for (int i = 0; i < count; i++) {
            if (StringUtil.isSameString(tempId, dataList.get(i).id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The entry's subtitle serves as the recording file path. A disabled entry returns false
     * before any file check, and a file that exists but is empty counts as no recording.
     */
    public final boolean hasRecording(CallLogEntry item) {
        String filePath = item.subtitle;
        if (!item.isEnabled) {
            return false;
        }
        File file = new File(filePath);
        return file.exists() && file.length() > 0;
    }
}
