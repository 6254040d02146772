// Stand-in for the meeting SDK's com.zipow.videobox.confapp.ZoomShareUI: hands share events to the
// listeners registered on it.
package com.zipow.videobox.confapp;

import java.util.ArrayList;
import java.util.List;

public class ZoomShareUI {
  public static final ZoomShareUI instance = new ZoomShareUI();
  public final List<IZoomShareUIListener> listeners = new ArrayList<>();

  public static ZoomShareUI getInstance() {
    return instance;
  }

  public void addListener(IZoomShareUIListener listener) {
    listeners.add(listener);
  }

  public void dispatchShareSourceAnnotationSupportPropertyChanged(long userId, boolean supported) {
    for (IZoomShareUIListener listener : new ArrayList<>(listeners)) {
      listener.OnShareSourceAnnotationSupportPropertyChanged(userId, supported);
    }
  }

  public interface IZoomShareUIListener {
    void OnShareSourceAnnotationSupportPropertyChanged(long userId, boolean supported);
  }

  public static class SimpleZoomShareUIListener implements IZoomShareUIListener {
    public void OnShareSourceAnnotationSupportPropertyChanged(long userId, boolean supported) {
    }
  }
}
