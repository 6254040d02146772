// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.PTUserProfile: the signed-in user's account
// settings in plain fields.
package com.zipow.videobox.ptapp;

public class PTUserProfile {
  public boolean requirePasswordForSchedulingNewMeetings;
  public boolean requirePasswordForJoinBeforeHostMeetings;
  public boolean requirePasswordForPmiMeetings;
  public int defaultAudioOption;
  public String pmiVanityURL;

  public String getPMIVanityURL() {
    return pmiVanityURL;
  }
}
