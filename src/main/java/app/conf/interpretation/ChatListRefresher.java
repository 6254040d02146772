/*
 * Runnable that flushes a chat list's queued message ids. It announces the latest incoming message
 * to accessibility services, asks the adapter to update one pending item, redraws, and then
 * reschedules the list's pending task. All the state it touches (pendingIds, adapter, handler,
 * pendingTask, needsRefresh) belongs to the ConfChatListView it wraps.
 */
package app.conf.interpretation;

import app.conf.ConfAccessibilityActivity;
import app.helpers.AccessibilityTextBuilder;

import com.zipow.videobox.view.ConfChatListView;

import us.zoom.androidlib.util.AccessibilityUtil;

public class ChatListRefresher implements Runnable {
    public final ConfChatListView chatList;

    public ChatListRefresher(ConfChatListView chatList) {
        this.chatList = chatList;
    }

    @Override
    public void run() {
        if (!this.chatList.pendingIds.isEmpty()) {
            ChatMessageItem trailingLastItem = null;

            for (String id : this.chatList.pendingIds) {
                ChatMessageItem item = this.chatList.getMessageItem(-1, id);
                // True only for an existing item not sent by the local user, so the loop keeps the
                // last such item and skips own messages.
                boolean selfSent = item != null && !item.isSelfSent;
                if (selfSent) {
                    trailingLastItem = item;
                }
            }

            if (trailingLastItem != null
                && AccessibilityUtil.isAccessibilityEnabled(this.chatList.getContext())) {
                AccessibilityUtil.announceForAccessibility(this.chatList,
                    ConfAccessibilityActivity.getReceiveMessageText(this.chatList.getContext(),
                        trailingLastItem), true);
            }

            if (this.chatList.adapter.updateItem(
                (String) AccessibilityTextBuilder.getFromEnd(this.chatList.pendingIds, 1))) {
                this.chatList.refresh();
            }

            this.chatList.adapter.notifyDataSetChanged();
            this.chatList.needsRefresh = true;
        }

        // Runs even when nothing was pending, and reposts pendingTask 2000 ms later, so the check
        // repeats while a task exists.
        this.chatList.pendingIds.clear();
        if (this.chatList.pendingTask != null) {
            this.chatList.handler.postDelayed(this.chatList.pendingTask, 2000L);
        }
    }
}
