// Stand-in for the meeting SDK's com.zipow.videobox.view.AvatarView: a participant's picture, from a
// drawable resource or an image file; the name stands in as its description.
package com.zipow.videobox.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AvatarView extends ImageView {
  public AvatarInfo avatarInfo;

  public AvatarView(Context context) {
    super(context);
  }

  public AvatarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAvatar(AvatarInfo avatarInfo) {
    this.avatarInfo = avatarInfo;
    setContentDescription(avatarInfo.name);
    String path = avatarInfo.localPath != null ? avatarInfo.localPath : avatarInfo.avatarPath;
    if (avatarInfo.resId != 0) {
      setImageResource(avatarInfo.resId);
    } else if (path != null) {
      setImageBitmap(BitmapFactory.decodeFile(path));
    } else if (avatarInfo.defaultIconResId != 0) {
      setImageResource(avatarInfo.defaultIconResId);
    } else {
      setImageDrawable(null);
    }
  }

  /** What the avatar shows: a resource, an image file, or the name's initials. */
  public static class AvatarInfo {
    public String name;
    public String nameForInitials;
    public String label;
    public String subtitle;
    public String avatarPath;
    public String localPath;
    public int resId;
    public int defaultIconResId;
  }
}
