// Stand-in for the meeting SDK's com.zipow.videobox.confapp.MediaDevice: a camera (or other media
// device) the meeting may use.
package com.zipow.videobox.confapp;

public class MediaDevice {
  public String deviceId;
  public String deviceName;
  public boolean selectedDevice;

  public String getDeviceId() {
    return deviceId;
  }

  public String getDeviceName() {
    return deviceName;
  }

  public boolean isSelectedDevice() {
    return selectedDevice;
  }
}
