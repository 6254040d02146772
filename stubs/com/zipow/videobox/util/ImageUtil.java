// Stand-in for the meeting SDK's com.zipow.videobox.util.ImageUtil: an image file's MIME type, read
// from its header.
package com.zipow.videobox.util;

import android.graphics.BitmapFactory;

public class ImageUtil {
  public static String getImageMimeType(String path) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);
    return options.outMimeType;
  }
}
