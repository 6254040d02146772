/*
 * Observable source that copies the content at a Uri into a new temp file and emits that file's
 * path, then completes. If the copy fails it emits an empty string, which
 * MMShareActivityStringConsumer ignores. The temp name comes from the file's display name, falling
 * back to "share". The extension comes from the file info, or else from the content resolver's
 * MIME type.
 */
package app.conf;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.zipow.cmmlib.AppUtil;
import com.zipow.videobox.MMShareActivity;

import java.io.File;

import app.ui.file.FileInfo;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import us.zoom.androidlib.util.AndroidAppUtil;
import us.zoom.androidlib.util.FileUtils;
import us.zoom.androidlib.util.StringUtil;

public class MMShareActivityFileSource implements ObservableOnSubscribe<String> {
  public final Uri uri;

  public MMShareActivityFileSource(@NonNull MMShareActivity activity, @NonNull Uri uri) {
    this.uri = uri;
  }

  @Override
  public void subscribe(ObservableEmitter<String> e) {
    String action = "share";
    FileInfo selectedFileInfo = FileUtils.getFileInfo(AppContext2.getGlobalContext(), this.uri);
    String postfix = "";
    if (selectedFileInfo != null) {
      // An empty display name keeps the "share" default.
      action = StringUtil.isEmptyOrNull(selectedFileInfo.name) ? action : selectedFileInfo.name;
      postfix = selectedFileInfo.extension;
    }

    if (StringUtil.isEmptyOrNull(postfix)) {
      // Runs when the file info is missing or has no extension.
      postfix = AndroidAppUtil.getExtensionFromMimeType(AppContext2.getGlobalContext().getContentResolver().getType(this.uri));
    }

    String imageTargetFileName = AppUtil.createTempFile(action, null, postfix);
    File tmpTargetFile = new File(imageTargetFileName);
    // Removes any file already at the temp path before copying into it.
    if (tmpTargetFile.exists()) {
      tmpTargetFile.delete();
    }
    boolean isSuc = FileUtils.copyFile(AppContext2.getGlobalContext(), this.uri, imageTargetFileName);
    if (isSuc) {
      e.onNext(imageTargetFileName);
    } else {
      e.onNext("");
    }
    // Exactly one value is emitted before completion, whether or not the copy succeeded.
    e.onComplete();
  }
}
