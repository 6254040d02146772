/*
 * Plain data holder for one inbox: its id, display name and selection state.
 */
package app.sip.line;

/**
 * 语音信箱收件箱：id 为 -1 的是用户自己的收件箱。
 */
public class VoiceMailInbox {
    public int id;
    public String name;
    public boolean selected;
}
