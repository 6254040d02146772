/*
 * Dialog click listener that ignores every click; its constructor takes a host and discards it.
 */
package app.sip.diagnostics;

import android.content.DialogInterface;

public class NoOpClickListener2 implements DialogInterface.OnClickListener {
    public NoOpClickListener2(JoinDomainsHost host) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
