/*
 * A dialog click listener that ignores its host argument and does nothing on any click.
 */
package app.sip.diagnostics;

import android.content.DialogInterface;

public class EmptyDialogClickListener
  implements DialogInterface.OnClickListener
{
  public EmptyDialogClickListener(DialogHost host) {}
  
  @Override
  public void onClick(DialogInterface dialog, int which) {}
}
