/*
 * Feeds a horizontal RecyclerView with one Glide-loaded square thumbnail per entry in paths, sized
 * from a dimension resource. Each thumbnail is checked against the pathPositions map of the
 * PhotoPreviewFragment reached through its ThumbnailSelectHandler. A path with no page there is
 * covered and its taps are ignored. A tap on a path that has a page moves the fragment's ViewPager
 * to that page and checks its checkbox. selectedPosition records the last tapped position, and the
 * full rebind after each tap repaints every item's selected state.
 */
package app.photopicker;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;

import app.resources.DimenRes;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import us.zoom.androidlib.util.AndroidLifecycleUtils;
import us.zoom.androidlib.util.OsUtil;

public class HorizontalPhotoAdapter extends RecyclerView.Adapter<HorizontalPhotoAdapter.ThumbnailViewHolder> {

  public List<String> paths;
  public RequestManager requestManager;
  public ThumbnailSelectionListener selectionListener;

  /**
   * Set from resources in onCreateViewHolder, so it is 0 until the first holder exists; a holder
   * is always bound after it is created, so loads see the real size.
   */
  public int thumbnailSize = 0;

  /**
   * Starts at 0, so the first thumbnail shows as selected until another one is tapped.
   */
  public int selectedPosition;

  public class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnailView;
    public View coverView;

    public ThumbnailViewHolder(@NonNull View itemView) {
      super(itemView);
      thumbnailView = itemView.findViewById(ViewIds.iv_photo);
      coverView = itemView.findViewById(ViewIds.cover);
    }
  }

  public HorizontalPhotoAdapter(RequestManager requestManager, List<String> paths,
      ThumbnailSelectionListener selectionListener) {
    this.paths = paths;
    this.requestManager = requestManager;
    this.selectionListener = selectionListener;
  }

  @Override
  @NonNull public ThumbnailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ThumbnailViewHolder holder = new ThumbnailViewHolder(LayoutInflater
        .from(parent.getContext())
        .inflate(LayoutIds.zm_picker_horizental_item_photo, parent, false));

    thumbnailSize = parent.getResources().getDimensionPixelSize(DimenRes.zm_picker_bottom_photo_size);

    return holder;
  }

  @Override public void onBindViewHolder(@NonNull final ThumbnailViewHolder holder, final int position) {
    // When AndroidLifecycleUtils.a rejects the context, no load starts, but the cover, click
    // handler and selected state below are still set.
    if (AndroidLifecycleUtils.a(holder.thumbnailView.getContext())) {
      RequestOptions options = new RequestOptions();
      options
          .centerCrop()
          .dontAnimate()
          .override(thumbnailSize, thumbnailSize)
          .placeholder(DrawableIds.zm_image_placeholder)
          .error(DrawableIds.zm_image_download_error);

      // OsUtil.f chooses between loading the path as a parsed Uri and as a File; both use the same
      // options and a 20% size thumbnail pass.
      if (OsUtil.f()) {
        requestManager
            .setDefaultRequestOptions(options)
            .load(Uri.parse(paths.get(position)))
            .thumbnail(0.2f)
            .into(holder.thumbnailView);
      } else {
        requestManager
            .setDefaultRequestOptions(options)
            .load(new File(paths.get(position)))
            .thumbnail(0.2f)
            .into(holder.thumbnailView);
      }
    }

    // a thumbnail is covered when its path has no page in the preview
    final boolean isDownloaded = selectionListener == null
        || ((PhotoPreviewFragment.ThumbnailSelectHandler) selectionListener).this$0.pathPositions.containsKey(
        paths.get(
            position));
    holder.coverView.setVisibility(isDownloaded ? View.GONE : View.VISIBLE);

    holder.thumbnailView.setOnClickListener(new View.OnClickListener() {

      @Override public void onClick(View view) {
        // The tap is ignored under the same test as the cover above; with a null listener every
        // tap passes.
        if (!(selectionListener == null
            || ((PhotoPreviewFragment.ThumbnailSelectHandler) selectionListener).this$0.pathPositions.containsKey(
            paths.get(position)))) {
          return;
        }

        selectedPosition = position;

        //  查看大图
        if (selectionListener != null) {
          String path = paths.get(selectedPosition);
          PhotoPreviewFragment preview = ((PhotoPreviewFragment.ThumbnailSelectHandler) selectionListener).this$0;
          if (preview.pathPositions.containsKey(path)) {
            int pageIndex = preview.pathPositions.get(path).intValue();
            preview.viewPager.setCurrentItem(pageIndex);
            preview.selectCheckBox.setChecked(true);
          }
        }

        // A full rebind is needed because both the previously selected thumbnail and the new one
        // must repaint their selected state.
        notifyDataSetChanged();
      }
    });
    boolean selected = selectedPosition == position;
    holder.thumbnailView.setSelected(selected);
  }

  @Override public void onViewRecycled(@NonNull ThumbnailViewHolder holder) {
    // Cancels any pending Glide load on the recycled view so a late result cannot land in a reused
    // holder.
    requestManager.clear(holder.thumbnailView);
    super.onViewRecycled(holder);
  }

  @Override public int getItemCount() {
    return paths.size();
  }
}
