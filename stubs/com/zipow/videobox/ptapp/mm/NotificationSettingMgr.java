// Stand-in for the meeting SDK host class com.zipow.videobox.ptapp.mm.NotificationSettingMgr.
package com.zipow.videobox.ptapp.mm;

public class NotificationSettingMgr {
}
