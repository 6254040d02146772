// Stand-in for the meeting SDK's com.zipow.nydus.VideoSize: a width and height.
package com.zipow.nydus;

public class VideoSize {
  public int width;
  public int height;

  public VideoSize() {
  }

  public VideoSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
