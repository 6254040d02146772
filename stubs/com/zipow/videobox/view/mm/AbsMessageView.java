// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.AbsMessageView: the base of a chat message's
// view; here only the listener types its parts report clicks to.
package com.zipow.videobox.view.mm;

import app.chat.buddygrid.AddonModel;
import app.chat.buddygrid.ChatItem;
import app.chat.buddygrid.LinkPreviewItem;

public class AbsMessageView {
  public interface OnMessageActionListener {
    void onMessageAction(ChatItem message);

    void onReactionSelected(ChatItem message);
  }

  public interface OnClickLinkPreviewListener {
    void onClickLinkPreview(ChatItem message, LinkPreviewItem item);
  }

  public interface OnClickAddonListener {
    void onClickAddon(AddonModel.AddonItem item);
  }

  public interface OnClickTemplateListener {
    void onClickTemplateItem(String messageId, String sectionId, String actionId);
  }

  public interface OnClickTemplateActionMoreListener {
    void onClickTemplateActionMore(android.view.View view, String messageId, String actionKey, java.util.List actions);
  }
}
