// Stand-in for the meeting SDK's com.zipow.videobox.confapp.qa.ZoomQAUI: the webinar Q&A events, handed to
// the registered listeners.
package com.zipow.videobox.confapp.qa;

import java.util.ArrayList;
import java.util.List;

public class ZoomQAUI {
  public static final ZoomQAUI instance = new ZoomQAUI();
  public final List<IZoomQAUIListener> listeners = new ArrayList<>();

  public static ZoomQAUI getInstance() {
    return instance;
  }

  public void addListener(IZoomQAUIListener listener) {
    listeners.add(listener);
  }

  public void removeListener(IZoomQAUIListener listener) {
    listeners.remove(listener);
  }

  public interface IZoomQAUIListener {
    void onRefreshQAUI();

    void onUserRemoved(String userId);

    void onReceiveQuestion(String questionId);

    void onReceiveAnswer(String answerId);

    void onQuestionMarkedAsAnswered(String questionId);

    void onWebinarAttendeeRaisedHand(long userId);

    void onWebinarAttendeeLowerHand(long userId);
  }

  public static class SimpleZoomQAUIListener implements IZoomQAUIListener {
    @Override
    public void onRefreshQAUI() {
    }

    @Override
    public void onUserRemoved(String userId) {
    }

    @Override
    public void onReceiveQuestion(String questionId) {
    }

    @Override
    public void onReceiveAnswer(String answerId) {
    }

    @Override
    public void onQuestionMarkedAsAnswered(String questionId) {
    }

    @Override
    public void onWebinarAttendeeRaisedHand(long userId) {
    }

    @Override
    public void onWebinarAttendeeLowerHand(long userId) {
    }
  }
}
