// Stand-in for the meeting SDK's webinar Q&A list row (obfuscated in the SDK as c.o.a.t3.ca.f.k.a): the
// question a row belongs to. The subclasses are the row kinds.
package c.o.a.t3.ca.f.k;

import com.zipow.videobox.confapp.qa.ZoomQAQuestion;

public class a_2 {
  public final String itemId;
  public final ZoomQAQuestion question;

  public a_2(String itemId, ZoomQAQuestion question) {
    this.itemId = itemId;
    this.question = question;
  }
}
