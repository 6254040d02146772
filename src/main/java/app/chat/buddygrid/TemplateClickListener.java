/*
 * Click handler for a message template item. It reports the message id and the model's event id to
 * the template click listener of the section view that owns the holder.
 */
package app.chat.buddygrid;

import android.view.View;

import app.chat.blocks.TextBlock;

import com.zipow.videobox.view.mm.AbsMessageView;
import com.zipow.videobox.view.mm.MMMessageTemplateItemView;
import com.zipow.videobox.view.mm.MMMessageTemplateSectionView$ItemHandler;

public class TemplateClickListener implements View.OnClickListener {

    public final MMMessageTemplateItemView itemView;
    public final TextBlock model;

    public TemplateClickListener(MMMessageTemplateItemView itemView, TextBlock model) {
        this.itemView = itemView;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        TemplateHolder holder = itemView.templateHolder;
        // With no template holder attached, the click is ignored.
        if (holder != null) {
            String messageId = itemView.messageItem.messageId;
            // The model's event id is passed on as the section id.
            String sectionId = model.eventId;
            // the holder belongs to a section view, which supplies the template click listener
            AbsMessageView.OnClickTemplateListener outerViewOnClick =
                    ((MMMessageTemplateSectionView$ItemHandler) holder).this$0.getmOnClickTemplateListener();
            if (outerViewOnClick != null) {
                // The third argument is always null here. Nothing is reported when the section
                // view has no listener.
                outerViewOnClick.onClickTemplateItem(messageId, sectionId, null);
            }
        }
    }
}
