package app.chat.buddygrid;

import android.view.View;

import com.zipow.videobox.view.mm.AbsMessageView;
import com.zipow.videobox.view.mm.MMMessageTemplateActionsView;
import com.zipow.videobox.view.mm.MMMessageTemplateItemView;
import com.zipow.videobox.view.mm.MMMessageTemplateSectionView;

import java.util.List;

/**
 * Handles a click on a template's "more actions" control. It walks from the actions view's
 * listener, to the template item view's listener, to the enclosing message view's listener. It
 * then passes the clicked view, message id, action key and argument list to that last listener.
 */
public class TemplateActionClickListener implements View.OnClickListener {
    public final MMMessageTemplateActionsView actionsView;
    public final ChatItem message;
    public final String actionKey;
    public final List actionArgs;

    public TemplateActionClickListener(MMMessageTemplateActionsView actionsView, ChatItem message, String actionKey, List actionArgs) {
        this.actionsView = actionsView;
        this.message = message;
        this.actionKey = actionKey;
        this.actionArgs = actionArgs;
    }

    @Override
    public void onClick(View v) {
        // Each listener in the chain may be unset; if any link is null, the click is dropped with
        // no effect.
        MMMessageTemplateActionsView.OnClickActionListener actionListener = actionsView.onClickActionListener;
        if (actionListener != null) {
            String messageId = this.message.messageId;
            String actionKey = this.actionKey;
            List list = this.actionArgs;
            // The two casts along this chain assume the concrete wrapper types. A listener of any
            // other class makes the click throw instead of being ignored.
            MMMessageTemplateItemView.OnClickTemplateListener listener = ((ActionListenerWrapper) actionListener).templateItemView.onClickTemplateListener;
            if (listener != null) {
                AbsMessageView.OnClickTemplateActionMoreListener clickListener = ((MMMessageTemplateSectionView.TemplateClickListener) listener).outer.getmOnClickTemplateActionMoreListener();
                if (clickListener != null) {
                    clickListener.onClickTemplateActionMore(v, messageId, actionKey, list);
                }
            }
        }
    }
}
