// Stand-in for the meeting SDK's com.zipow.videobox.confapp.CmmAttentionTrackMgr: whether the meeting
// tracks attendees' attention (a plain field the host sets).
package com.zipow.videobox.confapp;

public class CmmAttentionTrackMgr {
  public boolean confAttentionTrackEnabled;

  public boolean isConfAttentionTrackEnabled() {
    return confAttentionTrackEnabled;
  }
}
