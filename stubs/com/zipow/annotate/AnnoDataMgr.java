// Stand-in for the meeting SDK host class com.zipow.annotate.AnnoDataMgr.
package com.zipow.annotate;

public class AnnoDataMgr {
}
