// Stand-in for the meeting SDK's com.zipow.videobox.confapp.meeting.ConfUserInfoEvent: one user's entry
// in a group user event that the meeting hands to the video scenes. No member is read.
package com.zipow.videobox.confapp.meeting;

public class ConfUserInfoEvent {
}
