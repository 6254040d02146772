/*
 * Dialog button handler whose clicks have no effect; the list view given to its constructor is not
 * stored.
 */
package app.conf.interpretation;

import android.content.DialogInterface;

import com.zipow.videobox.view.IMAddrBookListView;

public class IgnoreClickListener implements DialogInterface.OnClickListener {
    
    public IgnoreClickListener(IMAddrBookListView listView) {}
    
    // Intentionally does nothing.
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {}
}
