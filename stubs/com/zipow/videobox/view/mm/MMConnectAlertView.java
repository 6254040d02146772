// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.MMConnectAlertView: the bar that tells of a
// lost connection; the action it offers is a plain field.
package com.zipow.videobox.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MMConnectAlertView extends TextView {
  public int actionType;

  public MMConnectAlertView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setActionType(int actionType) {
    this.actionType = actionType;
  }
}
