// Stand-in for the meeting SDK's webinar Q&A list row (obfuscated in the SDK as c.o.a.t3.ca.f.k.f): the
// "more answers" row with the number of answers.
package c.o.a.t3.ca.f.k;

import com.zipow.videobox.confapp.qa.ZoomQAQuestion;

public class f_2 extends a_2 {
  public final int answerCount;

  public f_2(String itemId, ZoomQAQuestion question, int answerCount) {
    super(itemId, question);
    this.answerCount = answerCount;
  }
}
