// Stand-in for the meeting SDK's com.zipow.videobox.view.sip.ListCoverView: the cover that expands a list
// row; whether its animation runs is a plain field.
package com.zipow.videobox.view.sip;

import android.content.Context;
import android.widget.FrameLayout;

public class ListCoverView extends FrameLayout {
  public boolean animating;

  public ListCoverView(Context context) {
    super(context);
  }

  public void onCoverAnimationStart() {
    animating = true;
  }

  public void onCoverAnimationEnd() {
    animating = false;
  }
}
