// Stand-in for the meeting SDK's com.zipow.cmmlib.AppUtil: a new temporary file's path; the SDK's data
// folder in the app's files (or external files) folder.
package com.zipow.cmmlib;

import android.content.Context;

import com.zipow.videobox.confapp.ConfMgr;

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

  public static String getDataPath(boolean create, boolean external) {
    Context context = ConfMgr.getApplicationContext();
    File base = external ? context.getExternalFilesDir(null) : context.getFilesDir();
    File dataFolder = new File(base, "data");
    if (create) {
      dataFolder.mkdirs();
    }
    return dataFolder.getPath();
  }
}
