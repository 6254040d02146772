// Stand-in for the meeting SDK's webinar Q&A list row (obfuscated in the SDK as c.o.a.t3.ca.f.k.b): an
// attendee's answer/more row, with whether more answers are hidden and their number.
package c.o.a.t3.ca.f.k;

import com.zipow.videobox.confapp.qa.ZoomQAQuestion;

public class b_2 extends a_2 {
  public final boolean hasMoreAnswers;
  public final int answerCount;

  public b_2(String itemId, ZoomQAQuestion question, boolean hasMoreAnswers, int answerCount) {
    super(itemId, question);
    this.hasMoreAnswers = hasMoreAnswers;
    this.answerCount = answerCount;
  }
}
