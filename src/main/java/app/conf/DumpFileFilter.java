/*
 * Accepts file names ending in "dmp", such as "a.dmp", but also "xdmp".
 */
package app.conf;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FilenameFilter;

public class DumpFileFilter implements FilenameFilter {
  public DumpFileFilter(AppContext2 appContext) {}
  
  public boolean accept(File dir, @NonNull String name) {
    return name.endsWith("dmp");
  }
}
