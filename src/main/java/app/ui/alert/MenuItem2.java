/*
 * Mutable value type read by the list adapters: label and textColor shape the row, and selected
 * drives its check mark.
 */
package app.ui.alert;

import android.graphics.drawable.Drawable;

/**
 * One entry of an action sheet or menu: an action id, the label shown and an optional text
 * colour (0 keeps the row's own colour).
 */
public class MenuItem2 {
   public int action;
   public String label;
   public int textColor;
   public boolean selected;
   public Drawable icon;

   /**
    * This form leaves label null, and toString then returns null.
    */
   public MenuItem2() {
   }

   public MenuItem2(int action, String label) {
      this.action = action;
      this.label = label;
   }

   public MenuItem2(int action, String label, int textColor) {
      this(action, label);
      this.textColor = textColor;
   }

   public int getAction() {
      return this.action;
   }

   public String getLabel() {
      return this.label;
   }

   public void setIcon(Drawable icon) {
      this.icon = icon;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public int getTextColor() {
      return this.textColor;
   }

   public boolean isSelected() {
      return this.selected;
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }

   @Override
   public String toString() {
      // Returns the label, so views that render items through toString, such as an ArrayAdapter,
      // show the same text.
      return this.label;
   }
}
