/*
 * Declares only the nested callback for the panel's three buttons.
 */
package app.sip.incall;

/**
 * 通话中面板。
 */
public interface InCallPanel {

    /**
     * 面板上的确认、跳过与重试。
     */
    interface PanelCallback {
        void onConfirm();

        void onSkip();

        void onRetry();
    }
}
