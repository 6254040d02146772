/*
 * A plain holder of a photo's store id, path and URI, all set by the constructor and left public.
 */
package app.photopicker.model;

import android.net.Uri;

/**
 * One photo of the device's media store: its file path and its content URI.
 */
public class PhotoItem {

  public long id;
  public String path;
  public Uri uri;

  public PhotoItem(long id, String path, Uri uri) {
    this.id = id;
    this.path = path;
    this.uri = uri;
  }
}
