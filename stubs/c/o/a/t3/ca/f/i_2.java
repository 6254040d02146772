// Stand-in for the meeting SDK's webinar Q&A list modes (obfuscated in the SDK as c.o.a.t3.ca.f.i): which
// questions a Q&A list shows.
package c.o.a.t3.ca.f;

public enum i_2 {
  MODE_ATTENDEE_ALL_QUESTIONS,
  MODE_ATTENDEE_MY_QUESTIONS,
  MODE_OPEN_QUESTIONS,
  MODE_ANSWERED_QUESTIONS,
  MODE_DISMISSED_QUESTIONS
}
