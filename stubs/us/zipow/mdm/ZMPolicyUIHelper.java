// Stand-in for the meeting SDK's us.zipow.mdm.ZMPolicyUIHelper: device-management policies, as plain
// fields that the host (or a test) sets.
package us.zipow.mdm;

public class ZMPolicyUIHelper {
  public static boolean forceSsoLogin;
  public static boolean lockedAutoHideNoVideoUsers;

  public static boolean isForceSsoLogin() {
    return forceSsoLogin;
  }

  public static boolean isLockedAutoHideNoVideoUsers() {
    return lockedAutoHideNoVideoUsers;
  }
}
