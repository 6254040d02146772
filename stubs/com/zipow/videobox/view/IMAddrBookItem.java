// Stand-in for the meeting SDK host class com.zipow.videobox.view.IMAddrBookItem.
package com.zipow.videobox.view;

public class IMAddrBookItem {
}
