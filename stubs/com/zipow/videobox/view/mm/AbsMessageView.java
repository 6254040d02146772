// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.AbsMessageView: the base of a chat message's
// view: one text row (a tap is a message click, a long press asks for the context menu), and the
// listener types its parts report clicks to.
package com.zipow.videobox.view.mm;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.buddygrid.AddonModel;
import app.chat.buddygrid.ChatItem;
import app.chat.buddygrid.LinkPreviewItem;

public class AbsMessageView extends LinearLayout {
  public interface OnShowContextMenuListener {
    boolean onShowContextMenu(View view, Object message);
  }

  public interface OnClickMessageListener {
    void onClickMessage(Object message);
  }

  public interface OnClickStatusImageListener {
  }

  public interface OnClickAvatarListener {
  }

  public interface OnClickCancelListenter {
  }

  public interface OnLongClickAvatarListener {
  }

  public interface OnClickMeetingNOListener {
  }

  public interface OnClickActionListener {
  }

  public interface OnClickActionMoreListener {
  }

  public interface OnClickGiphyBtnListener {
  }

  public interface OnClickReactionLabelListener {
  }

  public TextView textView;
  public Object message;
  public OnShowContextMenuListener onShowContextMenuListener;
  public OnClickMessageListener onClickMessageListener;
  public OnClickStatusImageListener onClickStatusImageListener;
  public OnClickAvatarListener onClickAvatarListener;
  public OnClickCancelListenter onClickCancelListenter;
  public OnLongClickAvatarListener onLongClickAvatarListener;
  public OnClickAddonListener onClickAddonListener;
  public OnClickMeetingNOListener onClickMeetingNOListener;
  public OnClickActionListener mOnClickActionListener;
  public OnClickActionMoreListener mOnClickActionMoreListener;
  public OnClickLinkPreviewListener onClickLinkPreviewListener;
  public OnClickGiphyBtnListener mOnClickGiphyBtnListener;
  public OnClickTemplateActionMoreListener mOnClickTemplateActionMoreListener;
  public OnClickTemplateListener mOnClickTemplateListener;
  public OnClickReactionLabelListener onClickReactionLabelListener;

  public AbsMessageView(Context context) {
    super(context);
  }

  public void initView() {
    textView = new TextView(getContext());
    addView(textView);
    textView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (onClickMessageListener != null) {
          onClickMessageListener.onClickMessage(message);
        }
      }
    });
    textView.setOnLongClickListener(new OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        return onShowContextMenuListener != null && onShowContextMenuListener.onShowContextMenu(view, message);
      }
    });
  }

  /** Shows a message (or a time, separator or marker row) with its text. */
  public void setMessage(Object message, CharSequence text) {
    this.message = message;
    if (textView != null) {
      textView.setText(text);
    }
  }

  public void setOnShowContextMenuListener(OnShowContextMenuListener listener) {
    onShowContextMenuListener = listener;
  }

  public void setOnClickMessageListener(OnClickMessageListener listener) {
    onClickMessageListener = listener;
  }

  public void setOnClickStatusImageListener(OnClickStatusImageListener listener) {
    onClickStatusImageListener = listener;
  }

  public void setOnClickAvatarListener(OnClickAvatarListener listener) {
    onClickAvatarListener = listener;
  }

  public void setOnClickCancelListenter(OnClickCancelListenter listener) {
    onClickCancelListenter = listener;
  }

  public void setOnLongClickAvatarListener(OnLongClickAvatarListener listener) {
    onLongClickAvatarListener = listener;
  }

  public void setOnClickAddonListener(OnClickAddonListener listener) {
    onClickAddonListener = listener;
  }

  public void setOnClickMeetingNOListener(OnClickMeetingNOListener listener) {
    onClickMeetingNOListener = listener;
  }

  public void setmOnClickActionListener(OnClickActionListener listener) {
    mOnClickActionListener = listener;
  }

  public void setmOnClickActionMoreListener(OnClickActionMoreListener listener) {
    mOnClickActionMoreListener = listener;
  }

  public void setOnClickLinkPreviewListener(OnClickLinkPreviewListener listener) {
    onClickLinkPreviewListener = listener;
  }

  public void setmOnClickGiphyBtnListener(OnClickGiphyBtnListener listener) {
    mOnClickGiphyBtnListener = listener;
  }

  public void setmOnClickTemplateActionMoreListener(OnClickTemplateActionMoreListener listener) {
    mOnClickTemplateActionMoreListener = listener;
  }

  public void setmOnClickTemplateListener(OnClickTemplateListener listener) {
    mOnClickTemplateListener = listener;
  }

  public void setOnClickReactionLabelListener(OnClickReactionLabelListener listener) {
    onClickReactionLabelListener = listener;
  }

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
    void onClickTemplateActionMore(View view, String messageId, String actionKey, java.util.List actions);
  }
}
