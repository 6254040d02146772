/*
 * A listener for network prompts: proxy settings and server certificates that need checking.
 */
package app.conf2;

import us.zoom.androidlib.util.IListener;

public interface NetworkListener extends IListener {
    void onProxySettingNotification(ProxySettingInfo proxySettingInfo);

    void onSSLCertVerifyNotification(CertVerifyEvent certVerifyEvent);
}
