// Stand-in for the meeting SDK's com.zipow.videobox.ptapp.VerifyCertEvent: a server certificate the SDK
// asks about.
package com.zipow.videobox.ptapp;

public class VerifyCertEvent {
  public Object cert_item_;
}
