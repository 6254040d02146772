/*
 * Copies one meeting chat message into plain fields for display. loadMessage fetches the message
 * from the conference manager by id, optionally marks it read, and wraps it. bindTo or getView
 * then hands the item to a ConfChatItemView.
 */
package app.conf.interpretation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.zipow.videobox.confapp.ConfChatMessage;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.view.ConfChatItemView;

public class ChatMessageItem {
public String messageId;
public String senderName;
public String receiverName;
@Nullable 
public String content;
public long timestamp;
public long senderId;
public long receiverId;
public boolean isSelfSent;
public int msgType;
public String senderJid;
public String receiverJid;
/**
 * 1 when the message has a single receiver (private chat), 0 otherwise (public chat).
 */
public int chatKind;

/**
 * The view receives this item itself, not a copy of its fields.
 */
public final void bindTo(ConfChatItemView view) {
 view.setChatItem(this);
}
/**
 * The row of this message: a public or a private chat item view, reusing convertView when it is of
 * that kind.
 */
public View getView(Context context, View convertView, boolean publicChat) {
  ConfChatItemView view;
  // The row kind here follows publicChat, not the item's chatKind.
  if (publicChat) {
    view = convertView instanceof ConfChatItemView.ConfChatPublicItemView
        ? (ConfChatItemView)convertView : new ConfChatItemView.ConfChatPublicItemView(context);
  } else {
    view = convertView instanceof ConfChatItemView.ConfChatPrivateItemView
        ? (ConfChatItemView)convertView : new ConfChatItemView.ConfChatPrivateItemView(context);
  }
  bindTo(view);
  return view;
}
public ChatMessageItem(ConfChatMessage cachedMsg) {
  // Runs the default constructor first, and every default it sets is then overwritten from the
  // message.
  this();
  String msgId = cachedMsg.getMessageID();
  long senderId = cachedMsg.getSenderID();
  String senderName = cachedMsg.getSenderDisplayName();
  long receiverId = cachedMsg.getReceiverID();
  String receiverName = cachedMsg.getReceiverDisplayName();
  String content = cachedMsg.getMessageContent();
  long timestamp = cachedMsg.getTimeStamp();
  boolean isSelf = cachedMsg.isSelfSend();
  int chatType = cachedMsg.getMsgType();
  String senderJid = cachedMsg.getSenderJid();
  String receiverJid = cachedMsg.getRecieverJid();

  this.messageId   = msgId;
  this.senderId    = senderId;
  this.receiverId  = receiverId;
  this.senderName  = senderName;
  this.receiverName = receiverName;
  this.content     = content;
  this.timestamp   = timestamp;
  this.isSelfSent  = isSelf;
  this.msgType     = chatType;
  // For example, a receiverId of 0 gives chatKind 0 and any other id gives 1; ChatAdapter uses
  // this value as the view type.
  this.chatKind    = receiverId != 0L ? 1 : 0;
  this.senderJid   = senderJid;
  this.receiverJid = receiverJid;
}
/**
 * Text fields start as empty strings and msgType as -1. The numeric ids stay 0, so chatKind is
 * also 0 until a message is copied in.
 */
public ChatMessageItem() {
    this.messageId = "";
    this.senderName = "";
    this.receiverName = "";
    this.content = "";
    this.msgType = -1;
  }

/**
 * Returns null when the id is empty or no message has it; optionally marks the message as read.
 */
public static ChatMessageItem loadMessage(String msgId, boolean asRead) {
    // TextUtils.isEmpty treats null and "" alike, so both return null without querying the
    // manager.
    if (TextUtils.isEmpty((CharSequence)msgId)) {
      return (ChatMessageItem)null;
    } else {
     ConfMgr confMgr = ConfMgr.getInstance();
     ConfChatMessage cachedMsg = confMgr.getChatMessageItemByID(msgId);
     if (cachedMsg == null) {
         return (ChatMessageItem)null;
     } else {
      // The read mark is set only when a message was found, and before the item is built.
      if (asRead) confMgr.setChatMessageAsReaded(msgId);
        return new ChatMessageItem(cachedMsg);
      }
    }
  }
}
