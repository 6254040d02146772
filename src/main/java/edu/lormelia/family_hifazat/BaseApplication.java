package edu.lormelia.family_hifazat;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;

import androidx.multidex.MultiDexApplication;

import app.shared.core.image.download.ContextDownloader;

import app.util.y0;
import c.i.a.b.c_2;
import c.i.a.b.e_2;
import c.i.a.b.k.d_2;
import c.i.a.b.m.b_2;

import f.b.n.a_2;

import java.io.File;
import java.io.IOException;

/**
 * Configures the image loader once at process start and tracks whether the app's UI is in the
 * background.
 */
public class BaseApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    public static Context appContext;
    public static String appName;
    public static a_2<Pair> pendingPairs = new a_2<>();
    /**
     * Starts true and is cleared when an activity starts or resumes; it is set again only by
     * onTrimMemory.
     */
    public static boolean inBackground = true;

    @Override
    public void onCreate() {
        super.onCreate();

        c_2.b_2 optionsBuilder = new c_2.b_2();
        optionsBuilder.i = true;
        optionsBuilder.h = true;
        optionsBuilder.j = d_2.EXACTLY;
        optionsBuilder.o = new b_2(300);
        c_2 defaultOptions = optionsBuilder.a();

        e_2.b_2 config = new e_2.b_2(this);
        config.u = new ContextDownloader(this);
        config.w = defaultOptions;

        // set the memory cache
        c.i.a.a.b.b.c_2 memoryCache = new c.i.a.a.b.b.c_2();
        if (config.o != 0) {
            c.i.a.c.c_2.c("memoryCache() and memoryCacheSize() calls overlap each other");
        }
        config.r = memoryCache;

        // set the memory cache size
        if (config.r != null) {
            c.i.a.c.c_2.c("memoryCache() and memoryCacheSize() calls overlap each other");
        }
        // 2097152 bytes is 2 MiB (2 × 1048576). The memory cache is already set, so the size-based
        // cache further down is never built.
        config.o = 2097152;

        // fill the remaining empty configuration fields with defaults
        if (config.g == null) {
            config.g = y0.a(config.k, config.l, config.n);
        } else {
            config.i = true;
        }
        if (config.h == null) {
            config.h = y0.a(config.k, config.l, config.n);
        } else {
            config.j = true;
        }
        if (config.s == null) {
            if (config.t == null) {
                config.t = new c.i.a.a.a.c.a_2();
            }
            Context context = config.a;
            c.i.a.a.a.c.a_2 fileNameGenerator = config.t;
            long maxCacheSize = config.p;
            int maxFileCount = config.q;
            File reserveDir = y0.a(context, false);
            File individualReserveDir = new File(reserveDir, "uil-images");
            // If the subfolder cannot be created, the base reserve directory is used as is.
            if (individualReserveDir.exists() || individualReserveDir.mkdir()) {
                reserveDir = individualReserveDir;
            }
            c.i.a.a.a.a_2 diskCache = null;
            // a size or file count limit selects the limited disk cache, falling back to the unlimited one
            if (maxCacheSize > 0L || maxFileCount > 0) {
                File cacheDir = y0.a(context, true);
                File individualCacheDir = new File(cacheDir, "uil-images");
                File limitedCacheDir = !individualCacheDir.exists() && !individualCacheDir.mkdir()
                        ? cacheDir : individualCacheDir;
                try {
                    diskCache = new c.i.a.a.a.b.c.b_2(limitedCacheDir, reserveDir, fileNameGenerator,
                            maxCacheSize, maxFileCount);
                } catch (IOException e) {
                    // The error is logged and diskCache stays null, so the unlimited disk cache
                    // below takes over.
                    c.i.a.c.c_2.a(e);
                }
            }
            // This covers both a configuration with no size or count limit and a failed
            // limited-cache setup.
            if (diskCache == null) {
                File cacheDir = y0.a(context, true);
                diskCache = new c.i.a.a.a.b.b_2(cacheDir, reserveDir, fileNameGenerator);
            }
            config.s = diskCache;
        }
        if (config.r == null) {
            Context context = config.a;
            int memoryCacheSize = config.o;
            if (memoryCacheSize == 0) {
                // an eighth of the app's available memory
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                int memoryClass = activityManager.getMemoryClass();
                int sdkInt = Build.VERSION.SDK_INT;
                boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
                // The cache gets one eighth of the heap class in bytes, for example 192 MB gives
                // 192 × 1048576 / 8 = 25165824. The int product stays in range only for classes
                // below 2048 MB.
                memoryCacheSize = (largeHeap ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
            }
            config.r = new c.i.a.a.b.b.b_2(memoryCacheSize);
        }
        if (config.m) {
            config.r = new c.i.a.a.b.b.a_2(config.r, new c.i.a.c.d_2());
        }
        if (config.u == null) {
            Context context = config.a;
            config.u = new c.i.a.b.n.a_2(context);
        }
        if (config.v == null) {
            boolean decoderFlag = config.x;
            config.v = new c.i.a.b.l.a_2(decoderFlag);
        }
        if (config.w == null) {
            config.w = new c_2.b_2().a();
        }
        // All defaults are filled in by this point. The configuration is built and passed to the
        // loader once, before appContext is set.
        e_2 configuration = new e_2(config, null);
        c.i.a.b.d_2.a().a(configuration);

        appContext = this;

        final ApplicationInfo applicationInfo = getApplicationInfo();
        final int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label is a literal string. This assumes nonLocalizedLabel is
        // then non-null.
        appName = stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : getString(stringId);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Any activity start or resume marks the app as foreground again.
        if (BaseApplication.inBackground) {
            BaseApplication.inBackground = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (BaseApplication.inBackground) {
            BaseApplication.inBackground = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onTrimMemory(int level) {
        //to determine application run in background or just activity stopped
        super.onTrimMemory(level);

        // UI_HIDDEN is sent only when all of the process's UI is hidden. That separates going to
        // the background from one activity stopping.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            BaseApplication.inBackground = true;
        }
    }

}
