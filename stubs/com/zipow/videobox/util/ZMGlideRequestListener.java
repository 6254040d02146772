// Stand-in for the meeting SDK's com.zipow.videobox.util.ZMGlideRequestListener: told when a chat
// image load ends.
package com.zipow.videobox.util;

public interface ZMGlideRequestListener {
  void onError(String url, GifException e);

  void onSuccess(String url);
}
