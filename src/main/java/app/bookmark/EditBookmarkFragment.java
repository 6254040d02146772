/*
 * Edits the bookmark at a given position in a BookmarkStore list and writes the change back.
 * onCreateView reads "bookmark_pos" from the arguments and, if the position is in range, loads
 * that item's title and URL into two editable fields. It then attaches watchers that keep title
 * and url trimmed. Save is enabled only while url is non-empty; pressing it replaces the item at
 * the same position and saves the store. A missing or out-of-range position leaves the fields
 * empty and makes save store nothing.
 */
package app.bookmark;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zipow.videobox.SimpleActivity;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.UIUtil;

public class EditBookmarkFragment extends ZMDialogFragment implements View.OnClickListener {
    public View backButton;
    public View saveButton;
    /**
     * -1 marks "no item". onClick checks the range again before writing.
     */
    public int position = -1;
    public String title;
    public EditText titleEdit;
    public String url;
    public EditText urlEdit;
    /**
     * This store belongs to this fragment; position indexes into its bookmarks list.
     */
    public BookmarkStore bookmarkStore = new BookmarkStore();

    public static void show(@Nullable Fragment fragment, @Nullable Bundle args, int requestCode) {
        if (fragment == null) {
            return;
        }
        if (args == null) {
            args = new Bundle();
        }
        // The request code is forwarded, for example 1200 from
        // BookmarkListFragment.onEditBookmark, and 0 is passed as the last argument.
        SimpleActivity.showFromFragment(fragment, EditBookmarkFragment.class.getName(), args, requestCode, 0);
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
        View rootview = inflater.inflate(LayoutIds.zm_bookmark_edit_view, container, false);
        this.backButton = rootview.findViewById(ViewIds.btnBack);
        this.saveButton = rootview.findViewById(ViewIds.btnSave);
        this.titleEdit = (EditText) rootview.findViewById(ViewIds.edtTitle);
        this.urlEdit = (EditText) rootview.findViewById(ViewIds.txtURL);
        this.backButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        Bundle argument = getArguments();
        if (argument != null) {
            this.position = argument.getInt("bookmark_pos", -1);
            // The range check keeps get from throwing: with 3 bookmarks, position 3 or -1 yields
            // null and both fields stay empty.
            BookmarkItem item = this.position >= 0 && this.position < this.bookmarkStore.bookmarks.size()
                    ? this.bookmarkStore.bookmarks.get(this.position) : null;
            if (!(this.position < 0 || item == null)) {
                this.title = item.title;
                this.url = item.url;
            }
        }
        // A null URL from the arguments or from the item becomes "", so the fields never receive
        // null.
        if (StringUtil.isEmptyOrNull(this.url)) {
            this.url = "";
        }
        this.urlEdit.setText(this.url);
        if (StringUtil.isEmptyOrNull(this.title)) {
            this.title = "";
        }
        this.titleEdit.setText(this.title);
        // Must follow the url assignment; an empty URL leaves Save disabled.
        refreshSaveButton(this);
        this.titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(@Nullable Editable s) {
                if (s != null) {
                    // As on the add screen, the title is trimmed only once the user edits it; the
                    // loaded title is kept verbatim.
                    String tmp = s.toString().trim();
                    if (StringUtil.isEmptyOrNull(tmp)) {
                        EditBookmarkFragment.this.title = "";
                    } else {
                        EditBookmarkFragment.this.title = tmp;
                    }
                }
            }
        });
        this.urlEdit.addTextChangedListener(new TextWatcher() {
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
                        EditBookmarkFragment.this.url = "";
                    } else {
                        EditBookmarkFragment.this.url = tmp;
                    }
                    EditBookmarkFragment.refreshSaveButton(EditBookmarkFragment.this);
                }
            }
        });
        return rootview;
    }

    @Override
    public void dismiss() {
        UIUtil.closeSoftKeyboard(getActivity(), getView());
        finishFragment(true);
    }

    @Override
    public void onClick(View v) {
        if (v == this.backButton) {
            dismiss();
        } else if (v == this.saveButton) {
            // The position is checked against the current list size again, because set throws for
            // any index outside 0..size-1.
            if (!StringUtil.isEmptyOrNull(this.url)
                    && this.position >= 0 && this.position < this.bookmarkStore.bookmarks.size()) {
                BookmarkItem item = new BookmarkItem(this.title, this.url);
                // set replaces the item in place, so the list order and the positions of other
                // bookmarks stay unchanged.
                this.bookmarkStore.bookmarks.set(this.position, item);
                this.bookmarkStore.save();
            }
            dismiss();
        }
    }

    /**
     * Same rule as the add screen: Save is enabled only while url is neither null nor empty.
     */
    public static void refreshSaveButton(EditBookmarkFragment ff) {
        ff.saveButton.setEnabled(!StringUtil.isEmptyOrNull(ff.url));
    }
}
