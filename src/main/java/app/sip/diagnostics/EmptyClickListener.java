/*
 * Click listener that ignores every click; the host passed to the constructor is not kept.
 */
package app.sip.diagnostics;

import android.content.DialogInterface;

public class EmptyClickListener implements DialogInterface.OnClickListener {

    // An empty on-click listener.
    public EmptyClickListener(BaseDialogHost host) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
