// Stand-in for the meeting SDK's us.zoom.androidlib.util.EventTaskManager: the queue of EventActions
// of one screen or fragment. Actions pushed while the owner is active run at once; the others wait
// until it becomes active again.
package us.zoom.androidlib.util;

import java.util.ArrayList;
import java.util.List;

public class EventTaskManager {
  public final IUIElement owner;
  public final List<EventAction> pending = new ArrayList<>();
  public boolean active;

  public EventTaskManager(IUIElement owner) {
    this.owner = owner;
  }

  public void push(EventAction action) {
    if (active) {
      action.run(owner);
    } else {
      pending.add(action);
    }
  }

  public void push(String key, EventAction action) {
    push(action);
  }

  public void setActive(boolean active) {
    this.active = active;
    while (this.active && !pending.isEmpty()) {
      pending.remove(0).run(owner);
    }
  }
}
