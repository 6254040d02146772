// Stand-in for the meeting SDK's com.zipow.videobox.util.ZMPolicyDataHelper: the account's boolean
// policies by id, in a plain map (a policy not set reads false).
package com.zipow.videobox.util;

import java.util.HashMap;
import java.util.Map;

public class ZMPolicyDataHelper {
  public static final ZMPolicyDataHelper instance = new ZMPolicyDataHelper();
  public final Map<Integer, Boolean> booleanPolicies = new HashMap<>();

  public static ZMPolicyDataHelper getInstance() {
    return instance;
  }

  public BooleanQueryResult queryBooleanPolicy(int policyId) {
    Boolean value = booleanPolicies.get(policyId);
    return new BooleanQueryResult(value != null && value);
  }

  public boolean setBooleanValue(int policyId, boolean value) {
    booleanPolicies.put(policyId, value);
    return true;
  }

  /** A policy's value as read. */
  public static class BooleanQueryResult {
    public final boolean result;

    public BooleanQueryResult(boolean result) {
      this.result = result;
    }

    public boolean getResult() {
      return result;
    }
  }
}
