// Stand-in for the meeting SDK host class com.zipow.videobox.util.PreferenceUtil.
package com.zipow.videobox.util;

public class PreferenceUtil {
}
