/*
 * Forwards a click to the owning PhotoPickerAdapter's cameraClickListener, which is read at click
 * time so later assignments take effect; null does nothing.
 */
package app.photopicker;

import android.view.View;

public class ForwardingClickListener implements View.OnClickListener {

  public final PhotoPickerAdapter owner;

  public ForwardingClickListener(PhotoPickerAdapter owner) {
    this.owner = owner;
  }

  @Override public void onClick(View v) {
    View.OnClickListener listener = owner.cameraClickListener;
    if (listener != null) {
      listener.onClick(v);
    }
  }
}
