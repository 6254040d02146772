// Stand-in for the meeting SDK's com.zipow.videobox.view.sip.PhonePBXVoiceMailListView: the phone tab's
// voicemail list. The host keeps no voicemail messages, so the list stays empty; delete mode and
// refresh state are plain fields.
package com.zipow.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import app.resources.CallHistoryStringRes;
import app.sip.incall.SipPbxFragment;

public class PhonePBXVoiceMailListView extends ListView {
  public SipPbxFragment parentFragment;
  public boolean pullDownRefreshEnabled = true;
  public boolean deleteMode;

  public PhonePBXVoiceMailListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setParentFragment(SipPbxFragment parentFragment) {
    this.parentFragment = parentFragment;
  }

  public int getDataCount() {
    return getAdapter() == null ? 0 : getAdapter().getCount();
  }

  public boolean isDataEmpty() {
    return getDataCount() == 0;
  }

  public void refresh() {
    invalidateViews();
  }

  public void reloadData(boolean force) {
    refresh();
  }

  public void refreshOnShow() {
    refresh();
  }

  public void refreshBuddyInfo() {
    refresh();
  }

  public void onConflict() {
  }

  public void release() {
    parentFragment = null;
  }

  public void setPullDownRefreshEnabled(boolean enabled) {
    pullDownRefreshEnabled = enabled;
  }

  public void setDeleteMode(boolean deleteMode) {
    this.deleteMode = deleteMode;
  }

  public void onExitEditMode() {
  }

  public void clearSelection() {
  }

  /** @return whether every row is checked now (none to check). */
  public boolean toggleSelectAll() {
    return false;
  }

  public String getDeleteConfirmTitle() {
    return getContext().getString(CallHistoryStringRes.zm_btn_delete);
  }
}
