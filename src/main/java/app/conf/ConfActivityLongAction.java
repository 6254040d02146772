package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.ConfActivityNormal;

import us.zoom.androidlib.util.EventAction;
import us.zoom.androidlib.util.IUIElement;

public class ConfActivityLongAction extends EventAction {
  public final long value;
  
  public ConfActivityLongAction(ConfActivityNormal confActivityNormal, String paramString, long paramLong) {
    super(paramString);
    this.value = paramLong;
  }
  
  /**
   * The element must be a ConfActivityNormal; the value is fixed at construction and passed to
   * handleIdAction.
   */
  public void run(@NonNull IUIElement paramIUIElement) {
    ConfActivityNormal.handleIdAction((ConfActivityNormal)paramIUIElement, this.value);
  }
}
