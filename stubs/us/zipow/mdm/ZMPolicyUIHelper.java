// Stand-in for the meeting SDK host class us.zipow.mdm.ZMPolicyUIHelper.
package us.zipow.mdm;

public class ZMPolicyUIHelper {
}
