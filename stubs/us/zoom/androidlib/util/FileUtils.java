// Stand-in for the meeting SDK's us.zoom.androidlib.util.FileUtils: file copy, delete, content type and a
// content's file name.
// The SDK's obfuscated d(Context, Uri) (content type) is kept.
package us.zoom.androidlib.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import app.ui.file.FileInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
  public static boolean deleteFile(String path) {
    return path != null && new File(path).delete();
  }

  public static String d(Context context, Uri uri) {
    return context.getContentResolver().getType(uri);
  }

  public static boolean copyFile(Context context, Uri uri, String targetPath) {
    try (InputStream in = context.getContentResolver().openInputStream(uri);
         OutputStream out = new FileOutputStream(targetPath)) {
      if (in == null) {
        return false;
      }
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  /** The content's display name, split into name and extension; null when the content has none. */
  public static FileInfo getFileInfo(Context context, Uri uri) {
    String displayName = null;
    try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
      if (cursor != null && cursor.moveToFirst()) {
        displayName = cursor.getString(0);
      }
    }
    if (displayName == null) {
      return null;
    }
    int dot = displayName.lastIndexOf('.');
    return dot > 0 ? new FileInfo(displayName.substring(0, dot), displayName.substring(dot + 1)) : new FileInfo(displayName, "");
  }
}
