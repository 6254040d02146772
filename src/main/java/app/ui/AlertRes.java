/*
 * Re-exports two of the app's R resource ids, the menu-text view id and the context-menu row
 * layout, under local nested classes.
 */
package app.ui;

/**
 * Resource ids used by the meeting screens, taken from the app's R.
 */
public final class AlertRes {
    public static final class Id {
        public static final int menu_text = edu.lormelia.family_hifazat.R.id.menu_text;
    }

    public static final class Layout {
        public static final int zm_context_menu_item = edu.lormelia.family_hifazat.R.layout.zm_context_menu_item;
    }
}
