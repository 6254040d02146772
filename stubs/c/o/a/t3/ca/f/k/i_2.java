// Stand-in for the meeting SDK's webinar Q&A list row (obfuscated in the SDK as c.o.a.t3.ca.f.k.i): the notice that this user is answering it live.
package c.o.a.t3.ca.f.k;

import com.zipow.videobox.confapp.qa.ZoomQAQuestion;

public class i_2 extends a_2 {
  public i_2(String itemId, ZoomQAQuestion question) {
    super(itemId, question);
  }
}
