package app.conf;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FilenameFilter;

public class DumpFileFilter implements FilenameFilter {
  public DumpFileFilter(AppContext2 paramAppContextProvider) {}
  
  public boolean accept(File paramFile, @NonNull String paramString) {
    // Any name ending in "dmp" matches, with or without a dot.
    return paramString.endsWith("dmp");
  }
}
