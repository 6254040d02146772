// Stand-in for the meeting SDK host class com.zipow.videobox.sip.server.CmmSIPCallItem.
package com.zipow.videobox.sip.server;

public class CmmSIPCallItem {
}
