/*
 * Holds a directory's id and name with a mutable photo list, which starts empty and is filled by
 * callers.
 */
package app.photopicker.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One photo directory (a media store bucket, or all photos) with its photos, newest first.
 */
public class MediaItem {

  public String id;
  public String name;
  public List<PhotoItem> photos = new ArrayList<>();

  public MediaItem(String id, String name) {
    this.id = id;
    this.name = name;
  }

  /**
   * Returns the live list, so adding to it changes this item.
   */
  public List<PhotoItem> getPhotos() {
    return photos;
  }
}
