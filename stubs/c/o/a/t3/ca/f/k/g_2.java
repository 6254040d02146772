// Stand-in for the meeting SDK's webinar Q&A list row (obfuscated in the SDK as c.o.a.t3.ca.f.k.g): the question itself.
package c.o.a.t3.ca.f.k;

import com.zipow.videobox.confapp.qa.ZoomQAQuestion;

public class g_2 extends a_2 {
  public g_2(String itemId, ZoomQAQuestion question) {
    super(itemId, question);
  }
}
