// Stand-in for the meeting SDK's com.zipow.videobox.confapp.ConfDataHelper: flags of the meeting screen
// in plain fields.
package com.zipow.videobox.confapp;

public class ConfDataHelper {
  public boolean mIsNeedHandleCallOutStatusChangedInMeeting;
  public boolean mIsAutoCalledOrCanceledCall;
  public boolean mIsShowMyVideoInGalleryView;

  public void setmIsNeedHandleCallOutStatusChangedInMeeting(boolean value) {
    mIsNeedHandleCallOutStatusChangedInMeeting = value;
  }

  public void setmIsAutoCalledOrCanceledCall(boolean value) {
    mIsAutoCalledOrCanceledCall = value;
  }

  public boolean ismIsShowMyVideoInGalleryView() {
    return mIsShowMyVideoInGalleryView;
  }
}
