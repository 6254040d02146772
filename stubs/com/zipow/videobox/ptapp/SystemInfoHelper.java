// Stand-in for the meeting SDK host class com.zipow.videobox.ptapp.SystemInfoHelper: the device id
// the SDK registers push tokens under, made once and kept in the SDK preferences.
package com.zipow.videobox.ptapp;

import com.zipow.videobox.util.PreferenceUtil;

import java.util.UUID;

public class SystemInfoHelper {
    public static synchronized String getDeviceId() {
        String deviceId = PreferenceUtil.readStringValue("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            PreferenceUtil.saveStringValue("device_id", deviceId);
        }
        return deviceId;
    }
}
