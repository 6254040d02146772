// Stand-in for the meeting SDK's com.zipow.videobox.view.bookmark.BookmarkListView: the list of stored
// bookmarks; a tap selects one (or, in edit mode, opens it for editing), a row's delete button removes it.
package com.zipow.videobox.view.bookmark;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import app.bookmark.BookmarkAdapter;
import app.bookmark.BookmarkItem;
import app.bookmark.BookmarkStore;

public class BookmarkListView extends ListView implements BookmarkListItemView.OnItemActionListener {
  public interface OnBookmarkListListener {
    void onBookmarkSelected(BookmarkItem item);

    void onBookmarkListChanged();

    void onEditBookmark(int position);
  }

  public BookmarkStore store;
  public BookmarkAdapter adapter;
  public OnBookmarkListListener listener;

  public BookmarkListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    store = new BookmarkStore();
    adapter = new BookmarkAdapter(context, this);
    setAdapter(adapter);
    setOnItemClickListener((parent, view, position, id) -> {
      if (listener == null) {
        return;
      }
      if (adapter.editMode) {
        listener.onEditBookmark(position);
      } else {
        listener.onBookmarkSelected((BookmarkItem) adapter.getItem(position));
      }
    });
  }

  public void setOnBookmarkListListener(OnBookmarkListListener listener) {
    this.listener = listener;
  }

  public void reloadItems() {
    store.load();
    adapter.bookmarks.clear();
    adapter.addBookmarks(store.bookmarks);
    adapter.notifyDataSetChanged();
  }

  public int getItemCount() {
    return adapter.getCount();
  }

  public void setMode(boolean editMode) {
    adapter.editMode = editMode;
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onDeleteItem(BookmarkItem item) {
    adapter.removeBookmark(item);
    store.bookmarks.remove(item);
    store.save();
    adapter.notifyDataSetChanged();
    if (listener != null) {
      listener.onBookmarkListChanged();
    }
  }
}
