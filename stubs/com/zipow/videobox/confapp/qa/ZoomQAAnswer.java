// Stand-in for the meeting SDK's com.zipow.videobox.confapp.qa.ZoomQAAnswer: an answer to a webinar
// question; a live answer was given by voice rather than typed.
package com.zipow.videobox.confapp.qa;

public class ZoomQAAnswer extends ZoomQABasicItem {
  public boolean liveAnswer;

  public boolean isLiveAnswer() {
    return liveAnswer;
  }
}
