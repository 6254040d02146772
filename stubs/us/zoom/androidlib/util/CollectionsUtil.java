// Stand-in for the meeting SDK's us.zoom.androidlib.util.CollectionsUtil: emptiness checks.
package us.zoom.androidlib.util;

import java.util.Collection;

public class CollectionsUtil {
  public static boolean isCollectionEmpty(Collection<?> collection) {
    return collection == null || collection.isEmpty();
  }

  public static boolean isEmpty(Collection<?> collection) {
    return isCollectionEmpty(collection);
  }

  public static boolean isListEmpty(Collection<?> collection) {
    return isCollectionEmpty(collection);
  }
}
