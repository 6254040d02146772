/*
 * Dialog click handler that only dismisses the dialog, whichever button was pressed.
 */
package app.conf;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.zipow.videobox.MeetingEndMessageActivity;

public class MeetingEndMessageDismissClickListener implements DialogInterface.OnClickListener {
  public MeetingEndMessageDismissClickListener(@NonNull MeetingEndMessageActivity activity) {
  }

  @Override
  public void onClick(DialogInterface dialog, int whichButton) {
    dialog.dismiss();
  }
}
