// Stand-in for the meeting SDK host class com.zipow.videobox.mainboard.Mainboard.
package com.zipow.videobox.mainboard;

public class Mainboard {
}
