/*
 * Forwards clicks on URL spans in the RealNameDialog text to ZMWebPageUtil.startWebPage, passing
 * that dialog fragment together with the link's URL and text.
 */
package app.meeting.dialog;

import android.view.View;

import com.zipow.videobox.util.ZMWebPageUtil;

import us.zoom.androidlib.util.ZMHtmlUtil;

public class WebLinkClickListener implements ZMHtmlUtil.OnURLSpanClickListener {
    public final RealNameDialog fragment;

    public WebLinkClickListener(RealNameDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View textView, String url, String text) {
        // The fragment, not the clicked view, is passed as the launching component.
        ZMWebPageUtil.startWebPage(fragment, url, text);
    }
}
