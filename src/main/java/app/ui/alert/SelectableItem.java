package app.ui.alert;

/**
 * A list entry that can be picked: label, sub label, id and whether it is the current choice.
 */
public interface SelectableItem {
   String getLabel();

   String getDescription();

   boolean isSelected();

   String getId();
}
