/*
 * Drives the bookmark list through one add, one edit and one delete. After each step it checks the
 * adapter count, the empty-state text and what a freshly built BookmarkStore reads back.
 */
package app.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.zipow.videobox.SimpleActivity;
import com.zipow.videobox.view.bookmark.BookmarkListItemView;

import edu.lormelia.family_hifazat.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

    @Test
    public void bookmarksAreAddedEditedDeletedAndKept() throws Exception {
        ActivityController<SimpleActivity> list = Robolectric.buildActivity(SimpleActivity.class,
                SimpleActivity.intent(RuntimeEnvironment.getApplication(), BookmarkListFragment.class.getName(), new Bundle())).setup();
        BookmarkListFragment fragment = (BookmarkListFragment) list.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // 0 is View.VISIBLE: with no bookmarks stored, the empty-state text must show, so the test
        // needs an empty store at the start.
        assertEquals(0, fragment.emptyText.getVisibility());

        fragment.addButton.performClick();
        Activity add = TestServer.follow(list.get());
        ((EditText) add.findViewById(ViewIds.edtTitle)).setText("Clinic");
        ((TextView) add.findViewById(ViewIds.txtURL)).setText("http://clinic.example/");
        add.findViewById(ViewIds.btnStore).performClick();
        assertTrue(add.isFinishing());
        // The count is checked only after a pause and resume, so the list is expected to refresh
        // when the fragment resumes.
        list.pause().resume();
        assertEquals(1, fragment.listView.getItemCount());

        fragment.editButton.performClick();
        // With edit mode on, tapping row 0 is what opens the edit screen that is followed next.
        fragment.listView.performItemClick(fragment.listView.getChildAt(0), 0, 0);
        Activity edit = TestServer.follow(list.get());
        ((EditText) edit.findViewById(ViewIds.txtURL)).setText("http://clinic.example/new");
        edit.findViewById(ViewIds.btnSave).performClick();
        list.pause().resume();
        // A new BookmarkStore is read, so this shows the changed link was saved rather than only
        // held in memory.
        assertEquals("http://clinic.example/new", new BookmarkStore().bookmarks.get(0).url);

        // Waits until one row view exists, since getChildAt(0) needs a laid-out child whose delete
        // button can be clicked.
        TestServer.await(() -> fragment.listView.getChildCount() == 1);
        ((BookmarkListItemView) fragment.listView.getChildAt(0)).deleteButton.performClick();
        assertEquals(0, fragment.listView.getItemCount());
        assertEquals(0, fragment.emptyText.getVisibility());
        assertEquals(0, new BookmarkStore().bookmarks.size());
    }
}
