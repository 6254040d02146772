/*
 * Configures the shared image loader once at process start, stores the application context and
 * display name in static fields, and registers itself for activity lifecycle callbacks. The
 * inBackground flag is cleared when any activity starts or resumes and set again when onTrimMemory
 * reports the UI hidden, so other code can read whether the app is in the foreground.
 */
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

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import io.reactivex.subjects.PublishSubject;

public class BaseApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    public static Context appContext;
    public static String appName;
    /**
     * A hot subject shared across the process: items emitted before a subscriber attaches are not
     * replayed to it.
     */
    public static PublishSubject<Pair> pendingPairs = PublishSubject.create();
    /**
     * Starts true so the app counts as backgrounded until its first activity starts.
     */
    public static boolean inBackground = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first in onCreate so this object receives lifecycle events for the activities
        // created afterwards.
        registerActivityLifecycleCallbacks(this);

        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheOnDisk(true);
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.imageScaleType(ImageScaleType.EXACTLY);
        // The fade-in lasts 300 milliseconds.
        optionsBuilder.displayer(new FadeInBitmapDisplayer(300));
        DisplayImageOptions defaultOptions = optionsBuilder.build();

        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(this);
        // Downloads go through a downloader built with this application context.
        config.imageDownloader(new ContextDownloader(this));
        config.defaultDisplayImageOptions(defaultOptions);

        // set the memory cache
        config.memoryCache(new WeakMemoryCache());

        // 2097152 bytes is 2 MiB (2 × 1048576). The memory cache is already set, so the size-based
        // cache is never built.
        config.memoryCacheSize(2097152);

        // build() fills the remaining empty configuration fields with defaults. The configuration
        // is passed to the loader once, before appContext is set.
        ImageLoader.getInstance().init(config.build());

        appContext = this;

        final ApplicationInfo applicationInfo = getApplicationInfo();
        final int stringId = applicationInfo.labelRes;
        // labelRes is 0 when the label is given as literal text instead of a string resource, so
        // the plain label is used instead of a resource lookup.
        appName = stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : getString(stringId);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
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

        // TRIM_MEMORY_UI_HIDDEN arrives when all of the app's UI has left the screen, unlike
        // onActivityStopped, which also fires when moving between the app's own activities.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            BaseApplication.inBackground = true;
        }
    }

}
