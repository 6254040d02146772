/*
 * Writes two SIP call configuration flags through native setters, reaching the configuration
 * through PTApp's SIP call API.
 */
package app.sip.line;

import androidx.annotation.Nullable;

import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.sip.server.ISIPCallAPI;
import com.zipow.videobox.sip.server.ISIPCallConfigration;

public class SipConfigHelper {

    public static void resetFirstHoldTime() {
        ISIPCallConfigration config = getConfiguration();
        if (config == null) {
            return;
        }
        // Skipped when there is no configuration or its nativeHandle is 0; the same guard applies
        // in markUnHoldPromptRead.
        if (config.nativeHandle != 0) {
            // Passes false for the first-time SLA hold flag, while markUnHoldPromptRead passes
            // true to its flag.
            config.setFirstTimeForSLAHoldImpl(config.nativeHandle, false);
        }
    }

    public static void markUnHoldPromptRead() {
        ISIPCallConfigration config = getConfiguration();
        if (config == null) {
            return;
        }
        if (config.nativeHandle != 0) {
            config.setToggleAudioForUnHoldPromptAsReadedImpl(config.nativeHandle, true);
        }
    }

    @Nullable
    public static ISIPCallConfigration getConfiguration() {
        PTApp ptApp = PTApp.getInstance();
        ISIPCallAPI callAPI = ptApp.getSipCallAPI();
        // Returns null when PTApp has no SIP call API.
        if (callAPI == null) {
            return null;
        }
        return callAPI.getCallConfiguration();
    }
}
