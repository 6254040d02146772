/*
 * Implementations supply the four getters, and a list showing them may call bind first so that
 * getLabel and getDescription return current values.
 */
package app.ui.alert;

import android.content.Context;

/**
 * A list entry that can be picked: label, sub label, id and whether it is the current choice.
 */
public interface SelectableItem {
   String getLabel();

   String getDescription();

   boolean isSelected();

   String getId();

   /**
    * Fills the entry's label and description from live state before it is shown; a plain entry has
    * nothing to fill.
    */
   default void bind(Context context) {
   }
}
