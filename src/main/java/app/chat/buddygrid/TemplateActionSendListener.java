package app.chat.buddygrid;

import android.view.View;

import com.zipow.videobox.view.mm.MMMessageTemplateActionsView;

import app.chat.blocks.TemplateActionInfo;

/**
 * Sends a template action when its control is clicked. It combines the message's session and
 * message ids with the action key and the action's name and value, then passes them to
 * MMMessageTemplateActionsView.handleTemplateAction.
 */
public class TemplateActionSendListener implements View.OnClickListener {
    public final MMMessageTemplateActionsView actionsView;
    public final ChatItem message;
    public final String actionKey;
    public final TemplateActionInfo actionInfo;

    public TemplateActionSendListener(MMMessageTemplateActionsView actionsView, ChatItem message, String actionKey, TemplateActionInfo actionInfo) {
        this.actionsView = actionsView;
        this.message = message;
        this.actionKey = actionKey;
        this.actionInfo = actionInfo;
    }

    @Override
    public void onClick(View v) {
        MMMessageTemplateActionsView actionsView = this.actionsView;
        // The ids come from the message when the click happens, while the key and the action info
        // are the ones stored at construction.
        MMMessageTemplateActionsView.handleTemplateAction(actionsView, this.message.sessionId, this.message.messageId, this.actionKey, this.actionInfo.name, this.actionInfo.value);
    }
}
