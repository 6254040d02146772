// Stand-in for the meeting SDK's com.zipow.videobox.JoinByURLActivity, the screen that joins a meeting
// from a link: it hands the link to the SDK's core and shows the SDK's own meeting screen.
package com.zipow.videobox;

import android.content.Intent;
import android.os.Bundle;

import com.zipow.videobox.mainboard.Mainboard;

import us.zoom.androidlib.app.ZMActivity;

public class JoinByURLActivity extends ZMActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    z();
  }

  /** Joins the meeting of the screen's link, if it has one, and closes the screen. */
  public void z() {
    if (getIntent().getData() != null) {
      Mainboard.getMainboard().notifyUrlAction(getIntent().getData().toString());
      startActivity(new Intent(this, ConfActivityNormal.class));
    }
    finish();
  }
}
