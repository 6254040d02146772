/*
 * Dialog button handler that asks the stored address-book item to confirm its action whichever
 * button was pressed, because `which` is ignored; it passes the list view's context.
 */
package app.conf.interpretation;

import android.content.DialogInterface;

import com.zipow.videobox.view.IMAddrBookItem;
import com.zipow.videobox.view.IMAddrBookListView;

public class AddrBookItemClickListener implements DialogInterface.OnClickListener {
    public final IMAddrBookListView listView;
    
    public final IMAddrBookItem     item;
    
    public AddrBookItemClickListener(IMAddrBookListView listView, IMAddrBookItem imAddrBookItem) {
        this.listView = listView;
        this.item = imAddrBookItem;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        IMAddrBookItem addrBook = this.item;
        // The context is read from the list view at click time, not at construction, so the item
        // gets whatever context the view holds when the dialog is answered.
        addrBook.confirmAction(listView.getContext());
    }
}
