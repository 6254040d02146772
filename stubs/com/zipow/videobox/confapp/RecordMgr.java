// Stand-in for the meeting SDK's com.zipow.videobox.confapp.RecordMgr: the meeting's recording state in
// plain fields.
package com.zipow.videobox.confapp;

public class RecordMgr {
  public boolean canStartCMR;

  public boolean canStartCMR() {
    return canStartCMR;
  }

  public boolean cmrPaused;

  public boolean isCMRPaused() {
    return cmrPaused;
  }

  public boolean recordingInProgress;

  public boolean isRecordingInProgress() {
    return recordingInProgress;
  }

  public boolean theMeetingisBeingRecording;

  public boolean theMeetingisBeingRecording() {
    return theMeetingisBeingRecording;
  }
}
