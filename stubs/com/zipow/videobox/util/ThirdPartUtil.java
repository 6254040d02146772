// Stand-in for the meeting SDK's com.zipow.videobox.util.ThirdPartUtil: whether third-party sign-in is
// switched on in this build of the SDK (the host sets it).
package com.zipow.videobox.util;

public class ThirdPartUtil {
  public static boolean isThirdPartEnable;
}
