/*
 * Dialog button listener for ConfActivityNormal dialogs; neither the constructor nor onClick does
 * any work.
 */
package app.conf;

import android.content.DialogInterface;

import com.zipow.videobox.ConfActivityNormal;

public class ConfActivityNormalClickListener implements DialogInterface.OnClickListener {
  public ConfActivityNormalClickListener(ConfActivityNormal confActivityNormal) {}
  
  public void onClick(DialogInterface dialog, int which) {}
}
