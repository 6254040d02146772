// Stand-in for the meeting SDK host class com.zipow.videobox.ptapp.PTAppProtos.
package com.zipow.videobox.ptapp;

public class PTAppProtos {
}
