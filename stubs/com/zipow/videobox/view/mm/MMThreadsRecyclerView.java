// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.MMThreadsRecyclerView: only its
// ThreadListener, the host of a thread's rows: it takes every click of a message view, each row's
// binding and the "earlier replies" header's click.
package com.zipow.videobox.view.mm;

import app.chat.buddygrid.ReactionInfo;

public class MMThreadsRecyclerView {
  public interface ThreadListener extends AbsMessageView.OnShowContextMenuListener, AbsMessageView.OnClickMessageListener,
      AbsMessageView.OnClickStatusImageListener, AbsMessageView.OnClickAvatarListener, AbsMessageView.OnClickCancelListenter,
      AbsMessageView.OnLongClickAvatarListener, AbsMessageView.OnClickAddonListener, AbsMessageView.OnClickMeetingNOListener,
      AbsMessageView.OnClickActionListener, AbsMessageView.OnClickActionMoreListener, AbsMessageView.OnClickLinkPreviewListener,
      AbsMessageView.OnClickGiphyBtnListener, AbsMessageView.OnClickTemplateActionMoreListener, AbsMessageView.OnClickTemplateListener,
      AbsMessageView.OnClickReactionLabelListener {
    void onBindItem(ReactionInfo item);

    void onClickHeaderButton();
  }
}
