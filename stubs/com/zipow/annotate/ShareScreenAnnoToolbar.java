// Stand-in for the meeting SDK's com.zipow.annotate.ShareScreenAnnoToolbar: the annotation toolbar
// over a shared screen, shown or hidden.
package com.zipow.annotate;

public class ShareScreenAnnoToolbar {
  public boolean annoToolbarVisible;
  public Listener listener;
  public boolean hideAnnotationButton;
  public boolean hideStopShareButton;
  public boolean annotating;

  public ShareScreenAnnoToolbar() {
  }

  public ShareScreenAnnoToolbar(Listener listener, boolean hideAnnotationButton, boolean hideStopShareButton) {
    this.listener = listener;
    this.hideAnnotationButton = hideAnnotationButton;
    this.hideStopShareButton = hideStopShareButton;
  }

  public void showToolbar() {
    annoToolbarVisible = true;
  }

  public void onAnnotateStartedUp(boolean show, long refreshTime) {
    annotating = show;
  }

  public void onAnnotateShutDown() {
    annotating = false;
  }

  /** The toolbar's stop-share button was pressed. */
  public void onClickStopShare() {
    if (listener != null) {
      listener.onClickStopShare();
    }
  }

  public interface Listener {
    void onClickStopShare();
  }

  public void setAnnoToolbarVisible(boolean visible) {
    annoToolbarVisible = visible;
  }
}
