// Stand-in for the meeting SDK host class com.zipow.videobox.ptapp.ZoomMessengerUI.
package com.zipow.videobox.ptapp;

public class ZoomMessengerUI {
}
