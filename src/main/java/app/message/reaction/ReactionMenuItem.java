/*
 * Menu entry for the reaction menu that takes the label before the id, the reverse of MenuItem2's
 * order, with an optional text color.
 */
package app.message.reaction;

import app.ui.alert.MenuItem2;

public class ReactionMenuItem extends MenuItem2 {
    public ReactionMenuItem(String label, int id) {
        super(id, label);
    }

    public ReactionMenuItem(String label, int id, int textColor) {
        super(id, label, textColor);
    }
}
