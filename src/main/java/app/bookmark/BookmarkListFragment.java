/*
 * Lists bookmarks in a BookmarkListView and lets the user pick one, add one, or toggle an edit
 * mode. Picking returns the item's URL to the calling activity as the "bookmark_url" extra, unless
 * the screen is shown as a dialog. Add opens AddBookmarkFragment with the title and URL this
 * screen received. The list view's edit callback opens EditBookmarkFragment with the row position.
 * editMode survives recreation, and updateViews derives the empty text, the button visibility and
 * the edit button label from editMode and the item count.
 */
package app.bookmark;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zipow.videobox.SimpleActivity;
import com.zipow.videobox.view.bookmark.BookmarkListView;

import app.resources.CallHistoryStringRes;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.StringUtil;

public class BookmarkListFragment extends ZMDialogFragment implements View.OnClickListener, BookmarkListView.OnBookmarkListListener {
    public View addButton;
    public View doneButton;
    public View editButton;
    public View emptyText;
    public BookmarkListView listView;
    public boolean editMode = false;
    @Nullable
    public String title;
    @Nullable
    public String url;

    @Override
    public void onBookmarkSelected(@Nullable BookmarkItem item) {
        // In dialog form a selection only closes the dialog, and no result is delivered.
        if (getShowsDialog()) {
            super.dismiss();
            return;
        }
        Activity activity = getActivity();
        if (activity != null) {
            // RESULT_OK is set even when item is null; the result intent then carries no extras.
            Intent intent = new Intent();
            if (item != null) {
                intent.putExtra("bookmark_url", item.url);
            }
            // The URL extra is present only when an item was selected.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the mode saved under "bk_edit" in onSaveInstanceState; a fresh start keeps
        // false.
        if (savedInstanceState != null) {
            this.editMode = savedInstanceState.getBoolean("bk_edit", false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded on every resume, which includes returning from the add or edit
        // screens, before updateViews reads the item count.
        this.listView.reloadItems();
        updateViews();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(LayoutIds.zm_bookmark_list_view, container, false);
        this.emptyText = rootview.findViewById(ViewIds.txtNoBookmark);
        this.addButton = rootview.findViewById(ViewIds.btnAdd);
        this.doneButton = rootview.findViewById(ViewIds.btnDone);
        this.editButton = rootview.findViewById(ViewIds.btnEdit);
        this.listView = (BookmarkListView) rootview.findViewById(ViewIds.bookmarkListView);
        // updateViews sets the real state on resume.
        this.emptyText.setVisibility(View.GONE);
        this.addButton.setOnClickListener(this);
        this.doneButton.setOnClickListener(this);
        this.editButton.setOnClickListener(this);
        this.listView.setOnBookmarkListListener(this);
        Bundle argument = getArguments();
        if (argument != null) {
            // These values are only forwarded to the add screen when Add is pressed; this screen
            // does not display them.
            this.title = argument.getString("bookmark_title");
            this.url = argument.getString("bookmark_url");
        }
        return rootview;
    }

    @Override
    public void dismiss() {
        finishFragment(true);
    }

    @Override
    public void onClick(View v) {
        if (v == this.addButton) {
            Bundle bundle = new Bundle();
            // Only non-empty values are forwarded; AddBookmarkFragment treats a missing key as "".
            if (!StringUtil.isEmptyOrNull(this.title)) {
                bundle.putString("bookmark_title", this.title);
            }
            if (!StringUtil.isEmptyOrNull(this.url)) {
                bundle.putString("bookmark_url", this.url);
            }
            AddBookmarkFragment.show(this, bundle);
        } else if (v == this.doneButton) {
            dismiss();
        } else if (v == this.editButton) {
            // Edit mode can only be switched on while there are bookmarks.
            this.editMode = this.listView.getItemCount() > 0 ? !this.editMode : false;
            updateViews();
        }
    }

    @Override
    public void onBookmarkListChanged() {
        // Edit mode is dropped when the list empties: updateViews hides the edit button on an
        // empty list, and edit mode hides Add and Done, which would leave no button showing.
        if (this.listView.getItemCount() <= 0) {
            this.editMode = false;
        }
        updateViews();
    }

    @Override
    public void onEditBookmark(int position) {
        Bundle bundle = new Bundle();
        // A negative position is left out, so EditBookmarkFragment falls back to -1, loads no item
        // and saves nothing. The request code is 1200.
        if (position >= 0) {
            bundle.putInt("bookmark_pos", position);
        }
        EditBookmarkFragment.show(this, bundle, 1200);
    }

    /**
     * For example, with 0 items and editMode false, the empty text shows, Edit is hidden, and Add
     * and Done are shown.
     */
    public final void updateViews() {
        if (this.listView.getItemCount() <= 0) {
            this.emptyText.setVisibility(View.VISIBLE);
            this.editButton.setVisibility(View.GONE);
        } else {
            this.emptyText.setVisibility(View.GONE);
            this.editButton.setVisibility(View.VISIBLE);
        }
        // In edit mode the edit button reads Done and is the only way back, since Add and Done are
        // hidden.
        if (this.editMode) {
            ((Button) this.editButton).setText(CallHistoryStringRes.zm_btn_done);
            this.addButton.setVisibility(View.GONE);
            this.doneButton.setVisibility(View.GONE);
        } else {
            ((Button) this.editButton).setText(CallHistoryStringRes.zm_btn_edit);
            this.addButton.setVisibility(View.VISIBLE);
            this.doneButton.setVisibility(View.VISIBLE);
        }
        this.listView.setMode(this.editMode);
    }

    public static void show(@Nullable ZMActivity activity, @Nullable Bundle args, int requestCode) {
        if (activity == null) {
            return;
        }
        if (args == null) {
            args = new Bundle();
        }
        // The request code is handed to the activity, and the result set in onBookmarkSelected
        // comes back under it.
        SimpleActivity.showFromActivity(activity, BookmarkListFragment.class.getName(), args, requestCode);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle saveInstanceState) {
        saveInstanceState.putBoolean("bk_edit", this.editMode);
    }
}
