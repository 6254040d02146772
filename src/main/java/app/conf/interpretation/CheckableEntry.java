/*
 * Copies the inbox's selected flag into checked only once, at construction; later toggles change
 * only checked, so the two can differ until written back. getId gives the inbox id as text, and
 * subclasses supply the label.
 */
package app.conf.interpretation;

import app.sip.line.VoiceMailInbox;
import app.ui.alert.SelectableItem;

/**
 * 可勾选的收件箱条目：勾选状态在筛选对话框关闭时才写回收件箱。
 */
public abstract class CheckableEntry implements SelectableItem {
    public final VoiceMailInbox entry;
    public boolean checked;

    public CheckableEntry(VoiceMailInbox entry) {
        this.entry = entry;
        this.checked = entry.selected;
    }

    @Override
    public boolean isSelected() {
        return checked;
    }

    @Override
    public String getId() {
        return String.valueOf(entry.id);
    }

    @Override
    public String getDescription() {
        return null;
    }
}
