// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.RoomDevice: a room system the meeting can call,
// in plain fields.
package com.zipow.videobox.ptapp;

public class RoomDevice {
  public String displayName;
  public String address;

  public RoomDevice(String displayName, String address) {
    this.displayName = displayName;
    this.address = address;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getAddress() {
    return address;
  }
}
