// Stand-in for the meeting SDK host class com.zipow.videobox.util.MemCache.
package com.zipow.videobox.util;

public class MemCache {
}
