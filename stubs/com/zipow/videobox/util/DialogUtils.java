// Stand-in for the meeting SDK's com.zipow.videobox.util.DialogUtils: plain alert dialogs.
package com.zipow.videobox.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

public class DialogUtils {
  public static void showAlertDialog(Activity activity, String title, String message, int positiveTextId,
      int negativeTextId, boolean cancelable, DialogInterface.OnClickListener positiveListener,
      DialogInterface.OnClickListener negativeListener) {
    new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
        .setPositiveButton(positiveTextId, positiveListener)
        .setNegativeButton(negativeTextId, negativeListener).show();
  }

  /** The title row of a participant dialog: the name (the avatar, a drawable id or a picture path, is not drawn). */
  public static View createAvatarDialogTitleView(Context context, String title, Object avatar) {
    TextView view = new TextView(context);
    view.setText(title);
    return view;
  }
}
