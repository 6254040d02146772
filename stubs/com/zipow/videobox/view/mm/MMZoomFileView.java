// Stand-in for the meeting SDK's com.zipow.videobox.view.mm.MMZoomFileView: a shared file's row
// (its name, search matches in bold); a tap goes to the click listener.
package com.zipow.videobox.view.mm;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.chat.buddygrid.FileItem;

public class MMZoomFileView extends TextView {
  public interface OnClickOperatorListener {
    void onZoomFileClick(View fileView);
  }

  public interface OnMoreShareActionListener {
    void onShareFile(String fileId, ArrayList<String> imTargetIds, ArrayList<String> imTargetSessions);
  }

  public OnClickOperatorListener clickOperatorListener;
  public OnMoreShareActionListener moreShareActionListener;
  public FileItem fileItem;

  public MMZoomFileView(Context context) {
    super(context);
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (clickOperatorListener != null) {
          clickOperatorListener.onZoomFileClick(view);
        }
      }
    });
  }

  public void setOnClickOperatorListener(OnClickOperatorListener listener) {
    this.clickOperatorListener = listener;
  }

  public void setOnMoreShareActionListener(OnMoreShareActionListener listener) {
    this.moreShareActionListener = listener;
  }

  public void setFileItem(FileItem item, boolean hideWhiteboard) {
    this.fileItem = item;
    SpannableString name = new SpannableString(item.fileName);
    for (FileItem.MatchInfo matchInfo : item.matchInfos) {
      for (FileItem.HighlightRange range : matchInfo.highlights) {
        if (range.start < range.end && range.end <= name.length()) {
          name.setSpan(new StyleSpan(Typeface.BOLD), range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }
    }
    setText(name);
    setSelected(item.selected);
  }
}
