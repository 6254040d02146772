/*
 * Feeds a RecyclerView showing one comment thread. Callers change the raw, time-ordered items list
 * and the root item through the add, upsert and remove methods, then call notifyDataSetChanged.
 * The observer registered in the constructor then rebuilds displayItems from scratch in a fixed
 * order: a time header, the root message, a split row and an optional reply row, then the comments
 * with time headers and the new-comment marker inserted, then any send-failed comments held in
 * pendingItems. The binding, id and view-type methods read only displayItems.
 */
package app.chat.buddygrid;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.mm.MMFileContentMgr;
import com.zipow.videobox.ptapp.mm.ZoomChatSession;
import com.zipow.videobox.ptapp.mm.ZoomMessage;
import com.zipow.videobox.ptapp.mm.ZoomMessenger;
import com.zipow.videobox.view.IMAddrBookItem;
import com.zipow.videobox.view.mm.AbsMessageView;
import com.zipow.videobox.view.mm.MMThreadsRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.helpers.AccessibilityTextBuilder;
import us.zoom.androidlib.util.CollectionsUtil;
import us.zoom.androidlib.util.StringUtil;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;

    /**
     * Raw comments kept oldest first: addItems reverses lists that arrive newest first, and
     * upsertItem inserts by time. displayItems is derived from this list on each rebuild and
     * should not be edited directly.
     */
    public List<ReactionInfo> items = new ArrayList<>();
    public List<ReactionInfo> displayItems = new ArrayList<>();
    /**
     * When true, a row created from the last comment's displayTime is appended after all comments.
     */
    public boolean appendLatest = false;
    public String sessionId;
    // marker placed before the first comment newer than it
    public ReactionInfo newCommentMark;
    /**
     * Send-failed comments keyed by message id. The main rebuild loop skips these ids so each one
     * shows once, at the end, through rebuildDisplayList.
     */
    public Map<String, ReactionInfo> pendingItems = new HashMap<>();

    public MMThreadsRecyclerView.ThreadListener listener;

    /**
     * A timestamp of zero removes the marker. Any other value builds a synthetic row of type 49
     * with all three times set to the timestamp. Either way the whole display list is rebuilt.
     */
    public void setNewCommentMarkTime(long markTimestamp) {
        if (markTimestamp == 0) {
            newCommentMark = null;
        } else {
            newCommentMark = new ReactionInfo();
            newCommentMark.messageId = "MSGID_NEW_comment_MARK_ID";
            newCommentMark.messageTime = markTimestamp;
            newCommentMark.serverTime = markTimestamp;
            newCommentMark.displayTime = markTimestamp;
            newCommentMark.messageType = 49;
        }
        notifyDataSetChanged();
    }

    public boolean isSelf;
    public IMAddrBookItem contact;
    /**
     * isSelf, contact and rootThreadId are read by refreshPendingMessages; only failed comments
     * whose thread id equals rootThreadId are picked up.
     */
    public String rootThreadId;

    public CommentAdapter(@NonNull Context context) {
        super();
        this.context = context;
        // Stable ids come from getItemId, which hashes each row's messageId.
        setHasStableIds(true);
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                // Pending items must be refreshed before the loop below, because the loop skips
                // every id that is in pendingItems.
                refreshPendingMessages();

                displayItems.clear();

                // The root header is the root message, then a split row of type 47 marked
                // altStyle, which gives view type 10047. While the head of the thread is not
                // loaded, it is followed by either a time-based row (showReplyMark) or a type-53
                // row whose view gets the header-button click listener.
                if (rootItem != null) {
                    displayItems.add(rootItem);
                    ReactionInfo splitItem = new ReactionInfo();
                    splitItem.messageId = "COMMENT_SPLIT_MSGID";
                    splitItem.messageTime = rootItem.serverTime;
                    splitItem.serverTime = rootItem.serverTime;
                    splitItem.displayTime = rootItem.serverTime;
                    splitItem.messageType = 47;
                    splitItem.altStyle = true;
                    displayItems.add(splitItem);
                    if (!hasLoadedHead) {
                        if (showReplyMark) {
                            displayItems.add(ReactionInfo.createFromTime(rootItem.serverTime));
                        } else {
                            ReactionInfo reply = new ReactionInfo();
                            reply.messageType = 53;
                            displayItems.add(reply);
                        }
                    }
                }

                // Without a messenger or a matching session, only the root header and the pending
                // items are shown.
                ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
                if (zoomMessenger != null) {
                    ZoomChatSession sessionItem = zoomMessenger.getSessionById(sessionId);
                    if (sessionItem != null) {
                        // With no marker set, needPostMarker starts true and the marker logic
                        // below never runs.
                        boolean needPostMarker = newCommentMark == null;
                        for (int i = 0; i < items.size(); i++) {
                            ReactionInfo item = items.get(i);
                            if (pendingItems.containsKey(item.messageId)) {
                                continue;
                            }
                            // The flag is reset on every pass because the same item objects are
                            // reused across rebuilds.
                            item.continuesPrevious = false;
                            if (i != 0) {
                                ReactionInfo lastItem = items.get(i - 1);
                                // same sender as the previous item and neither is marked unread
                                if (TextUtils.equals(lastItem.senderId, item.senderId) && !lastItem.breaksGroup && !sessionItem.isMessageMarkUnread(item.messageKey) && !sessionItem.isMessageMarkUnread(lastItem.messageKey)) {
                                    item.continuesPrevious = true;
                                }
                            }
                            // Only the last element of items can be shown as last, and only if the
                            // item itself allows it.
                            item.showAsLast = item.canShowAsLast() && (i == items.size() - 1);
                            if (!needPostMarker) {
                                // The marker goes before the first comment whose serverTime is
                                // strictly later than the marker's. For a mark of 1000 and
                                // comments at 900 and 1100, it goes before 1100. It is left out
                                // when that comment is the first one and the head is already
                                // loaded.
                                if (item.serverTime > newCommentMark.serverTime) {
                                    needPostMarker = true;
                                    if (i != 0 || !hasLoadedHead) {
                                        displayItems.add(newCommentMark);
                                        // add time item
                                        ReactionInfo reactionInfoTimeItem = new ReactionInfo();
                                        reactionInfoTimeItem.sessionId = sessionId;
                                        reactionInfoTimeItem.messageTime = item.serverTime;
                                        reactionInfoTimeItem.serverTime = item.serverTime;
                                        reactionInfoTimeItem.displayTime = item.serverTime;
                                        reactionInfoTimeItem.messageType = 19;
                                        reactionInfoTimeItem.messageId = AccessibilityTextBuilder.newStringBuilder("time").append(item.serverTime).toString();
                                        item.continuesPrevious = false;
                                        displayItems.add(reactionInfoTimeItem);
                                    }
                                }
                            }
                            // Comments with no server time fall back to their local message time.
                            long time = item.serverTime == 0 ? item.messageTime : item.serverTime;
                            boolean needTime = false;
                            if (displayItems.size() > 0) {
                                ReactionInfo lastItem = null;
                                // getItemCount equals displayItems.size(), so this scans backwards
                                // from the last row to find the most recent time header (type 19).
                                for (int index = getItemCount() -1; index >= 0; index--) {
                                    if (displayItems.get(index).messageType == 19) {
                                        lastItem = displayItems.get(index);
                                        break;
                                    }
                                }
                                if (lastItem != null) {
                                    // A new header is needed more than 5 minutes (300000 ms) after
                                    // the last one, or more than 999 ms before it. With a header
                                    // at 1000000, a comment at 1300001 gets a header and one at
                                    // 1200000 does not, and a comment at 998000 also gets one
                                    // because 998999 < 1000000.
                                    if (time - lastItem.serverTime > 5 * 60 * 1000 || time + 999 < lastItem.serverTime) {
                                        needTime = true;
                                    }
                                } else {
                                    needTime = true;
                                }

                            } else {
                                needTime = true;
                            }
                            if (needTime) {
                                // add time item
                                ReactionInfo reactionInfoTimeItem = new ReactionInfo();
                                reactionInfoTimeItem.sessionId = sessionId;
                                reactionInfoTimeItem.messageTime = time;
                                reactionInfoTimeItem.messageType = 19;
                                reactionInfoTimeItem.serverTime = time;
                                reactionInfoTimeItem.messageId = AccessibilityTextBuilder.concatLong("time", time);
                                // Rows with this id get no header of their own, so the next
                                // comment is still compared with the earlier header. Their
                                // grouping is still broken.
                                if (!TextUtils.equals(item.messageId, "TIMED_CHAT_MSG_ID")) {
                                    displayItems.add(reactionInfoTimeItem);
                                }
                                item.continuesPrevious = false;
                            }

                            displayItems.add(item);
                        }

                        if (appendLatest && items.size() > 0) {
                            ReactionInfo lastItem = (ReactionInfo) AccessibilityTextBuilder.getFromEnd(items, 1);
                            displayItems.add(ReactionInfo.createFromTime(lastItem.displayTime));
                        }

                        // This header goes to position 0, above the root message. Its id includes
                        // the current clock, so its stable id normally changes on each rebuild.
                        if (rootItem != null) {
                            // add time item
                            ReactionInfo button = new ReactionInfo();
                            button.sessionId = sessionId;
                            button.messageTime = rootItem.serverTime;
                            button.serverTime = rootItem.serverTime;
                            button.displayTime = rootItem.serverTime;
                            button.messageType = 19;
                            button.messageId = AccessibilityTextBuilder.newStringBuilder("time").append(System.currentTimeMillis()).toString();
                            displayItems.add(0, button);
                        }
                    }
                }

                // Pending items are appended last, after the list was cleared and refilled above.
                rebuildDisplayList();
            }
        });
    }

    /**
     * Returns the first display position whose serverTime matches exactly. Synthetic rows that
     * copy a comment's time can match before the comment itself. Non-positive timestamps return
     * -1.
     */
    public int indexOfTimestamp(long timestamp) {
        if (timestamp <= 0) {
            return -1;
        }
        for (int i = 0; i < displayItems.size(); i++) {
            ReactionInfo reactionInfo = displayItems.get(i);
            if (timestamp == reactionInfo.serverTime) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfMessageId(String messageId) {
        if (messageId == null) {
            return -1;
        }
        for (int i = 0; i < displayItems.size(); i++) {
            ReactionInfo reactionInfo = displayItems.get(i);
            if (TextUtils.equals(messageId, reactionInfo.messageId)) {
                return i;
            }
        }
        return -1;
    }

    public void onItemChanged(ReactionInfo item) {

    }

    /**
     * Type 1 puts the list before the current items, as an older page; type 2 puts it after them;
     * any other type ignores it. A list whose first entry is newer than its last is reversed in
     * place, so the caller's own list changes too. Nothing is redrawn until notifyDataSetChanged
     * is called.
     */
    public void addItems(List<ReactionInfo> list, int type) {
        if (CollectionsUtil.isCollectionEmpty(list)) {
            return;
        }
        if (list.size() > 1) {
            if (list.get(0).messageTime > ((ReactionInfo) AccessibilityTextBuilder.getFromEnd(list, 1)).messageTime) {
                Collections.reverse(list);
            }
        }
        switch (type) {
            case 1:
                items.addAll(0, list);
                break;

            case 2:
                items.addAll(list);
                break;

            default:
                break;
        }
    }

    /**
     * Drops every raw item whose messageId is in keys. Like addItems, it does not rebuild the
     * display list.
     */
    public void removeItems(Set<String> keys) {
        if (CollectionsUtil.isCollectionEmpty(keys)) {
            return;
        }
        for (Iterator<ReactionInfo> it = items.iterator(); it.hasNext(); ) {
            ReactionInfo item = it.next();
            if (keys.contains(item.messageId)) {
                it.remove();
            }
        }
    }

    public ReactionInfo getDisplayItem(int position) {
        if (displayItems == null) {
            return null;
        }
        if (position >= 0 && position < displayItems.size()) {
            return displayItems.get(position);
        }
        return null;
    }

    /**
     * Searches only the raw items, not the root item, and returns the first item with the same
     * serverTime.
     */
    public ReactionInfo findItemByTimestamp(long timestamp) {
        for (ReactionInfo item : items) {
            if (timestamp == item.serverTime) {
                return item;
            }
        }

        return null;
    }

    /**
     * The root item is checked before the comments, so an id shared by both resolves to the root.
     */
    public ReactionInfo findItemById(String messageId) {
        if (rootItem != null && TextUtils.equals(messageId, rootItem.messageId)) {
            return rootItem;
        }
        for (ReactionInfo item : items) {
            if (!TextUtils.equals(messageId, item.messageId)) {
                continue;
            }
            return item;
        }
        return null;
    }

    /**
     * Only appends and never clears, so calling it outside the observer's rebuild would add the
     * pending rows a second time.
     */
    public final void rebuildDisplayList() {
        List<ReactionInfo> list = new ArrayList<>(pendingItems.values());
        if (CollectionsUtil.isCollectionEmpty(list)) {
            return;
        }
        Collections.sort(list, new Comparator<ReactionInfo>() {
            @Override
            public int compare(ReactionInfo first, ReactionInfo second) {
                long firstTime = first.messageTime;
                long secondTime = second.messageTime;
                // Orders by messageTime ascending. Explicit comparison avoids the overflow that
                // subtracting two longs could cause.
                return firstTime < secondTime ? -1 : firstTime > secondTime ? 1 : 0;
            }
        });

        for (ReactionInfo item : list) {
            displayItems.add(item);
        }

    }

    /**
     * Returns null for a null or empty id, and otherwise a new list that may be empty.
     */
    @Nullable
    public List<ReactionInfo> getItemsByThread(String threadId) {
        if (StringUtil.isEmptyOrNull(threadId)) {
            return null;
        }

        List<ReactionInfo> result = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ReactionInfo item = items.get(i);
            if (threadId.equals(item.threadId)) {
                result.add(item);
            }
        }

        return result;
    }

    /**
     * Syncs pendingItems with the messenger's send-failed ids for this session. An empty failed
     * list clears every entry. Otherwise entries no longer failing are dropped, and new failed ids
     * are added only if they are comments in rootThreadId. Entries already present are kept as
     * they are and not rebuilt.
     */
    public final void refreshPendingMessages() {
        ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        List<String> fileFailedList = zoomMessenger.getSendFailedMessages(sessionId);
        if (CollectionsUtil.isCollectionEmpty(fileFailedList)) {
            pendingItems.clear();
            return;
        }
        Set<String> failedMsgs = new HashSet<>(fileFailedList);
        if (CollectionsUtil.isCollectionEmpty(failedMsgs)) {
            return;
        }
        ZoomChatSession session = zoomMessenger.findSessionById(sessionId);
        // Without the session, stale pending entries stay as they were.
        if (session == null) {
            return;
        }
        for (String id : new ArrayList<>(pendingItems.keySet())) {
            if (!failedMsgs.contains(id)) {
                pendingItems.remove(id);
            }
        }

        MMFileContentMgr fileContentMgr = PTApp.getInstance().getZoomFileContentMgr();
        for (String id : failedMsgs) {
            if (pendingItems.containsKey(id)) {
                continue;
            }
            ZoomMessage zoomMessage = session.getMessageById(id);
            if (zoomMessage == null) {
                continue;
            }
            if (zoomMessage.isComment() && TextUtils.equals(zoomMessage.getThreadID(), rootThreadId)) {
                ReactionInfo item = ReactionInfo.fromZoomMessage(zoomMessage, sessionId,
                       zoomMessenger, isSelf, true, context, contact, fileContentMgr);
                if (item != null) {
                    pendingItems.put(id, item);
                }
            }
        }

    }

    /**
     * hasLoadedHead suppresses the reply row under the root, and also the new-comment marker when
     * the marked comment is the first one.
     */
    public boolean hasLoadedHead = false;
    public boolean showReplyMark = false;
    public ReactionInfo rootItem;

    /**
     * An item with the root's id replaces the root and is normalized. An existing id is replaced
     * in place. An unknown id is dropped when notifyChanged is true; otherwise it is inserted
     * before the first item with a later messageTime, with serverTime breaking ties. For items at
     * 10, 20 and 30, a new item at 25 lands at index 2. A null id always takes the insert path.
     */
    public void upsertItem(ReactionInfo newItem, boolean notifyChanged) {
        if (newItem == null) {
            return;
        }

        if (rootItem != null && TextUtils.equals(newItem.messageId, rootItem.messageId)) {
            rootItem = newItem;
            normalizeRootState();
            return;
        }

        int index = -1;
        String targetId = newItem.messageId;
        if (targetId != null) {
            for (int i = 0; i < items.size(); i++) {
                if (TextUtils.equals(targetId, items.get(i).messageId)) {
                    index = i;
                    break;
                }
            }
        }

        if (index < 0) {
            if (notifyChanged)
                return;

            for (int i = 0; i < items.size(); i++) {
                ReactionInfo item = items.get(i);
                if (item.messageTime > newItem.messageTime || (item.messageTime == newItem.messageTime && item.serverTime > newItem.serverTime)) {
                    index = i;
                    break;
                }
            }

            if (index < 0) {
                items.add(newItem);
            } else {
                items.add(index, newItem);
            }
            return;
        }

        items.set(index, newItem);
    }

    /**
     * Removes and returns only the first item with the id, or null if none has it.
     */
    public ReactionInfo removeItemById(String messageId) {
        if (messageId == null) {
            return null;
        }

        for (int i = 0; i < items.size(); i++) {
            ReactionInfo item = items.get(i);
            if (messageId.equals(item.messageId)) {
                return items.remove(i);
            }
        }

        return null;

    }


    /**
     * The root, the pending items and displayItems keep their contents until the next rebuild.
     */
    public void clearItems() {
        items.clear();
        this.hasLoadedHead = false;
    }

    public List<ReactionInfo> getItems() {
        return new ArrayList<>(items);
    }

    /**
     * Skips altStyle rows and returns the item with the highest messageTime, using serverTime to
     * break ties, or null if no item qualifies.
     */
    public ReactionInfo getLatestItem() {
        ReactionInfo latestItem = null;
        for (ReactionInfo i: items) {
            if (i.altStyle) {
                continue;
            }
            if (latestItem == null || i.messageTime > latestItem.messageTime || i.messageTime == latestItem.messageTime && i.serverTime > latestItem.serverTime) {
                latestItem = i;
            }
        }
        return latestItem;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public ReactionInfo getItem(int position) {
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        return displayItems.get(position);
    }

    @Override
    public int getItemCount() {
        return displayItems.size();
    }

    /**
     * Positions outside the list give -1. Rows are otherwise identified by the hash of messageId,
     * so two ids with the same hash share an id. Rows with no id fall back to the default.
     */
    @Override
    public long getItemId(int position) {
        ReactionInfo item;
        if (position < 0 || position > displayItems.size() - 1) {
            return -1;
        } else {
            item = displayItems.get(position);
        }
        if (item != null) {
            if (item.messageId != null) {
                return item.messageId.hashCode();
            }
        }
        return super.getItemId(position);
    }

    /**
     * altStyle rows add 10000 to their message type, so the split row of type 47 becomes 10047.
     * onCreateViewHolder subtracts the offset again to pick the alternate view.
     */
    @Override
    public int getItemViewType(int position) {
        ReactionInfo item = getItem(position);
        int type = 0;
        if (item != null) {
            type = item.messageType;
            if (item.altStyle) {
                type = type + 10000;
            }
        }
        return type;
    }

    /**
     * Forces the root into state 2 with no state time or data, then maps certain types to a paired
     * type, for example 3 to 2 (also flagging typeSwitched) and 32 to 33. No mapped result matches
     * a later check, so each type changes at most once.
     */
    public final void normalizeRootState() {
        if (rootItem == null) {
            return;
        }
        rootItem.messageState = 2;
        rootItem.stateTime = 0L;
        rootItem.stateData = null;
        if (rootItem.messageType == 1) {
            rootItem.messageType = 0;
        }
        if (rootItem.messageType == 3) {
            rootItem.messageType = 2;
            rootItem.typeSwitched = true;
        }
        if (rootItem.messageType == 5) {
            rootItem.messageType = 4;
        }
        if (rootItem.messageType == 7) {
            rootItem.messageType = 6;
        }
        if (rootItem.messageType == 11) {
            rootItem.messageType = 10;
        }
        if (rootItem.messageType == 28) {
            rootItem.messageType = 27;
        }
        if (rootItem.messageType == 32) {
            rootItem.messageType = 33;
        }
        if (rootItem.messageType == 34) {
            rootItem.messageType = 35;
        }
        if (rootItem.messageType == 38) {
            rootItem.messageType = 37;
        }
        if (rootItem.messageType == 45) {
            rootItem.messageType = 46;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int index) {
        // Binding is delegated to the row itself, and the listener is told after each bind.
        ReactionInfo item = getItem(index);
        if (item != null) {
            item.bindViewHolder(viewHolder);
            if (listener != null) {
                listener.onBindItem(item);
            }
        }
    }

    /**
     * Attached only to views of type 53, the reply row under the root, so a tap there reaches the
     * listener's header-button callback.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onClickHeaderButton();
            }
        }
    };

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        AbsMessageView view = null;
        // Alternate-style views are created from the base type and, unlike regular views, get no
        // initView call.
        if (viewType >= 10000) {
            int position = viewType - 10000;
            view = ReactionInfo.createAltStyleView(context, position);
        } else {
            view = ReactionInfo.createView(context, viewType);
            view.initView();
        }

        if(viewType == 53){
            view.setOnClickListener(clickListener);
        }
        // A plain View stands in when no message view was created, so a holder is always returned.
        RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder((view == null) ? new View(context) : view) {};
        if (view != null) {
            // The one thread listener receives every kind of click and menu callback from the
            // view.
            view.setOnShowContextMenuListener(listener);

            view.setOnClickMessageListener(listener);
            view.setOnClickStatusImageListener(listener);
            view.setOnClickAvatarListener(listener);


            view.setOnClickCancelListenter(listener);
            view.setOnLongClickAvatarListener(listener);
            view.setOnClickAddonListener(listener);
            view.setOnClickMeetingNOListener(listener);
            view.setmOnClickActionListener(listener);
            view.setmOnClickActionMoreListener(listener);
            view.setOnClickLinkPreviewListener(listener);
            view.setmOnClickGiphyBtnListener(listener);
            view.setmOnClickTemplateActionMoreListener(listener);
            view.setmOnClickTemplateListener(listener);
            view.setOnClickReactionLabelListener(listener);
        }
        return viewHolder;
    }


}
