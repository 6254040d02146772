// Stand-in for the meeting SDK's com.zipow.videobox.view.ZMCodeView: a web page shown in the SDK's screens.
package com.zipow.videobox.view;

import android.content.Context;
import android.webkit.WebView;

public class ZMCodeView extends WebView {
  public ZMCodeView(Context context) {
    super(context);
  }
}
