// Stand-in for the meeting SDK's us.zoom.androidlib.util.ListenerList: registered listeners, handed
// out as an array for the caller to notify. The SDK's obfuscated b() is kept beside getAll().
package us.zoom.androidlib.util;

import java.util.ArrayList;
import java.util.List;

public class ListenerList {
  public final List<IListener> listeners = new ArrayList<>();

  public void add(IListener listener) {
    if (listener != null && !listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public void remove(IListener listener) {
    listeners.remove(listener);
  }

  public IListener[] getAll() {
    return listeners.toArray(new IListener[0]);
  }

  public IListener[] b() {
    return getAll();
  }
}
