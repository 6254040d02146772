// Stand-in for the meeting SDK host class com.zipow.videobox.util.ConfLocalHelper.
package com.zipow.videobox.util;

public class ConfLocalHelper {
}
