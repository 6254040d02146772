// Stand-in for the meeting SDK's com.zipow.videobox.confapp.SDKConfContext: which SDK calls the
// meeting allows, held in a plain set that the host (or a test) fills; an unlisted call is allowed.
package com.zipow.videobox.confapp;

import java.util.HashSet;
import java.util.Set;

public class SDKConfContext {
  public final Set<String> blockedCalls = new HashSet<>();

  public boolean isVaildCallForSDK(String call, int timeout) {
    return !blockedCalls.contains(call);
  }
}
