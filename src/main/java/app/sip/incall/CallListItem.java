/*
 * An abstract list row whose subclasses report the view type; ItemType lists two shared-line row
 * kinds.
 */
package app.sip.incall;

import app.ui.alert.adapter.ListItem;

/**
 * 电话页列表中的一行；行的种类决定其视图。
 */
public abstract class CallListItem extends ListItem {

    public abstract int getItemViewType();

    public enum ItemType {
        ITEM_SHARED_LINE_USER,
        ITEM_SHARED_LINE
    }
}
