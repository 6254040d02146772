// Stand-in for the meeting SDK host class com.zipow.videobox.ptapp.mm.ZoomMessenger.
package com.zipow.videobox.ptapp.mm;

public class ZoomMessenger {
}
