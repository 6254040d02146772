// Stand-in for the meeting SDK's com.zipow.videobox.view.bookmark.BookmarkListItemView: a bookmark's row,
// its title (or URL) and, in edit mode, a delete button.
package com.zipow.videobox.view.bookmark;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bookmark.BookmarkItem;
import app.resources.CallHistoryStringRes;

public class BookmarkListItemView extends LinearLayout {
  public interface OnItemActionListener {
    void onDeleteItem(BookmarkItem item);
  }

  public TextView titleText;
  public Button deleteButton;
  public BookmarkItem bookmarkItem;
  public OnItemActionListener listener;

  public BookmarkListItemView(Context context) {
    super(context);
    titleText = new TextView(context);
    deleteButton = new Button(context);
    deleteButton.setText(CallHistoryStringRes.zm_btn_delete);
    deleteButton.setOnClickListener(view -> {
      if (listener != null) {
        listener.onDeleteItem(bookmarkItem);
      }
    });
    addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    addView(deleteButton);
  }

  public void setOnItemActionListener(OnItemActionListener listener) {
    this.listener = listener;
  }

  public void setMode(boolean editMode) {
    deleteButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
  }

  public void setBookmarkListItem(BookmarkItem item) {
    bookmarkItem = item;
    titleText.setText(item.title == null || item.title.length() == 0 ? item.url : item.title);
  }
}
