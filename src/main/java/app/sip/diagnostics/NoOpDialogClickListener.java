/*
 * A dialog click listener that ignores every click; its constructor takes a host and ignores it
 * too.
 */
package app.sip.diagnostics;

import android.content.DialogInterface;

public class NoOpDialogClickListener implements DialogInterface.OnClickListener {
  public NoOpDialogClickListener(JoinDomainsHost host) {}

  @Override
  public void onClick(DialogInterface dialog, int which) {}
}
