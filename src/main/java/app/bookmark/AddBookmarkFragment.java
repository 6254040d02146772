/*
 * Shows a screen that turns a title and URL from the arguments bundle into a new stored bookmark.
 * show() launches it through SimpleActivity. onCreateView fills the title field and the URL text
 * from "bookmark_title" and "bookmark_url", then attaches text watchers that keep the title and
 * url fields trimmed. The store button is enabled only while url is non-empty. Pressing it appends
 * a BookmarkItem to this fragment's BookmarkStore and saves; the back button and the store button
 * both dismiss.
 */
package app.bookmark;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zipow.videobox.SimpleActivity;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.UIUtil;

public class AddBookmarkFragment extends ZMDialogFragment implements View.OnClickListener {
    public View backButton;
    public View storeButton;
    @Nullable
    public String title;
    public EditText titleEdit;
    @Nullable
    public String url;
    public TextView urlText;
    /**
     * Each fragment creates its own BookmarkStore; onClick reads its bookmarks list and capacity
     * and calls save on it.
     */
    public BookmarkStore bookmarkStore = new BookmarkStore();

    /**
     * A null fragment does nothing, and null args become an empty bundle, so onCreateView always
     * sees a bundle; the request code passed is 0.
     */
    public static void show(@Nullable Fragment fragment, @Nullable Bundle args) {
        if (fragment == null) {
            return;
        }
        if (args == null) {
            args = new Bundle();
        }
        SimpleActivity.showFromFragment(fragment, AddBookmarkFragment.class.getName(), args, 0, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(LayoutIds.zm_bookmark_add_view, container, false);
        this.backButton = rootview.findViewById(ViewIds.btnBack);
        this.storeButton = rootview.findViewById(ViewIds.btnStore);
        this.titleEdit = (EditText) rootview.findViewById(ViewIds.edtTitle);
        this.urlText = (TextView) rootview.findViewById(ViewIds.txtURL);
        this.backButton.setOnClickListener(this);
        this.storeButton.setOnClickListener(this);
        // BookmarkListFragment puts these keys only when their values are non-empty, so either may
        // be missing; a missing key leaves the field null and it becomes "" just below.
        Bundle argument = getArguments();
        if (argument != null) {
            this.title = argument.getString("bookmark_title");
            this.url = argument.getString("bookmark_url");
        }
        if (this.title == null) {
            this.title = "";
        }
        if (this.url == null) {
            this.url = "";
        }
        // The watchers are attached after these setText calls, so the initial values are shown as
        // given and are not trimmed until the user edits.
        this.titleEdit.setText(this.title);
        this.urlText.setText(this.url);
        // Must run after storeButton is found and url is set; with an empty URL the button starts
        // disabled.
        refreshStoreButton(this);
        this.titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(@Nullable Editable s) {
                // A whitespace-only title is stored as "", and "  News " becomes "News". The title
                // does not affect the store button, so no refresh is done here.
                if (s != null) {
                    String tmp = s.toString().trim();
                    if (StringUtil.isEmptyOrNull(tmp)) {
                        AddBookmarkFragment.this.title = "";
                    } else {
                        AddBookmarkFragment.this.title = tmp;
                    }
                }
            }
        });
        this.urlText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(@Nullable Editable s) {
                if (s != null) {
                    String tmp = s.toString().trim();
                    if (StringUtil.isEmptyOrNull(tmp)) {
                        AddBookmarkFragment.this.url = "";
                    } else {
                        AddBookmarkFragment.this.url = tmp;
                    }
                    // Re-evaluates the button after every URL change, so clearing the URL disables
                    // storing immediately.
                    AddBookmarkFragment.refreshStoreButton(AddBookmarkFragment.this);
                }
            }
        });
        return rootview;
    }

    @Override
    public void dismiss() {
        // The keyboard is closed before the fragment finishes, because the title field may still
        // have focus.
        UIUtil.closeSoftKeyboard(getActivity(), getView());
        finishFragment(true);
    }

    @Override
    public void onClick(View v) {
        if (v == this.storeButton) {
            // With an empty URL nothing is stored, but the screen is still dismissed.
            if (!StringUtil.isEmptyOrNull(this.url)) {
                BookmarkItem item = new BookmarkItem(this.title, this.url);
                BookmarkStore store = this.bookmarkStore;
                // Adds only while the list holds at most capacity entries. It saves only when the
                // add succeeded.
                if (store.bookmarks.size() <= store.capacity && store.bookmarks.add(item)) {
                    store.save();
                }
            }
            dismiss();
        } else if (v == this.backButton) {
            dismiss();
        }
    }

    /**
     * The button is enabled exactly when url is neither null nor empty. It is called both at view
     * creation and from the URL watcher.
     */
    public static void refreshStoreButton(AddBookmarkFragment fragment) {
        fragment.storeButton.setEnabled(!StringUtil.isEmptyOrNull(fragment.url));
    }
}
