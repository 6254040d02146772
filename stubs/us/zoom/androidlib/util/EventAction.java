// Stand-in for the meeting SDK's us.zoom.androidlib.util.EventAction: an action queued on a screen's
// EventTaskManager, run against the screen once it is active.
package us.zoom.androidlib.util;

public abstract class EventAction {
  public final String name;

  public EventAction() {
    this(null);
  }

  public EventAction(String name) {
    this.name = name;
  }

  public abstract void run(IUIElement element);
}
