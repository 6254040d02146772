/*
 * Maps a dialog list press to one of three fragment actions. The pressed index selects an entry in
 * the ActionMenu's menuItems, and that entry's action code picks the handler.
 */
package app.sip.incall;

import android.content.DialogInterface;

import app.ui.alert.MenuItem2;

import com.zipow.videobox.view.sip.SipDialKeyboardFragment;

public class SipActionClickListener implements DialogInterface.OnClickListener {
   public final SipDialKeyboardFragment fragment;
   public final ActionMenu items;

   public SipActionClickListener(SipDialKeyboardFragment fragment, ActionMenu items) {
      this.fragment = fragment;
      this.items = items;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // The pressed index is used directly as the list position, so the dialog rows must be in the
      // same order as menuItems.
      MenuItem2 menuItem = (ActionMenu.ActionMenuItem)this.items.menuItems.get(which);
      if (menuItem != null) {
         // Codes 0, 1 and 2 map to the primary, secondary and tertiary actions; any other code
         // does nothing.
         switch(menuItem.getAction()) {
         case 0:
            SipDialKeyboardFragment.onPrimaryAction(this.fragment);
            break;
         case 1:
            SipDialKeyboardFragment.onSecondaryAction(this.fragment);
            break;
         case 2:
            SipDialKeyboardFragment.onTertiaryAction(this.fragment);
         }
      }

   }
}
