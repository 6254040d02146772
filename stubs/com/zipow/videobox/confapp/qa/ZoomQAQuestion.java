// Stand-in for the meeting SDK's com.zipow.videobox.confapp.qa.ZoomQAQuestion: a webinar question with
// its answers and the users answering it live, in plain fields.
package com.zipow.videobox.confapp.qa;

import java.util.ArrayList;
import java.util.List;

public class ZoomQAQuestion extends ZoomQABasicItem {
  public final List<ZoomQAAnswer> answers = new ArrayList<>();
  public final List<String> liveAnsweringJids = new ArrayList<>();
  public String senderJID;
  public boolean markedAsDismissed;
  public boolean amILiveAnswering;

  public int getAnswerCount() {
    return answers.size();
  }

  public ZoomQAAnswer getAnswerAt(int index) {
    return index >= 0 && index < answers.size() ? answers.get(index) : null;
  }

  public boolean hasLiveAnswers() {
    for (ZoomQAAnswer answer : answers) {
      if (answer.liveAnswer) {
        return true;
      }
    }
    return false;
  }

  public boolean amILiveAnswering() {
    return amILiveAnswering;
  }

  public boolean isMarkedAsDismissed() {
    return markedAsDismissed;
  }

  public int getLiveAnsweringCount() {
    return liveAnsweringJids.size();
  }

  public String getLiveAnsweringJIDAt(int index) {
    return index >= 0 && index < liveAnsweringJids.size() ? liveAnsweringJids.get(index) : null;
  }
}
