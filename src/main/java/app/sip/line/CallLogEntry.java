/*
 * Plain data holder for a call log entry's texts, flags and count.
 */
package app.sip.line;

/**
 * 通话记录条目模型。
 */
public class CallLogEntry {
    public String title;
    public boolean isEnabled;
    public boolean isSelected;
    public String subtitle;
    public int count;
}
