/*
 * Handles taps on an alert's list rows: it reports the position to the listener in the dialog's
 * params, then for a single-choice list moves the check mark to that row, and for a plain list
 * closes the dialog.
 */
package app.ui.alert;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class ItemClickListener implements AdapterView.OnItemClickListener {
   public final AlertDialog2 dialog;
   public final ListView listView;

   @Override
   public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
      this.dialog.params.itemClickListener.onClick(this.dialog, position);
      // The listener runs before the check moves, so it still sees the previous checkedItem in the
      // adapter.
      if (this.dialog.params.contentType == 3) {
         ((SingleChoiceAdapter)this.listView.getAdapter()).checkedItem = position;
         ((SingleChoiceAdapter)this.listView.getAdapter()).notifyDataSetChanged();
      } else if (this.dialog.params.contentType == 2) {
         this.dialog.dismiss();
      }

   }

   public ItemClickListener(AlertDialog2 dialog, ListView listView) {
      this.dialog = dialog;
      this.listView = listView;
   }
}
