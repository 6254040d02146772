/*
 * Dialog button listener whose onClick takes no action; the constructor keeps no reference to the
 * fragment it receives.
 */
package app.sip.diagnostics;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {

    public NoOpClickListener(MuteAllFragment fragment) {
        super();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
