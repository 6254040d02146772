/*
 * Hands the emoji panel found inside an inflated stub back to the owning
 * ReactionContextMenuDialog. The dialog reads emojiPanelView right after calling inflate in
 * onReactionSelected.
 */
package app.message.reaction;

import android.view.View;
import android.view.ViewStub;

import app.resources.ViewIds;

import com.zipow.videobox.view.mm.sticker.CommonEmojiPanelView;

public class EmojiPanelInflateListener implements ViewStub.OnInflateListener {
    public final ReactionContextMenuDialog dialog;

    public EmojiPanelInflateListener(ReactionContextMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        // ViewStub calls this during inflate(), so the field is set before the dialog's null check
        // that follows.
        dialog.emojiPanelView = (CommonEmojiPanelView) inflated.findViewById(ViewIds.reaction_emoji_panel_view);
    }
}
