// Stand-in for the meeting SDK's com.zipow.videobox.WelcomeActivity: the welcome screen's two panels in
// plain views, the first one showing; the commands its buttons give are kept in order.
package com.zipow.videobox;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.app.ZMActivity;

public class WelcomeActivity extends ZMActivity {
  public final List<Integer> commands = new ArrayList<>();
  public View primaryPanel;
  public View secondaryPanel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout contentView = new FrameLayout(this);
    primaryPanel = new View(this);
    secondaryPanel = new View(this);
    contentView.addView(primaryPanel);
    contentView.addView(secondaryPanel);
    setContentView(contentView);
    showWelcome(this);
  }

  public static void handleCommand(WelcomeActivity activity, int command) {
    activity.commands.add(command);
  }

  public static void showWelcome(WelcomeActivity activity) {
    activity.primaryPanel.setVisibility(View.VISIBLE);
    activity.secondaryPanel.setVisibility(View.GONE);
  }
}
