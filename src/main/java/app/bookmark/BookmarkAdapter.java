/*
 * Backs a list view with an in-memory list of BookmarkItem, each shown as a BookmarkListItemView.
 * Callers change the list with addBookmark, addBookmarks and removeBookmark, and set editMode;
 * getView applies editMode to every row it builds or recycles. None of these methods calls
 * notifyDataSetChanged, so the caller must trigger a refresh after changing the list or the mode.
 */
package app.bookmark;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zipow.videobox.view.bookmark.BookmarkListItemView;

import java.util.ArrayList;
import java.util.Collection;

public class BookmarkAdapter extends BaseAdapter {
    public BookmarkListItemView.OnItemActionListener listener;
    public Context context;
    @NonNull
    public ArrayList<BookmarkItem> bookmarks = new ArrayList<>();
    public boolean editMode = false;

    /**
     * The listener is attached only to rows created in getView; recycled rows keep the listener
     * they were given when created.
     */
    public BookmarkAdapter(Context context, BookmarkListItemView.OnItemActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void addBookmark(@Nullable BookmarkItem bookmark) {
        if (bookmark != null) {
            bookmarks.add(bookmark);
        }
    }

    /**
     * Returns false for null; otherwise it returns ArrayList.addAll's result, which is false when
     * the given collection is empty.
     */
    public boolean addBookmarks(@Nullable Collection<? extends BookmarkItem> bookmarks) {
        if (bookmarks == null) {
            return false;
        }
        return this.bookmarks.addAll(bookmarks);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    public boolean removeBookmark(@Nullable BookmarkItem bookmark) {
        if (bookmark == null) {
            return false;
        }
        // BookmarkItem does not override equals, so only the same instance is removed, not an item
        // with equal title and URL.
        return bookmarks.remove(bookmark);
    }

    @Override
    public int getCount() {
        return bookmarks.size();
    }

    @Override
    @Nullable
    public Object getItem(int position) {
        // An out-of-range position yields null instead of throwing, and getView then returns null
        // for it.
        if (position < 0 || position >= getCount()) {
            return null;
        }
        return bookmarks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the same bookmark gets a new id when items before it are
        // added or removed.
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    @Nullable
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        if (item == null) {
            return null;
        }
        BookmarkItem bookmarkListItem = (BookmarkItem) item;
        BookmarkListItemView bookmarkListItemView;
        // A recycled view is reused only if it is already a bookmark row; otherwise a new row is
        // created.
        if (convertView instanceof BookmarkListItemView) {
            bookmarkListItemView = (BookmarkListItemView) convertView;
        } else {
            bookmarkListItemView = new BookmarkListItemView(context);
            bookmarkListItemView.setOnItemActionListener(listener);
        }
        // The mode is set on every bind, because a recycled row may have been drawn in the other
        // mode.
        bookmarkListItemView.setMode(editMode);
        bookmarkListItemView.setBookmarkListItem(bookmarkListItem);
        return bookmarkListItemView;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }
}
