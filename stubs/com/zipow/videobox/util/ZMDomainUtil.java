// Stand-in for the meeting SDK's com.zipow.videobox.util.ZMDomainUtil: the domain suffix a company's
// SSO name gets for each cloud vendor, as plain fields that the host (or a test) sets.
package com.zipow.videobox.util;

public class ZMDomainUtil {
  public static String postFixForGov = ".gov.local";
  public static String postFixForDefault = ".local";

  public static String getPostFixForGov() {
    return postFixForGov;
  }

  public static String getPostFixForVendor(int vendor) {
    return vendor == 2 ? postFixForGov : postFixForDefault;
  }
}
