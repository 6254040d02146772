/*
 * Backs the picker grid with one tile per entry of getPhotos(), plus a camera tile at position 0
 * when hasCamera is set and currentDirectoryIndex is 0. The selection is kept in the inherited
 * selectedPaths. Tapping a tile's mark toggles its path within maxCount; when maxCount is 1 or
 * less, a tap replaces the selection. Once the limit is reached, selectable turns false and a full
 * rebind covers and disables every unselected tile. Tapping a photo either opens
 * PhotoPickerFragment's preview or acts as a tap on the mark.
 */
package app.photopicker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.photopicker.model.MediaItem;
import app.photopicker.model.PhotoItem;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import us.zoom.androidlib.util.AndroidLifecycleUtils;
import us.zoom.androidlib.util.OsUtil;
import us.zoom.androidlib.util.UIUtil;

public class PhotoPickerAdapter extends BasePhotoAdapter {

  public static class PhotoViewHolder extends RecyclerView.ViewHolder {

    public ImageView photoView;
    public View selectedMark;
    public View coverView;

    public PhotoViewHolder(@NonNull View itemView) {
      super(itemView);

      photoView = itemView.findViewById(ViewIds.iv_photo);
      selectedMark = itemView.findViewById(ViewIds.v_selected);
      coverView = itemView.findViewById(ViewIds.cover);
    }
  }

  /**
   * The display width from UIUtil divided by columnCount; for example, a width of 1080 with 3
   * columns gives 360, used as the square load size.
   */
  public int thumbnailSize;

  @Nullable
  public PhotoSelectionListener selectionListener = null;

  @Nullable public PhotoItemClickListener itemClickListener = null;

  @Nullable public View.OnClickListener cameraClickListener = null;

  public boolean hasCamera = true;

  public boolean previewOnClick = true;

  public int maxCount = 9;

  // true while more photos may be selected; otherwise unselected items are disabled
  public boolean selectable = true;

  public int columnCount = 3;

  public RequestManager requestManager;

  public PhotoPickerAdapter(@NonNull Context context, RequestManager requestManager, List<MediaItem> items,
      @Nullable ArrayList<String> selectedPhotos, int columnCount, int maxCount) {
    this.items = items;
    this.requestManager = requestManager;
    updateThumbnailSize(context, this.columnCount);
    this.maxCount = maxCount;
    // The size is computed from the columnCount argument, which also replaces the field's default
    // of 3.
    updateThumbnailSize(context, columnCount);
    this.selectedPaths = new ArrayList<>();
    if (selectedPhotos != null) {
      selectedPaths.addAll(selectedPhotos);
    }
  }

  public final void updateThumbnailSize(Context context, int columnCount) {
    this.columnCount = columnCount;
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    // With no window manager, the previous thumbnailSize is kept, and that is 0 on the first call.
    if (wm != null) {
      this.thumbnailSize = UIUtil.getDisplayWidth(context) / this.columnCount;
    }
  }

  @Override
  @NonNull public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder = new PhotoViewHolder(LayoutInflater
        .from(parent.getContext())
        .inflate(LayoutIds.zm_picker_item_photo, parent, false));
    // Type 100 is the camera tile at position 0. It has no selection mark, shows a centered icon,
    // and forwards its clicks to cameraClickListener.
    if (viewType == 100) {
      ((PhotoViewHolder) holder).selectedMark.setVisibility(View.GONE);
      ((PhotoViewHolder) holder).photoView.setScaleType(ImageView.ScaleType.CENTER);
      ((PhotoViewHolder) holder).photoView.setOnClickListener(new ForwardingClickListener(this));
    }

    return holder;
  }

  public void onBindViewHolder(@NonNull final PhotoViewHolder holder, final int position) {
    if (getItemViewType(position) == 101) {
      // With the camera tile shown, grid position 3 maps to photo index 2, so this shift undoes
      // the extra leading tile.
      final PhotoItem item = (PhotoItem) getPhotos().get(shouldShowCamera() ? position - 1 : position);
      if (AndroidLifecycleUtils.a(holder.photoView.getContext())) {
        RequestOptions options = new RequestOptions();
        options.centerCrop()
            .dontAnimate()
            .override(thumbnailSize, thumbnailSize)
            .placeholder(DrawableIds.zm_image_placeholder)
            .error(DrawableIds.zm_image_download_error);
        RequestBuilder<Drawable> builder;
        // OsUtil.f chooses loading from the item's Uri or from a File built from its path; both
        // use the square thumbnailSize and a half-size thumbnail pass.
        if (OsUtil.f()) {
          builder = requestManager.setDefaultRequestOptions(options).load(item.uri).thumbnail(0.5f);
        } else {
          builder = requestManager.setDefaultRequestOptions(options).load(new File(item.path)).thumbnail(0.5f);
        }
        builder.into(holder.photoView);
      }

      boolean selected = isSelected(item);
      holder.selectedMark.setSelected(selected);
      holder.photoView.setSelected(selected);

      holder.photoView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (itemClickListener != null) {
            // The live adapter position is read at click time because the position captured at
            // bind time can be stale after inserts or removals.
            int pos = holder.getAdapterPosition();

            if (previewOnClick) {
              // open the preview on the picker screen that owns the listener
              PhotoPickerFragment fragment = ((PhotoPickerFragment.PhotoClickHandler) itemClickListener).this$0;
              // The preview receives the photo index, again shifted past the camera tile, along
              // with the fragment adapter's current paths and selected paths.
              PhotoPickerFragment.openPreview(fragment, shouldShowCamera() ? pos - 1 : pos,
                  fragment.photoAdapter.getCurrentPhotoPaths(), fragment.photoAdapter.getAllSelectedPaths());
            } else {
              // When previewOnClick is off, a photo tap is handled exactly like a tap on its
              // selection mark.
              holder.selectedMark.performClick();
            }
          }
        }
      });

      holder.selectedMark.setOnClickListener(new View.OnClickListener() {

        @Override public void onClick(View v) {
          int pos = holder.getAdapterPosition();

          // toSelect is the count after this tap. For example, with 9 allowed and 9 chosen,
          // tapping a chosen photo gives 8 and proceeds, while tapping another gives 10 and is
          // refused.
          int toSelect = selectedPaths.size() + (isSelected(item) ? -1 : 1);
          // When maxCount is above 1, the toggle happens only within the limit and repaints only
          // this tile.
          if (toSelect <= maxCount || maxCount <= 1) {
            if (maxCount > 1) {
              toggleSelection(item);
              notifyItemChanged(pos);
            }
          }
          // In single-selection mode the list is cleared before this item is toggled, and all
          // tiles repaint so the previous mark disappears.
          if (maxCount <= 1) {
            selectedPaths.clear();
            toggleSelection(item);
            notifyDataSetChanged();
          }

          // selectionListener must be a PhotoPickerFragment.SelectionHandler; the fragment is told
          // only after the selection has changed.
          if (selectionListener != null) {
            selectedPaths.size();
            isSelected(item);
            ((PhotoPickerFragment.SelectionHandler) selectionListener).this$0.onSelectionChanged();
          }
          // selectable flips only when its state actually changes. notifyDataSetChanged only
          // schedules binding, so the tiles read the value assigned right after it.
          // Single-selection mode never blocks tiles.
          if (getSelectedCount() >= maxCount && maxCount > 1) {
            if (selectable != false) {
              notifyDataSetChanged();
              selectable = false;
            }
          } else {
            if (selectable != true) {
              notifyDataSetChanged();
              selectable = true;
            }
          }
        }
      });

      // An unselected tile stays usable only while selectable is true; a selected tile always
      // stays usable so it can be deselected at the limit.
      boolean enable = selectable;
      if (!enable) {
        enable = selected;
      }
      holder.selectedMark.setClickable(enable);
      holder.photoView.setClickable(enable);
      holder.coverView.setVisibility(enable ? View.GONE : View.VISIBLE);
    } else {
      // The camera tile only sets its icon here; its click handler was attached in
      // onCreateViewHolder.
      holder.photoView.setImageResource(DrawableIds.zm_picker_camera);
    }
  }

  public void onViewRecycled(@NonNull PhotoViewHolder holder) {
    requestManager.clear(holder.photoView);
    super.onViewRecycled(holder);
  }

  @NonNull public ArrayList<String> getAllSelectedPaths() {
    ArrayList<String> selectedPhotos = new ArrayList<>(getSelectedCount());
    for (String p : selectedPaths) {
      selectedPhotos.add(p);
    }
    return selectedPhotos;
  }

  public boolean canSelectMore() {
    // Single-selection mode always allows another pick, because a pick replaces the current one.
    return getSelectedCount() < maxCount || maxCount <= 1;
  }

  public boolean shouldShowCamera() {
    return hasCamera && currentDirectoryIndex == 0;
  }

  @Override public int getItemCount() {
    // No photo tiles are counted while items is empty, but the camera tile can still make the
    // count 1.
    int count = items.size() == 0 ? 0 : getPhotos().size();
    if (shouldShowCamera()) {
      count += 1;
    }
    return count;
  }

  @Override public int getItemViewType(int position) {
    return shouldShowCamera() && position == 0 ? 100 : 101;
  }

  /**
   * RecyclerView calls these generic overrides; they cast to PhotoViewHolder, which is the only
   * holder type onCreateViewHolder creates.
   */
  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    onBindViewHolder((PhotoViewHolder) holder, position);
  }

  @Override public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    onViewRecycled((PhotoViewHolder) holder);
  }
}
