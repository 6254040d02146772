// Stand-in for the meeting SDK's com.zipow.videobox.view.sip.PhonePBXSharedLineRecyclerView: the list of
// shared lines; a row click goes to its click handler. It runs (follows the lines) only while resumed.
package com.zipow.videobox.view.sip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sip.incall.SipPbxFragment;

public class PhonePBXSharedLineRecyclerView extends RecyclerView {
  public SipPbxFragment parentFragment;
  public boolean paused = true;

  public PhonePBXSharedLineRecyclerView(Context context) {
    super(context);
  }

  public PhonePBXSharedLineRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setParentFragment(SipPbxFragment parentFragment) {
    this.parentFragment = parentFragment;
  }

  public int getDataCount() {
    return getAdapter() == null ? 0 : getAdapter().getItemCount();
  }

  public void resume() {
    paused = false;
  }

  public void pause() {
    paused = true;
  }

  public void release() {
    parentFragment = null;
  }

  public interface SharedLineItemClickHandler {
    void onItemClick(View view, int position);
  }
}
