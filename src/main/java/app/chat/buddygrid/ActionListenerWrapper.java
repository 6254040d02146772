/*
 * Wraps a template item view as the listener for that item's action clicks, keeping the item view
 * so a click can reach it.
 */
package app.chat.buddygrid;

import com.zipow.videobox.view.mm.MMMessageTemplateActionsView;
import com.zipow.videobox.view.mm.MMMessageTemplateItemView;

/**
 * Ties a template item's actions view to the item view, whose click listener leads to the card's
 * section.
 */
public class ActionListenerWrapper implements MMMessageTemplateActionsView.OnClickActionListener {
    /**
     * Fixed at construction; every click goes through this one item view.
     */
    public final MMMessageTemplateItemView templateItemView;

    public ActionListenerWrapper(MMMessageTemplateItemView templateItemView) {
        this.templateItemView = templateItemView;
    }
}
