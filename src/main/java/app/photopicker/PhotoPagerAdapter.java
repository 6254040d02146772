/*
 * Supplies one page per path to a ViewPager and shows each one either as a Glide-loaded image or
 * in a ZMGifView for GIFs. instantiateItem builds and attaches each page, and destroyItem detaches
 * it and clears its load. Because getItemPosition returns POSITION_NONE, every page is rebuilt on
 * notifyDataSetChanged. A tap on a page's image toggles the bars of the PhotoPreviewFragment
 * behind pageClickListener.
 */
package app.photopicker;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.util.ImageUtil;
import com.zipow.videobox.view.ZMGifView;

import java.io.File;
import java.util.List;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import us.zoom.androidlib.util.AndroidLifecycleUtils;
import us.zoom.androidlib.util.FileUtils;
import us.zoom.androidlib.util.StringUtil;

public class PhotoPagerAdapter extends PagerAdapter {

  public List<String> paths;
  public RequestManager requestManager;
  public PagerClickListener pageClickListener;

  public PhotoPagerAdapter(RequestManager requestManager, List<String> paths, PagerClickListener onItemClickListener) {
    this.paths = paths;
    this.requestManager = requestManager;
    this.pageClickListener = onItemClickListener;
  }

  @Override @NonNull
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    Context ctx = container.getContext();
    View contentView = LayoutInflater
        .from(ctx)
        .inflate(LayoutIds.zm_picker_picker_item_pager, container, false);
    final ImageView ivPager = contentView.findViewById(ViewIds.viewImage);
    final ZMGifView gifView = contentView.findViewById(ViewIds.viewGif);

    // The prefix picks the Uri form: http and content: paths are parsed as Uris, and anything else
    // is treated as a local file path.
    final String path = paths.get(position);
    Uri uri = null;
    boolean isGIF = false;
    if (path.startsWith("http")) {
      uri = Uri.parse(path);
    } else if (path.startsWith("content:")) {
      uri = Uri.parse(path);
      // For content: paths only, FileUtils.d supplies a type string, and isGIF becomes true only
      // when that string equals image/gif.
      String contentType = FileUtils.d(ctx, uri);
      if (!StringUtil.c(contentType)) {
        isGIF = "image/gif".equals(contentType);
      }
    } else {
      uri = Uri.fromFile(new File(path));
    }
    boolean ok = AndroidLifecycleUtils.a(ctx);
    // A second GIF test runs on the path itself through ImageUtil and takes precedence. These GIFs
    // are shown only if the file info checker exists and accepts the path; otherwise the error
    // drawable is shown.
    final boolean isGif = "image/gif".equals(ImageUtil.getImageMimeType(path));
    if (ok) {

      if (isGif) {
        if (PTApp.getInstance().getZoomFileInfoChecker() == null || !PTApp.getInstance()
            .getZoomFileInfoChecker()
            .isLegalGif(path)) {
          gifView.setVisibility(View.GONE);
          ivPager.setVisibility(View.VISIBLE);
          ivPager.setImageResource(DrawableIds.zm_image_download_error);
        } else {
          gifView.setVisibility(View.VISIBLE);
          ivPager.setVisibility(View.GONE);
          gifView.setGifResourse(path);
        }
      } else {
        // Reached when the path test says not GIF; a content: path whose type is image/gif still
        // goes to the GIF view.
        if (!isGIF) {
          gifView.setVisibility(View.GONE);
          ivPager.setVisibility(View.VISIBLE);
          RequestOptions options = new RequestOptions();
          // Pages request an 800 by 800 target size without transformation, and a 10% size
          // thumbnail pass loads first.
          options.dontAnimate()
              .dontTransform()
              .override(800, 800)
              .placeholder(DrawableIds.zm_image_placeholder)
              .error(DrawableIds.zm_image_download_error);
          requestManager
              .setDefaultRequestOptions(options)
              .load(uri)
              .thumbnail(0.1f)
              .into(ivPager);
        } else {
          gifView.setVisibility(View.VISIBLE);
          ivPager.setVisibility(View.GONE);
          gifView.setGifResourse(path);
        }
      }
    }

    ivPager.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (pageClickListener != null) {
          // toggle the preview screen's bars on tap
          PhotoPreviewFragment preview = ((PhotoPreviewFragment.PagerTapHandler) pageClickListener).this$0;
          int visibility;
          // The top bar alone decides the new state for all three bars, so they end up in step
          // even if they had differed.
          if (preview.topBar.getVisibility() == View.VISIBLE) {
            visibility = View.GONE;
          } else {
            visibility = View.VISIBLE;
          }
          preview.topBar.setVisibility(visibility);
          preview.bottomBar.setVisibility(visibility);
          preview.thumbnailBar.setVisibility(visibility);
          preview.onChromeVisibilityChanged();
        }
      }
    });
    container.addView(contentView);
    return contentView;
  }

  @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    View view = (View) object;
    container.removeView(view);
    requestManager.clear(view);
  }

  @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
    // Pages are identified by their own root view, which is the object instantiateItem returns.
    return view == o;
  }

  @Override public int getCount() {
    return paths.size();
  }

  @Override public int getItemPosition(@NonNull Object object) {
    return POSITION_NONE;
  }
}
