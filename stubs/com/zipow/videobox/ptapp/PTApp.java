// Stand-in for the meeting SDK host class com.zipow.videobox.ptapp.PTApp.
package com.zipow.videobox.ptapp;

public class PTApp {
}
