// Stand-in for the meeting SDK host class com.zipow.videobox.ptapp.MeetingInfoProtos.
package com.zipow.videobox.ptapp;

public class MeetingInfoProtos {
}
