// Stand-in for the meeting SDK host class com.zipow.videobox.ptapp.IMHelper.
package com.zipow.videobox.ptapp;

public class IMHelper {
}
