// Stand-in for the meeting SDK host class com.zipow.videobox.util.DialogUtils.
package com.zipow.videobox.util;

public class DialogUtils {
}
