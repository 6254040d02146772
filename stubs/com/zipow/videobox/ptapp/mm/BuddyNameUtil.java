// Stand-in for the meeting SDK host class com.zipow.videobox.ptapp.mm.BuddyNameUtil.
package com.zipow.videobox.ptapp.mm;

public class BuddyNameUtil {
}
