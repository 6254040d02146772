// Stand-in for the meeting SDK's webinar Q&A list row (obfuscated in the SDK as c.o.a.t3.ca.f.k.h): one
// answer, by its index in the question's answers.
package c.o.a.t3.ca.f.k;

import com.zipow.videobox.confapp.qa.ZoomQAQuestion;

public class h_2 extends a_2 {
  public final int answerIndex;

  public h_2(String itemId, ZoomQAQuestion question, int answerIndex) {
    super(itemId, question);
    this.answerIndex = answerIndex;
  }
}
