/*
 * Holds one shared, app-wide map from int keys to bitmaps, reached through the static instance.
 */
package app.conf;

import android.graphics.Bitmap;
import android.util.SparseArray;

import androidx.annotation.NonNull;

public class BitmapCache {
  @NonNull
  public static BitmapCache instance = new BitmapCache();
  
  public SparseArray<Bitmap> bitmaps = new SparseArray<>();
  
  public void clear() {}
}
