// Stand-in for the meeting SDK's webinar Q&A list row (obfuscated in the SDK as c.o.a.t3.ca.f.k.e): the actions under a question.
package c.o.a.t3.ca.f.k;

import com.zipow.videobox.confapp.qa.ZoomQAQuestion;

public class e_2 extends a_2 {
  public e_2(String itemId, ZoomQAQuestion question) {
    super(itemId, question);
  }
}
