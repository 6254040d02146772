// Stand-in for the meeting SDK's com.zipow.videobox.confapp.ConfChatMessage: an in-meeting chat message in
// plain fields.
package com.zipow.videobox.confapp;

public class ConfChatMessage {
  public String messageID;
  public long senderID;
  public String senderDisplayName;
  public String senderJid;
  public long receiverID;
  public String receiverDisplayName;
  public String recieverJid;
  public String messageContent;
  public long timeStamp;
  public boolean selfSend;
  public int msgType;
  public boolean read;

  public String getMessageID() {
    return messageID;
  }

  public long getSenderID() {
    return senderID;
  }

  public String getSenderDisplayName() {
    return senderDisplayName;
  }

  public String getSenderJid() {
    return senderJid;
  }

  public long getReceiverID() {
    return receiverID;
  }

  public String getReceiverDisplayName() {
    return receiverDisplayName;
  }

  public String getRecieverJid() {
    return recieverJid;
  }

  public String getMessageContent() {
    return messageContent;
  }

  public long getTimeStamp() {
    return timeStamp;
  }

  public boolean isSelfSend() {
    return selfSend;
  }

  public int getMsgType() {
    return msgType;
  }
}
