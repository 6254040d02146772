// Stand-in for the meeting SDK's com.zipow.videobox.view.IMView: only its listener for the end of the
// first load of the home tabs is used.
package com.zipow.videobox.view;

public class IMView {

  public interface LoadCompleteListener {
    void onLoadComplete();
  }
}
