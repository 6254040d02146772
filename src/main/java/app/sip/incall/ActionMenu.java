/*
 * Holds the dial pad's menu items in a list; each item is a MenuItem2 built from an action code
 * and a label.
 */
package app.sip.incall;

import java.util.ArrayList;
import java.util.List;

import app.ui.alert.MenuItem2;

/**
 * 拨号盘的操作菜单：按显示顺序排列的菜单项。
 */
public class ActionMenu {
    public final List<ActionMenuItem> menuItems = new ArrayList<>();

    public static class ActionMenuItem extends MenuItem2 {
        public ActionMenuItem(int action, String label) {
            super(action, label);
        }
    }
}
