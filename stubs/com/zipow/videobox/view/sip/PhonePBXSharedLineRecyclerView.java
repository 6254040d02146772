// Stand-in for the meeting SDK's com.zipow.videobox.view.sip.PhonePBXSharedLineRecyclerView: the list of
// shared lines; a row click goes to its click handler.
package com.zipow.videobox.view.sip;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PhonePBXSharedLineRecyclerView extends RecyclerView {
  public PhonePBXSharedLineRecyclerView(Context context) {
    super(context);
  }

  public interface SharedLineItemClickHandler {
    void onItemClick(View view, int position);
  }
}
