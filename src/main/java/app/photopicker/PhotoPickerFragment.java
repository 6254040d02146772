/*
 * A full-screen photo picker hosted in a SimpleActivity. show packs the limit and preselected
 * paths as arguments. onCreateView builds the PhotoPickerAdapter from the media store once and
 * reuses it when the view is recreated, wiring photo clicks, selection changes and the camera tile
 * back to this fragment. takePhoto reserves a media store entry for the camera to fill, and
 * onActivityResult either reloads and selects the new photo or deletes the unused entry. Done
 * returns the selection to the activity's caller and finishes.
 */
package app.photopicker;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zipow.videobox.SimpleActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.photopicker.model.MediaItem;
import app.photopicker.model.PhotoItem;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Grid of the device's photos to pick from. Done returns the picked paths to the calling activity
 * under EXTRA_SELECTED_PHOTOS; tapping a photo opens the preview.
 */
public class PhotoPickerFragment extends Fragment {

  public static final String ARG_MAX_COUNT = "MAX_COUNT";
  /**
   * Sets both the adapter's column count and the grid's span count, and defaults to 3.
   */
  public static final String ARG_COLUMN = "column";
  /**
   * When this key and the preview key are absent, as after show, each defaults to true.
   */
  public static final String ARG_SHOW_CAMERA = "SHOW_CAMERA";
  public static final String ARG_PREVIEW_ENABLED = "PREVIEW_ENABLED";
  /**
   * This holds the same key string as EXTRA_SELECTED_PHOTOS, but one is read from the fragment's
   * arguments and the other is written into the result intent.
   */
  public static final String ARG_SELECTED_PHOTOS = "SELECTED_PHOTOS";
  public static final String EXTRA_SELECTED_PHOTOS = "SELECTED_PHOTOS";
  /**
   * Matched in onActivityResult to tell the camera's result apart from others delivered to this
   * fragment.
   */
  public static final int REQUEST_TAKE_PHOTO = 1;

  /**
   * Kept across view recreation, so the selection and loaded directories survive a return from the
   * preview.
   */
  public PhotoPickerAdapter photoAdapter;
  public Button doneButton;
  /**
   * Set by takePhoto; onActivityResult compares it with the reloaded photos, or deletes the
   * reserved entry when the capture does not succeed.
   */
  @Nullable public Uri capturedPhotoUri;

  /**
   * A static nested class that carries an explicit fragment reference rather than an inner class's
   * implicit one.
   */
  public static class PhotoClickHandler implements PhotoItemClickListener {

    public final PhotoPickerFragment this$0;

    public PhotoClickHandler(PhotoPickerFragment fragment) {
      this.this$0 = fragment;
    }
  }

  /**
   * Built the same way as PhotoClickHandler and installed as the adapter's selection listener.
   */
  public static class SelectionHandler implements PhotoSelectionListener {

    public final PhotoPickerFragment this$0;

    public SelectionHandler(PhotoPickerFragment fragment) {
      this.this$0 = fragment;
    }
  }

  /**
   * Only the limit and preselected paths are set here, so the column, camera and preview arguments
   * take their defaults. selectedPhotos may be null, and requestCode is passed through to
   * SimpleActivity.
   */
  public static void show(Activity activity, int maxCount, @Nullable ArrayList<String> selectedPhotos, int requestCode) {
    Bundle args = new Bundle();
    args.putInt(ARG_MAX_COUNT, maxCount);
    args.putStringArrayList(ARG_SELECTED_PHOTOS, selectedPhotos);
    SimpleActivity.showFromActivity(activity, PhotoPickerFragment.class.getName(), args, requestCode);
  }

  /** Opens the preview of the shown photos at index, over the grid; back returns to the grid. */
  public static void openPreview(PhotoPickerFragment fragment, int index, List<String> paths, ArrayList<String> selectedPaths) {
    // The paths are copied into a new ArrayList because a Bundle stores only ArrayList;
    // selectedPaths is stored as given.
    Bundle args = new Bundle();
    args.putStringArrayList(PhotoPreviewFragment.ARG_PATHS, new ArrayList<>(paths));
    args.putStringArrayList(PhotoPreviewFragment.ARG_SELECTED_PATHS, selectedPaths);
    args.putInt(PhotoPreviewFragment.ARG_CURRENT_ITEM, index);
    // The preview gets the adapter's current limit, which may have come from the default of 9.
    args.putInt(ARG_MAX_COUNT, fragment.photoAdapter.maxCount);
    PhotoPreviewFragment preview = new PhotoPreviewFragment();
    preview.setArguments(args);
    // The picker is set as the preview's target fragment with request code 0.
    preview.setTargetFragment(fragment, 0);
    // Replaces whatever fills the container that holds this fragment's view, found through the
    // parent view's id. requireView throws if the view does not exist, and the parent must have an
    // id. addToBackStack keeps this fragment instance, so popping brings its view back.
    fragment.getParentFragmentManager().beginTransaction()
        .replace(((View) fragment.requireView().getParent()).getId(), preview)
        .addToBackStack(null)
        .commit();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(LayoutIds.zm_picker_fragment_photo_picker, container, false);
    // An absent argument bundle becomes an empty one, so every read below falls back to its
    // default.
    Bundle args = getArguments() != null ? getArguments() : new Bundle();
    int columnCount = args.getInt(ARG_COLUMN, 3);
    // Null only on first creation. When the view is rebuilt after the preview is popped, the same
    // adapter, selection and directories are kept.
    if (photoAdapter == null) {
      // The media store is queried synchronously here, on the main thread. The limit defaults to
      // 9.
      photoAdapter = new PhotoPickerAdapter(requireContext(), Glide.with(this), loadPhotoDirectories(),
          args.getStringArrayList(ARG_SELECTED_PHOTOS), columnCount, args.getInt(ARG_MAX_COUNT, 9));
      photoAdapter.hasCamera = args.getBoolean(ARG_SHOW_CAMERA, true);
      photoAdapter.previewOnClick = args.getBoolean(ARG_PREVIEW_ENABLED, true);
      photoAdapter.itemClickListener = new PhotoClickHandler(this);
      photoAdapter.selectionListener = new SelectionHandler(this);
      photoAdapter.cameraClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
          takePhoto();
        }
      };
    } else {
      // Glide's request manager is tied to this fragment, so it is fetched again for each new
      // view.
      photoAdapter.requestManager = Glide.with(this);
    }
    RecyclerView recyclerView = view.findViewById(ViewIds.listView);
    recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), columnCount));
    recyclerView.setAdapter(photoAdapter);
    doneButton = view.findViewById(ViewIds.btnDone);
    doneButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent data = new Intent();
        // Only Done sets RESULT_OK; finishing the activity then delivers the list to the caller.
        data.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, photoAdapter.getAllSelectedPaths());
        requireActivity().setResult(Activity.RESULT_OK, data);
        requireActivity().finish();
      }
    });
    view.findViewById(ViewIds.btnBack).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Finishes without setResult, so the caller gets Android's default RESULT_CANCELED with no
        // data.
        requireActivity().finish();
      }
    });
    // Must run after doneButton is assigned; it sets Done's text and state for any preselected
    // photos.
    onSelectionChanged();
    return view;
  }

  /** All photos first, then one directory per media store bucket, newest photos first. */
  public List<MediaItem> loadPhotoDirectories() {
    // The All directory takes an empty id and gets every photo in the same newest-first order.
    MediaItem all = new MediaItem("", "All");
    // Insertion order is kept, and rows arrive newest first, so buckets are ordered by their
    // newest photo. For example, photos newest to oldest in Camera, Screenshots, Camera give All
    // with 3, Camera with 2, Screenshots with 1.
    Map<String, MediaItem> buckets = new LinkedHashMap<>();
    // The order here fixes the column indexes 0 to 3 read below.
    String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
    // try-with-resources closes the cursor and skips the close when query returns null; the loop
    // condition also handles null, leaving only the empty All directory.
    try (Cursor cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
      while (cursor != null && cursor.moveToNext()) {
        long id = cursor.getLong(0);
        PhotoItem photo = new PhotoItem(id, cursor.getString(1),
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
        MediaItem bucket = buckets.get(cursor.getString(2));
        if (bucket == null) {
          bucket = new MediaItem(cursor.getString(2), cursor.getString(3));
          buckets.put(bucket.id, bucket);
        }
        // The same PhotoItem object goes into both its bucket and All, so both lists share each
        // photo.
        bucket.photos.add(photo);
        all.photos.add(photo);
      }
    }
    List<MediaItem> directories = new ArrayList<>();
    directories.add(all);
    directories.addAll(buckets.values());
    return directories;
  }

  public void takePhoto() {
    // Reserves an empty media store row for the camera to write into; insert may return null, in
    // which case nothing is launched or deleted.
    capturedPhotoUri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, capturedPhotoUri);
    // Launches only when a row was reserved and some activity can handle the capture intent.
    if (capturedPhotoUri != null && intent.resolveActivity(requireContext().getPackageManager()) != null) {
      startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    } else if (capturedPhotoUri != null) {
      // With no camera app available, the reserved row is removed at once so no empty entry
      // remains.
      requireContext().getContentResolver().delete(capturedPhotoUri, null, null);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
      // The new photo is in the media store now: reload the directories and pick it.
      photoAdapter.items = loadPhotoDirectories();
      // Index 0 is always All, which holds every photo, so the new one is found whichever
      // directory is shown. It is selected only if not already selected and the adapter still
      // allows more.
      for (PhotoItem photo : photoAdapter.items.get(0).getPhotos()) {
        if (photo.uri.equals(capturedPhotoUri) && !photoAdapter.isSelected(photo) && photoAdapter.canSelectMore()) {
          photoAdapter.toggleSelection(photo);
        }
      }
      // The adapter was given a new items list directly, so it must be told to redraw everything.
      photoAdapter.notifyDataSetChanged();
      onSelectionChanged();
    } else if (requestCode == REQUEST_TAKE_PHOTO && capturedPhotoUri != null) {
      requireContext().getContentResolver().delete(capturedPhotoUri, null, null);
    }
  }

  /** Done shows the count picked against the most allowed, and is enabled once one is picked. */
  public void onSelectionChanged() {
    // The count is the number of selected paths across all directories.
    int count = photoAdapter.getSelectedCount();
    doneButton.setEnabled(count > 0);
    // The format string gets the count and the limit, for example 2 and 9 when two of at most nine
    // are picked.
    doneButton.setText(getString(app.resources.StringRes.zm_picker_done_with_count, count, photoAdapter.maxCount));
  }
}
