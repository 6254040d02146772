// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.MMChatBuddyItemView: a member's cell of
// the chat member grid: avatar, name (marked when the member owns the chat or is external) and a
// remove button. The SDK's obfuscated a(...) overloads are kept.
package com.zipow.videobox.view.mm;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import app.chat.buddygrid.BuddyItem;

public class MMChatBuddyItemView extends LinearLayout {
  public ImageView avatarView;
  public TextView nameView;
  public Button removeButton;
  public boolean owner;
  public boolean external;

  public MMChatBuddyItemView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    avatarView = new ImageView(context);
    nameView = new TextView(context);
    removeButton = new Button(context);
    removeButton.setText("-");
    addView(avatarView);
    addView(nameView);
    addView(removeButton);
  }

  public void setScreenName(String screenName) {
    nameView.setText(screenName);
  }

  /** Marks the member as the chat's owner and/or as external. */
  public void a(boolean owner, boolean external) {
    this.owner = owner;
    this.external = external;
  }

  /** The cell's spoken label: the name, and that the member owns the chat. */
  public void a(String screenName, boolean owner) {
    setContentDescription(owner ? screenName + ", owner" : screenName);
  }

  public void setRemoveEnabled(boolean enabled) {
    removeButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
  }

  public void setOnButtonRemoveClickListener(OnClickListener listener) {
    removeButton.setOnClickListener(listener);
  }

  public void setOnAvatarClickListener(OnClickListener listener) {
    avatarView.setOnClickListener(listener);
  }

  /** Shows the member's avatar picture when it has one on the device. */
  public void a(Context context, BuddyItem buddy) {
    if (buddy.avatar != null && new File(buddy.avatar).exists()) {
      avatarView.setImageURI(Uri.fromFile(new File(buddy.avatar)));
    } else {
      avatarView.setImageDrawable(null);
    }
  }
}
