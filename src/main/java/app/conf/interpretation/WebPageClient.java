/*
 * Forwards page-finished events to the base WebViewClient; the constructor keeps nothing of the
 * given code view.
 */
package app.conf.interpretation;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zipow.videobox.view.ZMCodeView;

public class WebPageClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
	
	public WebPageClient (ZMCodeView parentView) {
	}

}
