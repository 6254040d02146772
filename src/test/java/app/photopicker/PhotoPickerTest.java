/*
 * Runs PhotoPickerFragment over a content provider registered under MediaStore.AUTHORITY, so every
 * media query the picker makes returns the same three rows. The test opens the picker in
 * SimpleActivity with a limit of two and picks photos on the grid. It then opens
 * PhotoPreviewFragment on one photo, unchecks it there and goes back. Finally it picks again, taps
 * Done and checks that the result intent carries the chosen paths in grid order.
 */
package app.photopicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zipow.videobox.SimpleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.resources.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

  /** The media store: three photos, newest first, in two buckets. */
  public static class Photos extends ContentProvider {
    @Override public boolean onCreate() {
      return true;
    }

    /**
     * The uri, selection, args and sort order are ignored, and each row is added positionally in
     * the caller's projection order; MatrixCursor throws if the projection does not have exactly
     * four columns.
     */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(projection);
      // The ids run 3, 2, 1, so the first row is the newest, and two of the three rows share the
      // camera bucket.
      cursor.addRow(new Object[] {3, "/sdcard/DCIM/c.jpg", "camera", "Camera"});
      cursor.addRow(new Object[] {2, "/sdcard/DCIM/b.jpg", "camera", "Camera"});
      cursor.addRow(new Object[] {1, "/sdcard/Download/a.jpg", "download", "Download"});
      return cursor;
    }

    @Override public String getType(Uri uri) {
      return null;
    }

    @Override public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  @Test
  public void photosArePickedUpToTheLimitPreviewedAndReturned() {
    // Registering the provider under the media store authority sends the picker's queries to
    // Photos instead of the device media store.
    Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
    Bundle args = new Bundle();
    // A maximum count of 2 caps the selection, so the third pick in the loop below is refused.
    args.putInt(PhotoPickerFragment.ARG_MAX_COUNT, 2);
    SimpleActivity activity = Robolectric.buildActivity(SimpleActivity.class,
        SimpleActivity.intent(RuntimeEnvironment.getApplication(), PhotoPickerFragment.class.getName(), args)).setup().get();
    // SimpleActivity places the named fragment in android.R.id.content, which is where both the
    // picker and later the preview are found.
    PhotoPickerFragment picker = (PhotoPickerFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    RecyclerView grid = activity.findViewById(ViewIds.listView);
    shadowOf(Looper.getMainLooper()).idle();
    // the camera tile, then the three photos
    assertEquals(4, grid.getAdapter().getItemCount());
    assertFalse(picker.doneButton.isEnabled());

    // Positions 1 to 3 are the photos because position 0 is the camera tile, and the looper is
    // idled after each click so the count is updated before the next pick.
    for (int position = 1; position <= 3; position++) {
      ((PhotoPickerAdapter.PhotoViewHolder) grid.findViewHolderForAdapterPosition(position)).selectedMark.performClick();
      shadowOf(Looper.getMainLooper()).idle();
    }
    // the third pick is past the limit of two
    assertEquals("Done (2/2)", picker.doneButton.getText().toString());
    // A visibility of 0 is View.VISIBLE, so the refused third photo shows its cover view.
    assertEquals(0, ((PhotoPickerAdapter.PhotoViewHolder) grid.findViewHolderForAdapterPosition(3)).coverView.getVisibility());

    // the preview of the second photo: unchecking it frees a place back on the grid
    ((PhotoPickerAdapter.PhotoViewHolder) grid.findViewHolderForAdapterPosition(2)).photoView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    PhotoPreviewFragment preview = (PhotoPreviewFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    // The photo at grid position 2 opens on page 1, one lower, because the camera tile is not a
    // page of the preview.
    assertEquals(1, preview.viewPager.getCurrentItem());
    assertTrue(preview.selectCheckBox.isChecked());
    preview.selectCheckBox.performClick();
    // Back returns to the grid, where Done now reads 1 of 2 after the uncheck in the preview.
    activity.findViewById(ViewIds.btnBack).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Done (1/2)", ((TextView) activity.findViewById(ViewIds.btnDone)).getText().toString());

    // The grid is looked up again after returning from the preview instead of reusing the earlier
    // reference.
    grid = activity.findViewById(ViewIds.listView);
    ((PhotoPickerAdapter.PhotoViewHolder) grid.findViewHolderForAdapterPosition(3)).selectedMark.performClick();
    activity.findViewById(ViewIds.btnDone).performClick();
    assertTrue(activity.isFinishing());
    // Done finishes the activity with RESULT_OK, and the paths are listed under
    // EXTRA_SELECTED_PHOTOS in grid order.
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(Arrays.asList("/sdcard/DCIM/c.jpg", "/sdcard/Download/a.jpg"),
        shadowOf(activity).getResultIntent().getStringArrayListExtra(PhotoPickerFragment.EXTRA_SELECTED_PHOTOS));
  }
}
