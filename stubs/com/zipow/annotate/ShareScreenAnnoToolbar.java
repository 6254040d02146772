// Stand-in for the meeting SDK's com.zipow.annotate.ShareScreenAnnoToolbar: the annotation toolbar
// over a shared screen, shown or hidden.
package com.zipow.annotate;

public class ShareScreenAnnoToolbar {
  public boolean annoToolbarVisible;

  public void setAnnoToolbarVisible(boolean visible) {
    annoToolbarVisible = visible;
  }
}
