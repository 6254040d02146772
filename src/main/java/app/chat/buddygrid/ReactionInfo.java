/*
 * Describes one row of a thread and binds it to a message view. fromZoomMessage builds a comment
 * row from a messenger message, and createFromTime builds a time row. bindViewHolder picks the
 * text from messageType, so the rows the list adds need no message data. The time fields are what
 * the list sorts rows by.
 */
package app.chat.buddygrid;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.zipow.videobox.ptapp.mm.MMFileContentMgr;
import com.zipow.videobox.ptapp.mm.ZoomBuddy;
import com.zipow.videobox.ptapp.mm.ZoomMessage;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;
import com.zipow.videobox.view.IMAddrBookItem;
import com.zipow.videobox.view.mm.AbsMessageView;

/**
 * One row of a thread: a message (comment) or a row the list adds: a time (type 19), the
 * separator after the root (47), the new-comments marker (49) or the earlier-replies header (53).
 * Messages are type 0 from others and 1 sent by the user.
 */
public class ReactionInfo {
    public String messageId;
    public String messageKey;
    public String sessionId;
    public String senderId;
    public String senderName;
    public String threadId;
    public CharSequence text;
    public int messageType;
    public int messageState;
    public long messageTime;
    public long serverTime;
    public long displayTime;
    public long stateTime;
    public Object stateData;
    public boolean altStyle;
    public boolean breaksGroup;
    public boolean continuesPrevious;
    public boolean showAsLast;
    public boolean typeSwitched;

    /** A time row for the given time. */
    public static ReactionInfo createFromTime(long time) {
        ReactionInfo item = new ReactionInfo();
        // All three times are set, so the row sorts beside messages from the same moment whatever
        // time the list uses.
        item.messageType = 19;
        item.messageTime = time;
        item.serverTime = time;
        item.displayTime = time;
        // Example: time 5000 gives the id "time5000"; two time rows for the same moment share an
        // id.
        item.messageId = "time" + time;
        return item;
    }

    public static ReactionInfo fromZoomMessage(ZoomMessage message, String sessionId, ZoomMessenger messenger, boolean isSelf,
                                               boolean isComment, Context context, IMAddrBookItem contact, MMFileContentMgr fileContentMgr) {
        // A null message gives a null row, so callers must check before adding it.
        if (message == null) {
            return null;
        }
        ReactionInfo item = new ReactionInfo();
        item.messageId = message.getMessageID();
        item.messageKey = message.getMessageXMPPGuid();
        item.sessionId = sessionId;
        item.senderId = message.getSenderID();
        // Only comments keep a thread id; a root message gets null.
        item.threadId = isComment ? message.getThreadID() : null;
        item.text = message.getBody();
        item.messageState = message.getMessageState();
        item.messageTime = message.getStamp();
        item.serverTime = message.getServerSideTime();
        // Server time is preferred; example: server time 0 and stamp 1200 give displayTime 1200.
        item.displayTime = item.serverTime != 0 ? item.serverTime : item.messageTime;
        ZoomBuddy myself = messenger != null ? messenger.getMyself() : null;
        // Counts as sent by the user only when the messenger knows itself and its jid matches the
        // sender; otherwise the row is type 0.
        boolean mine = myself != null && myself.jid != null && myself.jid.equals(item.senderId);
        item.messageType = mine ? 1 : 0;
        ZoomBuddy sender = messenger != null ? messenger.getBuddyWithJID(item.senderId) : null;
        // Falls back from the buddy's screen name to the given contact's name, then to the raw
        // sender id, so some name is shown whenever the sender id is set.
        item.senderName = sender != null ? sender.getScreenName() : contact != null ? contact.screenName : item.senderId;
        return item;
    }

    /**
     * Every type gets the same plain message view.
     */
    public static AbsMessageView createView(Context context, int messageType) {
        return new AbsMessageView(context);
    }

    /** The separator row's view: an empty line. */
    public static AbsMessageView createAltStyleView(Context context, int messageType) {
        AbsMessageView view = new AbsMessageView(context);
        view.initView();
        return view;
    }

    /** Only messages can be the last one shown. */
    public boolean canShowAsLast() {
        // Time, separator, marker and header rows all return false.
        return messageType == 0 || messageType == 1;
    }

    public void bindViewHolder(RecyclerView.ViewHolder holder) {
        // Rows in any other view are left as they are.
        if (!(holder.itemView instanceof AbsMessageView)) {
            return;
        }
        AbsMessageView view = (AbsMessageView) holder.itemView;
        Context context = view.getContext();
        CharSequence shown;
        if (messageType == 19 || messageType == 49) {
            // Time and new-comments rows show serverTime as date and time, which is why
            // createFromTime sets serverTime too.
            shown = DateUtils.formatDateTime(context, serverTime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
        } else if (messageType == 47) {
            shown = "";
        } else if (messageType == 53) {
            shown = "...";
        } else {
            // a comment that goes on from the same sender shows only its text
            shown = continuesPrevious ? text : senderName + ": " + text;
        }
        view.setMessage(this, shown);
    }
}
