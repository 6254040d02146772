/*
 * Consumer for the path emitted by MMShareActivityFileSource. It shares the file through
 * MMShareActivity.shareFile.
 */
package app.conf;

import androidx.annotation.NonNull;

import com.zipow.videobox.MMShareActivity;

import io.reactivex.functions.Consumer;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.util.StringUtil;

public class MMShareActivityStringConsumer implements Consumer<Object> {
  public final MMShareActivity activity;

  public MMShareActivityStringConsumer(@NonNull MMShareActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object t) {
    // The cast fails unless the emitted value is a String.
    String path = (String)t;
    // Skips empty paths, which mark a failed copy, and activities already destroyed.
    if (StringUtil.isEmptyOrNull(path) || ZMActivity.isActivityDestroyed(this.activity)) return;
    MMShareActivity.shareFile(this.activity, path);
  }
}
