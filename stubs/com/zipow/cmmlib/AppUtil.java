// Stand-in for the meeting SDK's com.zipow.cmmlib.AppUtil: a new temporary file's path.
package com.zipow.cmmlib;

import java.io.File;
import java.io.IOException;

public class AppUtil {
  public static String createTempFile(String prefix, String directory, String extension) {
    try {
      return File.createTempFile((prefix == null ? "" : prefix) + "_tmp", extension == null ? null : "." + extension,
          directory == null ? null : new File(directory)).getPath();
    } catch (IOException e) {
      return null;
    }
  }
}
