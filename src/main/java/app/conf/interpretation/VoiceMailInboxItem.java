/*
 * The label starts as the inbox name. setContext replaces it with the localized own-inbox string
 * only for id -1, and a null context keeps the name.
 */
package app.conf.interpretation;

import android.content.Context;

import app.resources.CallHistoryStringRes;
import app.sip.line.VoiceMailInbox;

/**
 * 语音信箱筛选中的一个收件箱；用户自己的收件箱（id -1）显示“你的收件箱”。
 */
public class VoiceMailInboxItem extends CheckableEntry {
    public String label;

    public VoiceMailInboxItem(VoiceMailInbox inbox) {
        super(inbox);
        label = inbox.name;
    }

    public void setContext(Context context) {
        if (entry.id == -1 && context != null) {
            label = context.getString(CallHistoryStringRes.zm_pbx_your_inbox_100064);
        }
    }

    @Override
    public String getLabel() {
        return label;
    }
}
