// Stand-in for the meeting SDK's com.zipow.videobox.view.MeetingReactionView: the emoji-reaction picker of
// the in-meeting menu. It tells its listener (the SDK's obfuscated nested a) the chosen reaction and skin
// tone; the picker's own emoji grid is the SDK's and is not drawn here.
package com.zipow.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MeetingReactionView extends LinearLayout {
  public a_2 listener;

  public MeetingReactionView(Context context) {
    super(context);
  }

  public MeetingReactionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setListener(a_2 listener) {
    this.listener = listener;
  }

  /** Told of the reaction chosen: its code and skin tone. */
  public interface a_2 {
    void a(int reactionCode, int skinTone);
  }
}
