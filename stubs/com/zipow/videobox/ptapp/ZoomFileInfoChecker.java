// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.ZoomFileInfoChecker: whether a file is a
// GIF that may be played (it starts with a GIF87a/GIF89a header).
package com.zipow.videobox.ptapp;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ZoomFileInfoChecker {
  public boolean isLegalGif(String path) {
    byte[] header = new byte[6];
    try (InputStream in = new FileInputStream(path)) {
      if (in.read(header) != header.length) {
        return false;
      }
    } catch (IOException e) {
      return false;
    }
    String text = new String(header, java.nio.charset.StandardCharsets.US_ASCII);
    return text.equals("GIF87a") || text.equals("GIF89a");
  }
}
