// Stand-in for the meeting SDK's us.zoom.sdk.MobileRTCShareView: a view the app shares into the meeting.
package us.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MobileRTCShareView extends FrameLayout {
  public boolean shareActive;

  public MobileRTCShareView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setShareActive(boolean active) {
    shareActive = active;
  }

  public void stopShare() {
    shareActive = false;
  }
}
