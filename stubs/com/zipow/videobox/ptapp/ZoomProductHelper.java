// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.ZoomProductHelper: the product's cloud
// vendor choice (0 the default cloud, 2 the government cloud), as a plain field.
package com.zipow.videobox.ptapp;

public class ZoomProductHelper {
  public int currentVendor;

  public int getCurrentVendor() {
    return currentVendor;
  }

  public void setCurrentVendor(int vendor) {
    currentVendor = vendor;
  }
}
