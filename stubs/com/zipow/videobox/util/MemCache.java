// Stand-in for the meeting SDK's com.zipow.videobox.util.MemCache: an in-memory cache of recently used
// values (avatars), passed to the list rows.
package com.zipow.videobox.util;

import android.util.LruCache;

public class MemCache<K, V> extends LruCache<K, V> {
  public MemCache(int maxSize) {
    super(maxSize);
  }
}
