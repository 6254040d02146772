/*
 * On click, starts a search on the panel's activity, which must be a ZMActivity; a null activity
 * makes the click do nothing.
 */
package app.conf.interpretation;

import android.view.View;

import us.zoom.androidlib.app.ZMActivity;

public class SearchClickListener implements View.OnClickListener {
  public final MeetingPanel host;

  @Override
  public void onClick(View view) {
    ZMActivity activity = (ZMActivity) host.activity;

    if (activity != null) activity.onSearchRequested();
  }

  public SearchClickListener(MeetingPanel panel) {
    super();
    this.host = panel;
  }
}
