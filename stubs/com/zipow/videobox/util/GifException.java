// Stand-in for the meeting SDK's com.zipow.videobox.util.GifException: an image that failed to load.
package com.zipow.videobox.util;

public class GifException extends Exception {
  public GifException(String message) {
    super(message);
  }
}
