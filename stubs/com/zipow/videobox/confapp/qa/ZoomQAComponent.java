// Stand-in for the meeting SDK's com.zipow.videobox.confapp.qa.ZoomQAComponent: the webinar Q&A of the
// meeting. This user's role, the questions asked, the attendees and the users' names are plain fields;
// a question is dismissed when marked so, answered once it has an answer, open otherwise.
package com.zipow.videobox.confapp.qa;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZoomQAComponent {
  public final List<ZoomQAQuestion> questions = new ArrayList<>();
  public final Map<String, String> userNamesByJid = new HashMap<>();
  public final List<ZoomQABuddy> attendees = new ArrayList<>();
  public String myJID;

  public boolean webinarHost;

  public boolean isWebinarHost() {
    return webinarHost;
  }

  public boolean webinarPanelist;

  public boolean isWebinarPanelist() {
    return webinarPanelist;
  }

  public int getQuestionCount() {
    return questions.size();
  }

  public int getMyQuestionCount() {
    int count = 0;
    for (ZoomQAQuestion question : questions) {
      if (isJIDMyself(question.senderJID)) {
        count++;
      }
    }
    return count;
  }

  public int getOpenQuestionCount() {
    return openQuestions().size();
  }

  public ZoomQAQuestion getOpenQuestionAt(int index) {
    return itemAt(openQuestions(), index);
  }

  public int getAnsweredQuestionCount() {
    return answeredQuestions().size();
  }

  public ZoomQAQuestion getAnsweredQuestionAt(int index) {
    return itemAt(answeredQuestions(), index);
  }

  public int getDismissedQuestionCount() {
    return dismissedQuestions().size();
  }

  public ZoomQAQuestion getDismissedQuestionAt(int index) {
    return itemAt(dismissedQuestions(), index);
  }

  public ZoomQABasicItem getQuestionByID(String itemID) {
    for (ZoomQAQuestion question : questions) {
      if (itemID.equals(question.itemID)) {
        return question;
      }
    }
    return null;
  }

  public ZoomQABasicItem getAnswerByID(String itemID) {
    for (ZoomQAQuestion question : questions) {
      for (ZoomQAAnswer answer : question.answers) {
        if (itemID.equals(answer.itemID)) {
          return answer;
        }
      }
    }
    return null;
  }

  public boolean isJIDMyself(String jid) {
    return jid != null && jid.equals(myJID);
  }

  public String getUserNameByJID(String jid) {
    return userNamesByJid.get(jid);
  }

  private List<ZoomQAQuestion> openQuestions() {
    List<ZoomQAQuestion> open = new ArrayList<>();
    for (ZoomQAQuestion question : questions) {
      if (!question.markedAsDismissed && question.answers.isEmpty()) {
        open.add(question);
      }
    }
    return open;
  }

  private List<ZoomQAQuestion> answeredQuestions() {
    List<ZoomQAQuestion> answered = new ArrayList<>();
    for (ZoomQAQuestion question : questions) {
      if (!question.markedAsDismissed && !question.answers.isEmpty()) {
        answered.add(question);
      }
    }
    return answered;
  }

  private List<ZoomQAQuestion> dismissedQuestions() {
    List<ZoomQAQuestion> dismissed = new ArrayList<>();
    for (ZoomQAQuestion question : questions) {
      if (question.markedAsDismissed) {
        dismissed.add(question);
      }
    }
    return dismissed;
  }

  private static ZoomQAQuestion itemAt(List<ZoomQAQuestion> list, int index) {
    return index >= 0 && index < list.size() ? list.get(index) : null;
  }

  public final List<ZoomQABuddy> buddies = new ArrayList<>();

  public String getMyJID() {
    return myJID;
  }

  public ZoomQABuddy getBuddyByNodeID(long nodeId) {
    for (ZoomQABuddy buddy : buddies) {
      if (buddy.getNodeID() == nodeId) {
        return buddy;
      }
    }
    return null;
  }

  public ZoomQABuddy getBuddyByID(String jid) {
    for (ZoomQABuddy buddy : buddies) {
      if (jid != null && jid.equals(buddy.getJID())) {
        return buddy;
      }
    }
    return null;
  }

  public long getUserNodeIDByJID(String jid) {
    ZoomQABuddy buddy = getBuddyByID(jid);
    return buddy == null ? 0 : buddy.getNodeID();
  }
}
