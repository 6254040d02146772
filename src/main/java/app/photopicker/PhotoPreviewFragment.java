/*
 * Shows the picker's photos as swipeable pages with a check box that adds the shown photo to, or
 * removes it from, a bounded selection. The selection is mirrored in a horizontal thumbnail strip.
 * onCreateView reads the paths, the picks and the limit from the arguments, then wires the pager,
 * the strip, the check box and the back button, and syncs the box to the opening page. Page
 * changes and box changes both go through the shared selectedPaths list and then refresh the
 * strip's highlighted position. When the view is destroyed, the picks are copied back to the
 * target picker fragment and full screen is cleared.
 */
package app.photopicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Full-screen pages of the picker's photos with a check box for the shown one and a strip of the
 * picked ones. Going back hands the picks to the picker it was opened from.
 */
public class PhotoPreviewFragment extends Fragment {

  /**
   * Argument keys; the limit is read under PhotoPickerFragment.ARG_MAX_COUNT instead.
   */
  public static final String ARG_PATHS = "PATHS";
  public static final String ARG_SELECTED_PATHS = "SELECTED_PATHS";
  public static final String ARG_CURRENT_ITEM = "ARG_CURRENT_ITEM";

  /**
   * Page order: index i here is page i of viewPager. A non-null value marks the fields as already
   * filled, so a recreated view keeps the picks made so far instead of rereading the arguments.
   */
  public List<String> paths;
  /**
   * A copy of the argument list, so picking here never changes the caller's list; the argument
   * must be present, because copying null throws.
   */
  public ArrayList<String> selectedPaths;
  /**
   * Largest number of picks allowed; 9 when the argument is missing.
   */
  public int maxCount;
  // path -> its page index in viewPager
  public Map<String, Integer> pathPositions = new HashMap<>();
  public ViewPager viewPager;
  public CheckBox selectCheckBox;
  public View topBar;
  public View bottomBar;
  public View thumbnailBar;
  public HorizontalPhotoAdapter thumbnailAdapter;

  public static class PagerTapHandler implements PagerClickListener {

    public final PhotoPreviewFragment this$0;

    public PagerTapHandler(PhotoPreviewFragment fragment) {
      this.this$0 = fragment;
    }
  }

  public static class ThumbnailSelectHandler implements ThumbnailSelectionListener {

    public final PhotoPreviewFragment this$0;

    public ThumbnailSelectHandler(PhotoPreviewFragment fragment) {
      this.this$0 = fragment;
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(LayoutIds.zm_picker_fragment_image_pager, container, false);
    Bundle args = requireArguments();
    if (paths == null) {
      paths = args.getStringArrayList(ARG_PATHS);
      selectedPaths = new ArrayList<>(args.getStringArrayList(ARG_SELECTED_PATHS));
      maxCount = args.getInt(PhotoPickerFragment.ARG_MAX_COUNT, 9);
    }
    // Runs on every view creation; a path listed twice maps to its last page.
    for (int i = 0; i < paths.size(); i++) {
      pathPositions.put(paths.get(i), i);
    }
    topBar = view.findViewById(ViewIds.topBar);
    bottomBar = view.findViewById(ViewIds.bottomBar);
    thumbnailBar = view.findViewById(ViewIds.thumbnailBar);
    selectCheckBox = view.findViewById(ViewIds.check);
    viewPager = view.findViewById(ViewIds.viewpager);
    // Glide.with(this) ties the image loads of both adapters to this fragment's lifecycle.
    viewPager.setAdapter(new PhotoPagerAdapter(Glide.with(this), paths, new PagerTapHandler(this)));
    thumbnailAdapter = new HorizontalPhotoAdapter(Glide.with(this), selectedPaths, new ThumbnailSelectHandler(this));
    // The layout's thumbnailBar must be a RecyclerView, or this cast throws.
    RecyclerView thumbnails = (RecyclerView) thumbnailBar;
    thumbnails.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
    thumbnails.setAdapter(thumbnailAdapter);
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override public void onPageSelected(int position) {
        updateCheckBox();
      }
    });
    // This also fires when updateCheckBox sets the box, and then the checks below leave the list
    // unchanged. Example with maxCount 9 and 9 picks: checking a tenth photo unchecks the box,
    // which re-enters this method with checked false; remove finds nothing, and the strip loses
    // its highlight (index -1).
    selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton button, boolean checked) {
        String path = paths.get(viewPager.getCurrentItem());
        if (checked && !selectedPaths.contains(path)) {
          if (selectedPaths.size() >= maxCount) {
            button.setChecked(false);
            return;
          }
          selectedPaths.add(path);
        } else if (!checked) {
          // A String argument selects remove(Object), so the path itself is dropped, not an index.
          selectedPaths.remove(path);
        }
        // indexOf is -1 for a photo that is not picked, so no thumbnail is highlighted.
        thumbnailAdapter.selectedPosition = selectedPaths.indexOf(path);
        thumbnailAdapter.notifyDataSetChanged();
      }
    });
    view.findViewById(ViewIds.btnBack).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        getParentFragmentManager().popBackStack();
      }
    });
    // The box is synced explicitly because onPageSelected need not fire when the item does not
    // change, as when opening on page 0.
    viewPager.setCurrentItem(args.getInt(ARG_CURRENT_ITEM, 0));
    updateCheckBox();
    return view;
  }

  /**
   * Needs a non-empty paths list: an empty one makes paths.get throw here.
   */
  public void updateCheckBox() {
    String path = paths.get(viewPager.getCurrentItem());
    selectCheckBox.setChecked(selectedPaths.contains(path));
    thumbnailAdapter.selectedPosition = selectedPaths.indexOf(path);
    thumbnailAdapter.notifyDataSetChanged();
  }

  /** With the bars hidden the photo takes the whole screen, status bar included. */
  public void onChromeVisibilityChanged() {
    // Reads topBar's visibility, so call this after the bars are shown or hidden.
    if (topBar.getVisibility() == View.VISIBLE) {
      requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    } else {
      requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Takes the window out of full screen whatever the bars' last state was.
    requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // Runs whenever the view goes, a rotation included, and hands the picks each time to the
    // fragment set as target; with no target, nothing is handed back.
    PhotoPickerFragment picker = (PhotoPickerFragment) getTargetFragment();
    if (picker != null) {
      // A fresh copy, so the picker and this fragment never share one list.
      picker.photoAdapter.selectedPaths = new ArrayList<>(selectedPaths);
      // Recomputed only after the new list is assigned.
      picker.photoAdapter.selectable = picker.photoAdapter.canSelectMore();
      picker.photoAdapter.notifyDataSetChanged();
      picker.onSelectionChanged();
    }
  }
}
