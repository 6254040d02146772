// Stand-in for the meeting SDK host class com.zipow.annotate.ShareScreenAnnoToolbar.
package com.zipow.annotate;

public class ShareScreenAnnoToolbar {
}
