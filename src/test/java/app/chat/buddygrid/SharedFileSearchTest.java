/*
 * Exercises the shared-file search adapter against a real MMFileContentMgr placed in the PTApp
 * singleton: filtering and ordering a first page, merging a second, bolding a highlighted name,
 * and unsharing through the delete dialog. A second test checks the buddy grid's add and remove
 * cells.
 */
package app.chat.buddygrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.FrameLayout;

import com.zipow.videobox.SimpleActivity;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.ptapp.PTAppProtos;
import com.zipow.videobox.ptapp.mm.MMFileContentMgr;
import com.zipow.videobox.ptapp.mm.ZoomFile;
import com.zipow.videobox.view.mm.MMZoomFileView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SharedFileSearchTest {
  private final MMFileContentMgr files = new MMFileContentMgr();

  /**
   * Registers a file in the manager with one share time stored under the key chat-<id>, which the
   * unshare step later targets.
   */
  private ZoomFile file(String id, String name, int type, long sharedAt) {
    ZoomFile file = new ZoomFile(id, name, 1);
    file.fileType = type;
    file.shareTimes.put("chat-" + id, sharedAt);
    files.files.put(id, file);
    return file;
  }

  /**
   * Builds a results page that lists the ids in the given order, with no match info.
   */
  private PTAppProtos.FileFilterSearchResults results(String... ids) {
    PTAppProtos.FileFilterSearchResults results = new PTAppProtos.FileFilterSearchResults();
    for (String id : ids) {
      PTAppProtos.FileFilterSearchResult result = new PTAppProtos.FileFilterSearchResult();
      result.fileId = id;
      results.searchResultList.add(result);
    }
    return results;
  }

  @Test
  public void searchResultsAreFilteredSortedMergedAndUnshared() {
    // The adapter is expected to look files up through PTApp, so the manager is installed before
    // any result is added.
    PTApp.getInstance().zoomFileContentMgr = files;
    file("a", "résumé.pdf", 1, 100);
    file("b", "notes.txt", 1, 300);
    file("w", "board", 6, 500);
    file("c", "scan.png", 1, 200);
    SimpleActivity activity = Robolectric.buildActivity(SimpleActivity.class).setup().get();
    FileSearchAdapter adapter = new FileSearchAdapter(activity, false);

    // "w" is a whiteboard (type 6) and "x" is unknown: both left out; latest shared first
    PTAppProtos.FileFilterSearchResults first = results("a", "w", "x", "b");
    PTAppProtos.FileMatchInfo match = new PTAppProtos.FileMatchInfo();
    match.highlightType = 1;
    PTAppProtos.HighlightPositionItem bytes = new PTAppProtos.HighlightPositionItem();
    bytes.start = 0;
    bytes.end = 8; // "résumé" is 8 bytes of UTF-8, 6 chars
    match.matchInfosList.add(bytes);
    first.searchResultList.get(0).matchInfosList.add(match);
    // Share times b=300 and a=100 give the order b, a; w and x are dropped, so the count is 2.
    adapter.appendSearchResults(first);
    assertEquals("b", adapter.getFileInfo(0).webId);
    assertEquals("a", adapter.getFileInfo(1).webId);
    assertEquals(2, adapter.getCount());

    // a second page: the known "b" keeps its place, "c" goes after
    adapter.mergeSearchResults(results("c", "b"));
    assertEquals(3, adapter.getCount());
    assertEquals("c", adapter.getFileInfo(2).webId);

    MMZoomFileView row = (MMZoomFileView) adapter.getView(1, null, new FrameLayout(activity));
    Spanned name = (Spanned) row.getText();
    StyleSpan bold = name.getSpans(0, name.length(), StyleSpan.class)[0];
    assertEquals(Typeface.BOLD, bold.getStyle());
    // The highlight range 0..8 is in bytes, yet the span ends at char 6, so the adapter must
    // convert byte offsets to characters before bolding.
    assertEquals(6, name.getSpanEnd(bold));

    // unsharing "a" from its chat: the Delete button does it
    DeleteSharedFileDialog.showDeleteDialog(activity.getSupportFragmentManager(), "a", new ShareTarget("chat-a"), false);
    // Idling the main looper lets the dialog fragment's transaction commit and its dialog show.
    shadowOf(Looper.getMainLooper()).idle();
    android.app.Dialog dialog = ShadowDialog.getLatestDialog();
    ((app.ui.alert.AlertDialog2) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // File a had only one share, so removing it leaves shareTimes empty.
    assertTrue(files.getFileWithWebFileID("a").shareTimes.isEmpty());
  }

  @Test
  public void anEmptyBuddyGridWithTheRemoveButtonShowsAddThenRemove() {
    SimpleActivity activity = Robolectric.buildActivity(SimpleActivity.class).setup().get();
    BuddyGridAdapter grid = new BuddyGridAdapter(activity, null);
    grid.showRemoveButton = true;
    FrameLayout parent = new FrameLayout(activity);
    // With no buddies, position 0 is the add cell and position 1 the remove cell.
    assertEquals("Add", grid.getView(0, null, parent).getTag());
    assertEquals("Remove", grid.getView(1, null, parent).getTag());
  }
}
