// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.message.MessageAddonView: the add-on items of a
// chat message; a tapped item goes to its listener.
package com.zipow.videobox.view.mm.message;

import android.content.Context;
import android.widget.LinearLayout;

import com.zipow.videobox.view.mm.AbsMessageView;

public class MessageAddonView extends LinearLayout {
  public AbsMessageView.OnClickAddonListener onClickAddonListener;

  public MessageAddonView(Context context) {
    super(context);
  }

  public void setOnClickAddonListener(AbsMessageView.OnClickAddonListener listener) {
    onClickAddonListener = listener;
  }

  public AbsMessageView.OnClickAddonListener getOnClickAddonListener() {
    return onClickAddonListener;
  }
}
