// Stand-in for the meeting SDK host class com.zipow.videobox.ptapp.mm.ZoomBuddy.
package com.zipow.videobox.ptapp.mm;

public class ZoomBuddy {
}
