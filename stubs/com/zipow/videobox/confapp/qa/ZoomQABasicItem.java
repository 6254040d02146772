// Stand-in for the meeting SDK's com.zipow.videobox.confapp.qa.ZoomQABasicItem: a webinar Q&A entry
// (question or answer) with its id and publishing state in plain fields.
package com.zipow.videobox.confapp.qa;

public class ZoomQABasicItem {
  public String itemID;
  public int state;

  public String getItemID() {
    return itemID;
  }

  public int getState() {
    return state;
  }
}
