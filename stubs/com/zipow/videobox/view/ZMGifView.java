// Stand-in for the meeting SDK's com.zipow.videobox.view.ZMGifView: an image view that plays a GIF
// file (animated where the platform decodes animation, else its first frame).
package com.zipow.videobox.view;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.IOException;

public class ZMGifView extends AppCompatImageView {
  public ZMGifView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setGifResourse(String path) {
    Drawable drawable;
    try {
      drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(new File(path)));
    } catch (IOException e) {
      drawable = Drawable.createFromPath(path);
    }
    setImageDrawable(drawable);
    if (drawable instanceof Animatable) {
      ((Animatable) drawable).start();
    }
  }
}
