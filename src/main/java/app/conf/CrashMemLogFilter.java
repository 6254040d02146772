/*
 * Filename filter accepting any name that contains the pbx crash memory log marker anywhere in it.
 */
package app.conf;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FilenameFilter;

public class CrashMemLogFilter implements FilenameFilter {
  public CrashMemLogFilter(AppContext2 appContext) {}
  
  public boolean accept(File dir, @NonNull String name) {
    return name.contains("pbx_crash_mem_log_ANDROID_");
  }
}
