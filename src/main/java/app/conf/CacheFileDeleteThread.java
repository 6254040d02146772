/*
 * Deletes one file, located by its absolute path, on its own thread, so file-system work stays off
 * the thread that starts it.
 */
package app.conf;

import java.io.File;

import us.zoom.androidlib.util.FileUtils;

public class CacheFileDeleteThread extends Thread {
    public final File file;

    public CacheFileDeleteThread(AppContext2 appContext, File file) {
        super();
        this.file = file;
    }

    @Override
    public void run() {
        // The deletion runs on a separate thread only when the caller uses start(); calling run()
        // directly deletes on the caller's thread.
        FileUtils.deleteFile(this.file.getAbsolutePath());
    }
}
