// Stand-in for the meeting SDK's us.zoom.androidlib.util.ZMHtmlUtil: HTML text whose links call the
// given listener instead of opening on their own.
package us.zoom.androidlib.util;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

public class ZMHtmlUtil {
  public static CharSequence fromHtml(String html, final OnURLSpanClickListener listener) {
    Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    SpannableStringBuilder text = new SpannableStringBuilder(spanned);
    for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
      int start = text.getSpanStart(span);
      int end = text.getSpanEnd(span);
      final String linkText = text.subSequence(start, end).toString();
      text.removeSpan(span);
      text.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          listener.onClick(widget, span.getURL(), linkText);
        }
      }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return text;
  }

  public interface OnURLSpanClickListener {
    void onClick(View textView, String url, String text);
  }
}
