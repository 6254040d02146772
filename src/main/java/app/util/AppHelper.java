/*
 * Collects unrelated static helpers used around the app: stream copying with progress, unit
 * conversion and lenient string formatting, a cycle check over a graph of Firebase components,
 * keyboard and view tweaks, authenticated image loading, analytics event tracking, handling of
 * sign-in callback links, image picking and file opening, storage paths, shared Gson instances,
 * phone number formatting and building of Q&A list rows. Most methods stand alone. The state they
 * share is the density cached by dp2px, the two lazily built Gson instances and the header map in
 * ConfigCache that loadProfileImage fills. Some helpers feed others: buildImageUrl feeds
 * loadProfileImage; isCameraPermissionMissing, getPickImageUri and queryImageIntents feed
 * startImagePicker; addQuestionItems feeds getQuestionItemsForMode.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Outline;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.SparseArrayCompat;
import androidx.core.content.FileProvider;

import app.util2.CodeHolder;
import app.util.anim.DialogUtils2;
import app.net.ApiClients;
import app.net.ApiRequest;
import app.net.DateAdapter;
import app.net.DateHolderAdapter;
import app.net.StampHolderAdapter;
import app.net.TimeHolderAdapter;
import app.model.dates.DateHolderA;
import app.model.dates.DateHolderB;
import app.model.dates.DateHolderC;
import app.device.ConfigCache;
import app.prefs.PrefStore;

import app.conf.interpretation.MeetingInfo;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.DependencyCycleException;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.assist.deque.LIFOLinkedBlockingDeque;
import com.nostra13.universalimageloader.utils.IoUtils;
import com.nostra13.universalimageloader.utils.L;
import com.theartofdev.edmodo.cropper.CropImage;
import com.zipow.cmmlib.AppUtil;
import com.zipow.videobox.CmmSavedMeeting;
import com.zipow.videobox.JoinByURLActivity;
import com.zipow.videobox.LoginActivity;
import com.zipow.videobox.confapp.ConfMgr;
import com.zipow.videobox.confapp.qa.ZoomQAAnswer;
import com.zipow.videobox.confapp.qa.ZoomQABasicItem;
import com.zipow.videobox.confapp.qa.ZoomQAComponent;
import com.zipow.videobox.confapp.qa.ZoomQAQuestion;
import com.zipow.videobox.ptapp.FBAuthHelper;
import com.zipow.videobox.ptapp.MeetingInfoProtos;
import com.zipow.videobox.ptapp.MonitorLogService;
import com.zipow.videobox.ptapp.PTApp;
import com.zipow.videobox.thirdparty.AuthResult;
import com.zipow.videobox.util.ThirdPartUtil;
import com.zipow.videobox.util.ZmPtUtils;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.activities.BaseActivity;
import edu.lormelia.family_hifazat.helperclasses.GPSTracker2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

import crypto.types.KeySize;

import us.zoom.androidlib.util.StringUtil;
import us.zoom.thirdparty.googledrive.GoogleDriveMgr;
import crypto.builder.CipherConfig;
import crypto.types.CipherMode;

public final class AppHelper {
    /**
     * Filled by dp2px the first time it sees a zero value and never refreshed after that, so a
     * later Context with different display metrics still gets the first density.
     */
    public static float cachedDensity;
    /**
     * Built on the first call to getGsonWithDates and reused after that; null until then.
     */
    public static Gson sGsonWithDates;
    /**
     * Built on the first call to getGsonWithoutDateTimeAdapter and reused after that; null until
     * then.
     */
    public static Gson sGsonWithoutDates;

    /**
     * Copies the input to the output in chunks of bufferSize bytes and reports progress after each
     * chunk. Returns false when the listener asks to stop before 75% is copied, leaving the output
     * partly written and unflushed. Returns true after the stream ends and the output is flushed.
     * Neither stream is closed here; the caller owns both.
     */
    public static boolean copyStreamWithProgress(@NonNull InputStream is, @NonNull OutputStream os,
                                                 @Nullable IoUtils.CopyListener progressListener,
                                                 int bufferSize) throws IOException {
        int current = 0;
        // available() is only an estimate and may be 0. In that case 500 * 1024 = 512000 bytes is
        // used as the total, so the percentage check never divides by zero. It may then pass 100
        // for longer streams.
        int total = is.available();
        if (total <= 0) {
            total = 500 * 1024;
        }
        byte[] bytes = new byte[bufferSize];
        int count;
        // This first check runs with current at 0, before any read. A listener that refuses at
        // once stops the copy before a single byte is written.
        if (isBelowProgressThreshold(progressListener, current, total)) return false;
        while ((count = is.read(bytes, 0, bufferSize)) != -1) {
            os.write(bytes, 0, count);
            current += count;
            if (isBelowProgressThreshold(progressListener, current, total)) return false;
        }
        // The flush is reached only when the whole stream was copied; the early returns skip it.
        os.flush();
        return true;
    }

    /**
     * Returns true, meaning abort, only when a listener exists, it returns false, and less than
     * 75% is done. A stop request at or past 75% is ignored and the copy goes on. Example: current
     * 300000 and total 512000 give 30000000 / 512000 = 58, which is below 75, so the copy stops.
     * current * 100 is int arithmetic, so above 21474836 bytes the product wraps around.
     */
    public static boolean isBelowProgressThreshold(@Nullable IoUtils.CopyListener progressListener, int current, int total) {
        if (progressListener != null) {
            boolean shouldContinue = progressListener.onBytesCopied(current, total);
            if (!shouldContinue && current * 100 / total < 75) {
                return true;
            }
        }
        return false;
    }


    /**
     * Reads the file line by line with the platform default charset and appends the lines with no
     * separator, so "a\nb" comes back as "ab". A missing file gives an empty string. An
     * IOException part way through returns the text read so far after printing the stack trace.
     */
    public static String readFileAsText(@NonNull File file) {
        StringBuilder sb = new StringBuilder();

        try {
            if (file.exists()) {
                BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));

                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }



    /**
     * Uses the density cached on the first call and truncates toward zero. Example: 10.5 dp at
     * density 2.75 gives 28.875, returned as 28.
     */
    public static int dp2px(float dp, Context context) {
        if (cachedDensity == 0) {
            cachedDensity = context.getResources().getDisplayMetrics().density;
        }

        return (int) (dp * cachedDensity);
    }

    /**
     * Reads the metrics on every call and truncates, so 10.5 dp at density 2.75 gives 28, like
     * dp2px. dpToPxRounded gives 29 for the same input.
     */
    public static int dpToPx(Context context, float dpValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics);
    }

    /**
     * Math.round rounds half up, so 28.875 px becomes 29, and 28.5 becomes 29.
     */
    public static int dpToPxRounded(Context context, float dpValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics));
    }


    /**
     * scaledDensity is the density times the user's font scale. Adding 0.5 before the cast rounds
     * positive results to the nearest integer. Example: 46 px at 3.0 gives 15.33 + 0.5, which is
     * 15; 47 px gives 15.67 + 0.5, which is 16.
     */
    public static int pxToSp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * The message is used exactly as given; no placeholders in it are filled in. A non-null
     * reference is returned, so the call can be used inline.
     */
    public static <T> T checkNotNull(T reference, String errorMessageTemplate) {
        if (reference == null) {
            throw new NullPointerException(errorMessageTemplate);
        } else {
            return reference;
        }
    }


    /**
     * Replaces each "%s" in the template, left to right, with the next argument turned into a
     * string. Surplus arguments go at the end in square brackets; surplus placeholders stay as
     * they are. Example: "a %s b %s" with (1) gives "a 1 b %s"; "x" with (1, 2) gives "x [1, 2]".
     * Other format specifiers such as "%d" are not touched.
     */
    public static String lenientFormat(String template, Object... args) {
        // A null template becomes the text "null" instead of throwing.
        template = String.valueOf(template);
        int builderLength;

        if (args == null) {
            // A null array, as opposed to a null element, is shown as one argument with this
            // marker text.
            args = new Object[]{"(Object[])null"};
        } else {
            for (int argIndex = 0; argIndex < args.length; argIndex++) {
                Object arg = args[argIndex];
                try {
                    arg = String.valueOf(arg);
                } catch (Exception e) {
                    // toString threw, so the class name and identity hash are used to describe the
                    // argument without calling toString again.
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
                    arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
                // Each string is written back into args. An array the caller passed directly is
                // therefore changed in place.
                args[argIndex] = arg;
            }
        }

        // The buffer size is a guess of 16 characters per argument; StringBuilder grows past it
        // when needed.
        builderLength = template.length() + 16 * args.length;
        StringBuilder builder = new StringBuilder(builderLength);
        int templateStart = 0;

        int i;
        int placeholderStart;
        // The loop's update step moves templateStart past the two characters of "%s", so the next
        // search begins after the placeholder just filled.
        for (i = 0; i < args.length; templateStart = placeholderStart + 2) {
            placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }

            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
        }

        // Appends whatever follows the last filled placeholder, including any "%s" that had no
        // argument left.
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);

            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }

            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Throws IllegalStateException with the given message when the condition is false; otherwise
     * does nothing.
     */
    public static void requireState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Builds a graph of components keyed by the interfaces they provide and checks it for
     * dependency cycles with Kahn's topological walk. It throws IllegalArgumentException when two
     * components provide the same key that isn't a set key, and DependencyCycleException when some
     * nodes can never be reached as roots. It returns normally when the graph is acyclic and
     * nothing more.
     */
    public static void validateComponentGraph(List<Component<?>> components) {
        // Maps each key to the nodes that provide it. Exactly one node per key is allowed unless
        // the key is a set key.
        Map<DependencyKey, Set<ComponentNode>> keys = new HashMap<>(components.size());
        for (Component<?> component : components) {
            // One node per component, shared across all the interfaces it provides. A component
            // that provides no interface gets no node in the map.
            ComponentNode node = new ComponentNode(component);
            for (Object providedInterface : component.getProvidedInterfaces()) {
                Class<?> anInterface = (Class<?>) providedInterface;
                // The key pairs the interface with !component.isValue(), so the same interface under the
                // two flag values forms two different keys.
                DependencyKey key = new DependencyKey(anInterface, !component.isValue());
                // The set for a key is created the first time any component provides that key.
                if (!keys.containsKey(key)) {
                    keys.put(key, new HashSet<ComponentNode>());
                }
                Set<ComponentNode> nodes = keys.get(key);
                // A second provider of a key is an error unless the key's set flag is set. With
                // it set, all providers collect in one set.
                if (!nodes.isEmpty() && !key.set) {
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", anInterface));
                }
                nodes.add(node);
            }
        }

        // Edges are added in a second pass, after every provider is known, so the order of
        // components in the list doesn't affect which edges exist.
        for (Set<ComponentNode> nodes : keys.values()) {
            for (ComponentNode node : nodes) {
                for (Dependency dependency : node.component.getDependencies()) {
                    // Only direct-injection dependencies become edges; the others play no part in
                    // the cycle check.
                    if (dependency.isDirectInjection()) {
                        // The lookup key comes from dependency.isSet(). A dependency whose key
                        // nobody provides adds no edge and is not reported here.
                        Set<ComponentNode> dependencies = keys.get(new DependencyKey(dependency.getInterface(), dependency.isSet()));
                        if (dependencies != null) {
                            for (ComponentNode dependencyNode : dependencies) {
                                // Edges are kept both ways. node.dependencies holds what this node
                                // depends on, and each dependency's dependents holds its dependents.
                                node.dependencies.add(dependencyNode);
                                dependencyNode.dependents.add(node);
                            }
                        }
                    }
                }
            }
        }

        // A node that provides several interfaces sits in several sets. ComponentNode keeps
        // identity equality, so this set holds it once.
        Set<ComponentNode> allNodes = new HashSet<>();
        for (Set<ComponentNode> nodes : keys.values()) {
            allNodes.addAll(nodes);
        }
        // Roots are nodes that nothing depends on; the walk starts from these.
        Set<ComponentNode> roots = new HashSet<>();
        for (ComponentNode node : allNodes) {
            if (node.isRoot()) {
                roots.add(node);
            }
        }

        int visitedCount = 0;
        while (!roots.isEmpty()) {
            // Any root can be taken next. The order doesn't change the final count, only the order
            // of removal.
            ComponentNode node = roots.iterator().next();
            roots.remove(node);
            ++visitedCount;

            // Each visited node removes itself from the dependents of its dependencies. A
            // dependency that is then a root joins the queue.
            for (ComponentNode dependent : node.dependencies) {
                dependent.dependents.remove(node);
                if (dependent.isRoot()) {
                    roots.add(dependent);
                }
            }
        }

        // In an acyclic graph every node becomes a root in turn, so the count matches. Example: A
        // depends on B and B depends on A; each has a dependent, no root exists, the count stays 0
        // against a size of 2, and both are reported.
        if (visitedCount != components.size()) {
            List<Component<?>> cycle = new ArrayList<>();
            for (ComponentNode node : allNodes) {
                // Nodes still holding dependents that also depend on something lie on a cycle or
                // on a path inside one. They form the list carried by the exception.
                if (!node.isRoot() && !node.dependencies.isEmpty()) {
                    cycle.add(node.component);
                }
            }
            throw new DependencyCycleException(cycle);
        }
    }

    /**
     * An interface a component provides, as a set member or alone: the key of the graph above.
     */
    public static final class DependencyKey {
        /**
         * Interface class half of the key; equality is by Class.equals.
         */
        public final Class<?> anInterface;
        /**
         * Set flag half of the key. The same interface with true and with false gives two keys
         * that don't collide.
         */
        public final boolean set;

        public DependencyKey(Class<?> anInterface, boolean set) {
            this.anInterface = anInterface;
            this.set = set;
        }

        /**
         * Equal when both the interface and the flag match; hashCode below uses the same two
         * fields, so keys behave in the HashMap.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof DependencyKey && ((DependencyKey) other).anInterface.equals(anInterface)
                    && ((DependencyKey) other).set == set;
        }

        /**
         * The interface hash times 31, plus 1 for a set key; for example, hash h gives 31h + 1
         * when set and 31h when not.
         */
        @Override
        public int hashCode() {
            return anInterface.hashCode() * 31 + (set ? 1 : 0);
        }
    }

    /**
     * A component in the graph above, with the nodes it depends on and the nodes depending on it.
     */
    public static final class ComponentNode {
        /**
         * The component this node stands for; reported in the cycle list when the check fails.
         */
        public final Component<?> component;
        /**
         * Nodes this node depends on. validateComponentGraph only reads this during the walk and
         * never changes it.
         */
        public final Set<ComponentNode> dependencies = new HashSet<>();
        /**
         * Nodes that depend on this one. The walk empties it step by step, which is what turns a
         * node into a root.
         */
        public final Set<ComponentNode> dependents = new HashSet<>();

        public ComponentNode(Component<?> component) {
            this.component = component;
        }

        /**
         * A node with no remaining dependents. The answer changes while validateComponentGraph
         * removes edges.
         */
        public boolean isRoot() {
            return dependents.isEmpty();
        }
    }

    /**
     * Null-safe equality: two nulls are equal, null and non-null are not, and otherwise
     * a.equals(b) decides.
     */
    public static boolean objectsEqual(@Nullable Object a, @Nullable Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Wraps the library call that makes a component publishing a fixed library name and version.
     */
    public static Component<?> createLibraryVersionComponent(String libraryName, String version) {
        return LibraryVersionComponent.create(libraryName, version);
    }

    /**
     * Like createLibraryVersionComponent, but the version is read from the Context by the given
     * extractor when the component is created.
     */
    public static Component<?> createContextComponent(String libraryName, LibraryVersionComponent.VersionExtractor<Context> provider) {
        return LibraryVersionComponent.fromContext(libraryName, provider);
    }

    /**
     * Picks a cache directory in this order. First Android/data/<package>/cache on external
     * storage, when preferExternal is set, storage is mounted and write permission is granted.
     * Then Context.getCacheDir(). Last, the literal /data/data/<package>/cache/ path.
     */
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        String storageState = "";
        File appCacheDir;
        try {
            // The storage state can throw on some systems. Catching it leaves the empty state,
            // which fails the "mounted" test and falls back to internal storage.
            storageState = Environment.getExternalStorageState();
        } catch (NullPointerException | IncompatibleClassChangeError e) {
        }
        if (preferExternal && "mounted".equals(storageState)
                && context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
            appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
            // Work is done only when the directory is new, so an existing external cache is used
            // as is, with or without a .nomedia file.
            if (!appCacheDir.exists()) {
                if (appCacheDir.mkdirs()) {
                    try {
                        // A .nomedia file keeps the media scanner from listing cached images in
                        // galleries. If creating it fails, that is only logged and the directory
                        // is still used.
                        new File(appCacheDir, ".nomedia").createNewFile();
                    } catch (IOException e) {
                        L.i("Can't create \".nomedia\" file in application external cache directory",
                                new Object[0]);
                    }
                } else {
                    L.w("Unable to create external cache directory");
                    // Clearing the result sends control to the internal cache fallback below.
                    appCacheDir = null;
                }
            }
        } else {
            appCacheDir = null;
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        if (appCacheDir == null) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            L.w("Can't define system cache directory! '%s' will be used.", cacheDirPath);
            appCacheDir = new File(cacheDirPath);
        }
        return appCacheDir;
    }

    /**
     * Returns quietly when ctx is null. edt must not be null, because its window token is read.
     */
    public static void hideKeyboardEdit(Context ctx, EditText edt) {
        if (ctx == null)
            return;

        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
    }

    /**
     * Asks for the soft keyboard before the field takes focus. Returns quietly when ctx is null.
     */
    public static void showKeyboard(Context ctx, EditText edt) {
        if (ctx == null)
            return;

        InputMethodManager manager = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
        manager.showSoftInput(edt, InputMethodManager.SHOW_IMPLICIT);
        edt.requestFocus();
    }

    /**
     * Same as hideKeyboardEdit, but for any View whose window is used.
     */
    public static void hideKeyboardView(Context ctx, View view) {
        if (ctx == null)
            return;

        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The background must be a GradientDrawable, or the cast throws ClassCastException. PorterDuff
     * SRC replaces the drawable's pixels with the given color and keeps its shape bounds.
     */
    public static void setBackgroundTint(TextView view, int color) {
        ((GradientDrawable) view.getBackground()).setColorFilter(color, PorterDuff.Mode.SRC);
    }

    /**
     * The outline is worked out from the view's current width and height each time it is asked
     * for, so it follows later size changes. Views clip to it only when clipToOutline is set,
     * which this method leaves alone.
     */
    public static final void setOutlineRadius(View view, float radius) {
        int sdkInt = Build.VERSION.SDK_INT;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View outlined, Outline outline) {
                outline.setRoundRect(0, 0, outlined.getWidth(), outlined.getHeight(), radius);
            }
        });
    }

    /**
     * Appends text to target and covers exactly the appended range with an ImageSpan. Its drawable
     * is returned by a(source) on c.o.a.v3.j_2, built with -1 where appendImageSpan passes the
     * text size. Returns false and changes nothing when target is null or text is empty.
     */
    public static boolean appendImageSpanUnscaled(@Nullable SpannableStringBuilder target, SpannableStringBuilder text,
                                                  @NonNull TextView view, String source, c.o.a.v3.j_2.c_2 callback) {
        if (target != null && !TextUtils.isEmpty(text)) {
            // The length is taken before appending, so the span starts at the first new character
            // and leaves earlier content untouched.
            int start = target.length();
            Drawable drawable = new c.o.a.v3.j_2(view.getContext(), -1).a(source);
            ImageSpan span = new ImageSpan(drawable, 0);
            target.append(text);
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge is not
            // pulled into the span.
            target.setSpan(span, start, target.length(), 33);
            return true;
        }
        return false;
    }

    /**
     * Same as appendImageSpanUnscaled, except that j_2 gets the view's text size, cast to int, as
     * its second argument.
     */
    public static boolean appendImageSpan(@Nullable SpannableStringBuilder target, SpannableStringBuilder text,
                                          @NonNull TextView view, String source, c.o.a.v3.j_2.c_2 callback) {
        if (target != null && !TextUtils.isEmpty(text)) {
            int start = target.length();
            // getTextSize() is in pixels; the cast drops the fraction, so 42.7 px becomes 42.
            Drawable drawable = new c.o.a.v3.j_2(view.getContext(), (int) view.getTextSize()).a(source);
            ImageSpan span = new ImageSpan(drawable, 0);
            target.append(text);
            target.setSpan(span, start, target.length(), 33);
            return true;
        }
        return false;
    }

    // The base URL and the request method are stored encrypted.
    public static String buildImageUrl(String path) {
        // Fresh cipher settings are built on each call, and nothing from them is kept between
        // calls.
        CipherConfig baseUrlCipher = new CipherConfig();
        baseUrlCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        baseUrlCipher.setKey("YzQs26WKufj9z5xginMh1eisbk5mefP2/X06OZF2FPzEyhnjrHTOo7rqLiAr1tc8SQzRGd9IRVdy\ny99JNQ0OHw==");
        baseUrlCipher.setIv("<ENCRYPTION_KEY>");
        baseUrlCipher.keySize = KeySize.SIZE_128;
        // Both values are decrypted on every call. The base is the server-address setting with the
        // hidden text as a path segment; path is inserted unencoded before the "&requestmethod="
        // suffix.
        String baseUrl = ApiClients.serverAddress + ApiRequest.encodeSegment(baseUrlCipher.decrypt()) + "/";
        CipherConfig methodCipher = new CipherConfig();
        methodCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        methodCipher.setKey("3ztEgqQhOY1Htq6yVcu08WqJn/nUvScZKmfeIAV0Q6I=\n");
        methodCipher.setIv("<ENCRYPTION_KEY>");
        methodCipher.keySize = KeySize.SIZE_128;
        return baseUrl + path + "&requestmethod=" + ApiRequest.encodeSegment(methodCipher.decrypt());
    }

    /**
     * Shows the image at buildImageUrl(path) in imageView through the singleton ImageLoader, which
     * must already be configured elsewhere. The stored token goes with the request as a "_token"
     * header. Results are cached in memory and on disk, and a profile placeholder shows while
     * loading and on failure.
     */
    public static void loadProfileImage(Context context, ImageView imageView, String path) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        String imageUrl = buildImageUrl(path);
        PrefStore preferenceManager = PrefStore.getInstance(context);
        CipherConfig tokenKeyCipher = new CipherConfig();
        tokenKeyCipher.setMode(CipherMode.AES_CBC_PKCS5PADDING);
        tokenKeyCipher.setKey("bSm32Nc/w7yCa+FQPI9okA==\n");
        tokenKeyCipher.setIv("<ENCRYPTION_KEY>");
        tokenKeyCipher.keySize = KeySize.SIZE_128;
        // The preference key is itself decrypted on every call. The token is whatever PrefStore
        // returns for that key, read fresh each time.
        String token = preferenceManager.getString(tokenKeyCipher.decrypt());
        // The token is read on every call and put in the shared header map.
        if (ConfigCache.headers == null) {
            // The shared header map is created on first use and kept in ConfigCache for other
            // callers.
            ConfigCache.headers = new HashMap<>();
        }
        // Overwriting "_token" each time means every request sends the token stored at that
        // moment.
        ConfigCache.headers.put("_token", token);
        Map<String, String> headers = ConfigCache.headers;
        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder();
        options.cacheInMemory(true);
        options.cacheOnDisk(true);
        // A null or empty URI shows this color resource in place of the placeholder drawable.
        options.showImageForEmptyUri(R.color.base_dark_gray);
        options.showImageOnFail(R.drawable.profile_placeholder);
        options.showImageOnLoading(R.drawable.profile_placeholder);
        // The header map is handed to the downloader as its extra object, which is how headers
        // reach the image request.
        options.extraForDownloader(headers);
        imageLoader.displayImage(imageUrl, imageView, options.build());
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and needs no call permission.
     * Any failure, such as no dialer app, is swallowed with no message to the user.
     */
    public static void dialPhone(BaseActivity context, String number) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + number));
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    /**
     * Opens an email chooser with id as the only recipient. The "message/rfc822" type narrows the
     * choice to apps that handle email messages.
     */
    public static void sendEmail(BaseActivity context, String id) {
        String[] to = {id};
        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, to);
        email.setType("message/rfc822");

        try {
            context.startActivity(Intent.createChooser(email, "Send Email"));
        } catch (ActivityNotFoundException ex) {
            // Shown only when the chooser itself can't start.
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * split("") yields one string per character, with no leading empty element, so "abc" gives
     * ["a", "b", "c"]. Those pieces go to StringUtil.a with a comma. Null or empty input returns
     * "" without that call.
     */
    public static String formatCommaSeparatedString(@Nullable String swaraSelection) {
        if (TextUtils.isEmpty(swaraSelection)) {
            return "";
        }
        final String[] arrayString = swaraSelection.split("");
        return StringUtil.a(arrayString, ",");
    }

    /**
     * Applies the same splitting as formatCommaSeparatedString to the view's text. A null view or
     * empty text returns "".
     */
    public static String getCommaSeparatedText(@Nullable TextView view) {
        if (view == null) {
            return "";
        }
        view.getContext();
        String text = view.getText().toString();
        return !TextUtils.isEmpty(text) ? StringUtil.a(text.split(""), ",") : "";
    }

    /**
     * Rewrites a colon-separated duration in the view, such as "01:02:03", into hour, minute and
     * second parts with localized unit labels for spoken feedback. Dashes are dropped first. Text
     * with no colon, or with a non-digit part before the last, is returned as is apart from that.
     * Any other result comes from the switch below.
     */
    @NonNull
    public static String getAccessibleDurationText(@Nullable TextView view) {
        if (view == null) {
            return "";
        }
        String result = view.getText().toString();
        Context context = view.getContext();
        if (!TextUtils.isEmpty(result)) {
            if (result.contains("-")) {
                result = result.replaceAll("-", "");
            }

            if (result.contains(":")) {
                String[] arrayString = result.split(":");

                // Only the parts before the last are checked for digits; the last, seconds part is
                // not.
                for (int i = 0; i < (arrayString.length - 1); i++) {
                    if (!TextUtils.isDigitsOnly(arrayString[i])) {
                        return result;
                    }
                }
                // The parts are reversed so that index 0 is always seconds and index 1 minutes,
                // whatever the count.
                String[] arna = new String[arrayString.length];

                for (int i = 0; i < arrayString.length; i++) {
                    arna[i] = arrayString[(arrayString.length - i - 1)];
                }

                StringBuilder sb = new StringBuilder();

                // Two parts mean minutes and seconds, three add hours, and four add days then
                // hours. Example: "01:02:03" reverses to ["03","02","01"] and gives "01" plus the
                // hour label, "02" plus the minute label, then "03".
                switch (arna.length) {
                    case 2:
                        break;
                    case 3:
                        sb.append(arna[2]).append(context.getString(R.string.zm_sip_accessbility_hour_67408));
                        break;
                    case 4:
                        sb.append(arna[3]).append(context.getString(R.string.zm_sip_accessbility_day_67408));
                        sb.append(arna[2]).append(context.getString(R.string.zm_sip_accessbility_hour_67408));
                        break;
                    default:
                        // Any other part count returns an empty string. That covers five or more
                        // parts, and one part, as in "5:", which splits to ["5"].
                        return sb.toString();
                }

                // Minutes of exactly "00" are left out, so "00:30" becomes "30" plus the second
                // label. A single "0" is not matched and is still spoken.
                if ("00".equals(arna[1])) {
                    sb.append(arna[0]);
                } else {
                    sb.append(arna[1]).append(context.getString(R.string.zm_sip_accessbility_minute_67408));
                    sb.append(arna[0]);
                }

                // The seconds label is always added last, after the seconds digits.
                sb.append(context.getString(R.string.zm_sip_accessbility_second_67408));

                result = sb.toString();

            }
        }
        return result;
    }

    /**
     * Builds a fixed-size pool with as many threads as threadPoolSize, at the given priority. The
     * task queue is unbounded, so submitted work waits instead of being rejected. With LIFO, the
     * newest queued task runs first; otherwise tasks run in the order they arrived.
     */
    public static Executor createImageLoaderExecutor(int threadPoolSize, int threadPriority, QueueProcessingType tasksProcessingType) {
        boolean lifo = tasksProcessingType == QueueProcessingType.LIFO;
        BlockingQueue<Runnable> taskQueue = lifo ? new LIFOLinkedBlockingDeque<Runnable>() : new LinkedBlockingQueue<Runnable>();
        return new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 0L, TimeUnit.MILLISECONDS, taskQueue,
                createThreadFactory(threadPriority, "uil-pool-"));
    }

    /**
     * Each factory has its own counter starting at 1, so threads are named prefix-1, prefix-2 and
     * so on. setPriority throws IllegalArgumentException for values outside 1 to 10.
     */
    public static ThreadFactory createThreadFactory(int threadPriority, String threadNamePrefix) {
        AtomicInteger threadNumber = new AtomicInteger(1);
        return runnable -> {
            Thread thread = new Thread(runnable, threadNamePrefix + threadNumber.getAndIncrement());
            thread.setPriority(threadPriority);
            return thread;
        };
    }

    /**
     * True only on API 23 or later, when the manifest declares CAMERA and it has not been granted.
     * If the app does not declare CAMERA, or the package lookup fails, the result is false.
     * startImagePicker uses this to leave out the camera choices.
     */
    public static boolean isCameraPermissionMissing(@NonNull Context context)
    {
        if (Build.VERSION.SDK_INT >= 23) {
            String packageName = context.getPackageName();
            boolean cameraPermissionIsDeclared = false;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
                String[] requestedPermissions = packageInfo.requestedPermissions;

                if (requestedPermissions != null && requestedPermissions.length > 0) {
                    for (String permission : requestedPermissions) {
                        // The compare ignores case against the full android.permission.CAMERA
                        // name.
                        if (permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                            cameraPermissionIsDeclared = true;
                            break;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
            return cameraPermissionIsDeclared && context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
        } else {
            return false;
        }
    }

    /**
     * Builds one event from the leading values 0, 1, 5, the given status and five empty sparse
     * containers, then hands it to MonitorLogService.eventTrack. New containers are made on every
     * call.
     */
    public static void trackMeetingStatus(int meetingStatus) {
        SparseBooleanArray booleans = new SparseBooleanArray();
        SparseIntArray ints = new SparseIntArray();
        SparseArrayCompat<Long> longs = new SparseArrayCompat<>();
        SparseArray<String> strings = new SparseArray<>();
        SparseArray<Object> objects = new SparseArray<>();

        c.o.a.w3.a_2 event = new c.o.a.w3.a_2(
                0,
                1,
                5,
                meetingStatus,
                booleans,
                ints,
                longs,
                strings,
                objects, null);
        MonitorLogService.eventTrack(event);
    }

    /**
     * Sends an event with leading values 0, 1, 4 and a result of 6 when joining or 7 otherwise.
     * The only filled entry is boolean key 12, set to true.
     */
    public static void trackJoinState(boolean isJoining) {
        SparseBooleanArray booleans = new SparseBooleanArray();
        SparseIntArray ints = new SparseIntArray();
        SparseArrayCompat<Long> longs = new SparseArrayCompat<>();
        SparseArray<String> strings = new SparseArray<>();
        SparseArray<Object> objects = new SparseArray<>();

        int result = isJoining ? 6 : 7;
        booleans.put(12, true);
        c.o.a.w3.a_2 event = new c.o.a.w3.a_2(
                0,
                1,
                4,
                result,
                booleans,
                ints,
                longs,
                strings,
                objects, null);
        MonitorLogService.eventTrack(event);
    }

    /**
     * Sends an event with leading values 0, 1, 8 and a result of 15 when recording or 16
     * otherwise. Boolean key 35 carries isMine.
     */
    public static void trackRecordingState(boolean isRecording, boolean isMine) {
        SparseBooleanArray booleans = new SparseBooleanArray();
        SparseIntArray ints = new SparseIntArray();
        SparseArrayCompat<Long> longs = new SparseArrayCompat<>();
        SparseArray<String> strings = new SparseArray<>();
        SparseArray<Object> objects = new SparseArray<>();

        int result = isRecording ? 15 : 16;
        booleans.put(35, isMine);
        c.o.a.w3.a_2 event = new c.o.a.w3.a_2(
                0,
                1,
                8,
                result,
                booleans,
                ints,
                longs,
                strings,
                objects, null);
        MonitorLogService.eventTrack(event);
    }

    /**
     * Tracks the settings of a scheduled meeting.
     *
     * @param meetingInfo information about meeting
     */
    public static void trackMeetingSchedule(@NonNull MeetingInfo meetingInfo) {
        SparseBooleanArray booleans = new SparseBooleanArray();
        SparseIntArray ints = new SparseIntArray();
        SparseArrayCompat<Long> longs = new SparseArrayCompat<>();
        SparseArray<String> strings = new SparseArray<>();
        SparseArray<Object> objects = new SparseArray<>();

        // Fills the same keys as trackMeetingInfo, from MeetingInfo fields instead of proto getters; keep
        // the two in step. Only the third and fourth constructor arguments differ between the two
        // events (0, 3 here; 1, -1 there).
        booleans.put(12, false);
        booleans.put(18, meetingInfo.isRepeating());
        // Stores the negation, so the value is true when the host's video is on. The next line
        // does the same for attendees.
        booleans.put(19, !meetingInfo.hostVideoOff);
        booleans.put(20, !meetingInfo.attendeeVideoOff);
        booleans.put(25, meetingInfo.canJoinBeforeHost);
        booleans.put(27, meetingInfo.usePmiAsMeetingId);
        booleans.put(22, ZmPtUtils.isRequiredPasswordForUpdateMeeting(
                meetingInfo.canJoinBeforeHost, meetingInfo.usePmiAsMeetingId));
        // Reads the current user profile from PTApp and converts meetingInfo to its proto form on
        // each call.
        ints.put(21, ZmPtUtils.getMeetingDefaultAudioOption(
                PTApp.getInstance().getCurrentUserProfile(),
                meetingInfo.toProto()));
        longs.put(15, meetingInfo.startTime);
        // The duration is widened to long to fit the long container.
        longs.put(16, (long) meetingInfo.duration);
        strings.put(1, meetingInfo.timeZoneId);

        c.o.a.w3.a_2 event = new c.o.a.w3.a_2(
                0,
                0,
                0,
                3,
                booleans,
                ints,
                longs,
                strings,
                objects, null);
        MonitorLogService.eventTrack(event);
    }

    /**
     * Tracks the settings of a meeting.
     *
     * @param meetingInfo information about meeting
     */
    public static void trackMeetingInfo(@NonNull MeetingInfoProtos.MeetingInfoProto meetingInfo, String joinUrl) {
        SparseBooleanArray booleans = new SparseBooleanArray();
        SparseIntArray ints = new SparseIntArray();
        SparseArrayCompat<Long> longs = new SparseArrayCompat<>();
        SparseArray<String> strings = new SparseArray<>();
        SparseArray<Object> objects = new SparseArray<>();

        booleans.put(12, false);
        // True only for the REPEAT type; every other meeting type stores false.
        booleans.put(18,
                meetingInfo.getType() == MeetingInfoProtos.MeetingInfoProto.MeetingType.REPEAT);
        booleans.put(19, !meetingInfo.getHostVideoOff());
        booleans.put(20, !meetingInfo.getAttendeeVideoOff());
        booleans.put(25, meetingInfo.getCanJoinBeforeHost());
        booleans.put(27, meetingInfo.getUsePmiAsMeetingID());
        booleans.put(22, ZmPtUtils.isRequiredPasswordForUpdateMeeting(
                meetingInfo.getCanJoinBeforeHost(), meetingInfo.getUsePmiAsMeetingID()));
        ints.put(21, ZmPtUtils.getMeetingDefaultAudioOption(
                PTApp.getInstance().getCurrentUserProfile(),
                meetingInfo));
        longs.put(15, meetingInfo.getStartTime());
        longs.put(16, (long) meetingInfo.getDuration());
        strings.put(1, meetingInfo.getTimeZoneId());
        // Key 26 is filled only when StringUtil.c(joinUrl) is false; otherwise the event has no
        // entry under that key.
        if (!StringUtil.c(joinUrl)) {
            strings.put(26, joinUrl);
        }

        c.o.a.w3.a_2 event = new c.o.a.w3.a_2(
                0,
                0,
                1,
                -1,
                booleans,
                ints,
                longs,
                strings,
                objects, null);
        MonitorLogService.eventTrack(event);
    }

    /**
     * Sends an event with leading values 0, 0, 0 and a result of 1 when not muted or 0 when muted.
     * Boolean key 12 is false, key 14 is isMuted and key 27 is isVideoOn.
     */
    public static void trackAudioVideoState(boolean isMuted, boolean isVideoOn) {
        SparseBooleanArray booleans = new SparseBooleanArray();
        SparseIntArray ints = new SparseIntArray();
        SparseArrayCompat<Long> longs = new SparseArrayCompat<>();
        SparseArray<String> strings = new SparseArray<>();
        SparseArray<Object> objects = new SparseArray<>();

        int result = !isMuted ? 1 : 0;
        booleans.put(12, false);
        booleans.put(14, isMuted);
        booleans.put(27, isVideoOn);
        c.o.a.w3.a_2 event = new c.o.a.w3.a_2(
                0,
                0,
                0,
                result,
                booleans,
                ints,
                longs,
                strings,
                objects, null);
        MonitorLogService.eventTrack(event);
    }

    /**
     * Reads a sign-in callback URI into an AuthResult for types 8, 10 and 11. Returns false right
     * away when third-party sign-in is off or the type is any other value. True is returned only
     * by the early checks after the query parameters are read; every other path returns false.
     * Each path either starts LoginActivity.a or ends in activity.z().
     */
    public static boolean handleAuthResult(@NonNull JoinByURLActivity activity, int type, Uri uri) {
        if (!ThirdPartUtil.isThirdPartEnable) {
            return false;
        }
        AuthResult result = new AuthResult();
        result.a(type);
        result.f(uri.toString());
        // Type 8 reads token, errorno and errormsg, plus "back", which decides whether the result
        // goes to the Google Drive manager or to login.
        if (type == 8) {
            result.a(uri.getQueryParameter("token"));
            result.c(uri.getQueryParameter("errorno"));
            result.b(uri.getQueryParameter("errormsg"));

            String authFeature = uri.getQueryParameter("back");
            // When StringUtil.c holds for both result.b() and result.e(), the method returns true
            // before touching the activity's intent.
            if (StringUtil.c(result.b()) && StringUtil.c(result.e())) {
                return true;
            }


            Intent intent = activity.getIntent();
            int flag = intent.getFlags( );

            // Is it the return google drive login ?
            if (null != authFeature && authFeature.equals("googleDrive")) {
                // google drive
                if (!StringUtil.c(result.b())) {
                    FBAuthHelper fbAuthHelper = PTApp.getInstance().getFBAuthHelper();
                    if (fbAuthHelper == null) {
                        return true;
                    }

                    // result.b() passes through decryptGoogleAuthCode before being given to the
                    // drive object. Without an FBAuthHelper the method returns true and sets
                    // nothing.
                    String authCode = fbAuthHelper.decryptGoogleAuthCode(result.b());
                    GoogleDriveMgr.getInstance().getGoogleDrive(activity).setAuthCode(authCode);
                }
                if (!StringUtil.c(result.d())) {
                    GoogleDriveMgr.getInstance().getGoogleDrive(activity).setAuthErrorMsg(result.d());
                }
                // The drive branch always returns false and never reaches activity.z().
                return false;
            } else if(StringUtil.c(authFeature)
                    && !PTApp.getInstance().isWebSignedOn()
                    && !PTApp.getInstance().autoSignin()
                    && (flag & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {

                // Login starts only when no web session exists, auto sign-in fails and the intent
                // was not launched from history. A link reopened from the recent-apps list
                // therefore falls through to activity.z().
                LoginActivity.a(activity, result);
                return false;
            }
        } else if (type == 10) {
            result.a(uri.getQueryParameter("token"));
            result.c(uri.getQueryParameter("errorno"));
            result.b(uri.getQueryParameter("errormsg"));
            result.d(uri.getQueryParameter("expire"));
            if (StringUtil.c(result.b()) && StringUtil.c(result.e())) {
                return true;
            }
            Intent intent = activity.getIntent();
            int flag = intent.getFlags();
            if (!PTApp.getInstance().isWebSignedOn()
                    && !PTApp.getInstance().autoSignin()
                    && (flag & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
                LoginActivity.a(activity, result);
                return false;
            }
        } else if (type == 11) {
            // Type 11 reads "asToken" as well. Its early check uses result.g() in place of
            // StringUtil.c(result.b()).
            result.a(uri.getQueryParameter("token"));
            result.e(uri.getQueryParameter("asToken"));
            result.c(uri.getQueryParameter("errorno"));
            result.b(uri.getQueryParameter("errormsg"));
            if (!result.g() && StringUtil.c(result.e())) {
                return true;
            }
            Intent intent = activity.getIntent();
            int flag = intent.getFlags();
            if (!PTApp.getInstance().isWebSignedOn()
                    && !PTApp.getInstance().autoSignin()
                    && (flag & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {

                LoginActivity.a(activity, result);
                return false;
            }
        } else {
            return false;
        }
        // Reached when type 8, 10 or 11 did not start login or take the drive branch.
        activity.z();
        return false;
    }

    /**
     * Copies the "google.c.a.*" extras of a message into analytics parameters and logs them under
     * origin "fcm" with the given event name. A null bundle is treated as empty, so every
     * parameter is then left out. Campaign id and name are copied when present, while label and
     * channel must also be non-empty.
     */
    @VisibleForTesting
    public static void logFcmEvent(String event, Bundle data) {
        if (data == null) {
            data = new Bundle();
        }
        Bundle scionEvent = new Bundle();
        String compid = data.getString("google.c.a.c_id");
        if (compid != null) {
            scionEvent.putString("_nmid", compid);
        }
        String compname = data.getString("google.c.a.c_l");
        if (compname != null) {
            scionEvent.putString("_nmn", compname);
        }
        String messageLabel = data.getString("google.c.a.m_l");
        if (!TextUtils.isEmpty(messageLabel)) {
            scionEvent.putString("label", messageLabel);
        }
        String messageChannel = data.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(messageChannel)) {
            scionEvent.putString("message_channel", messageChannel);
        }
        // Only "from" values that start with "/topics/" are logged, as "_nt".
        String topic = getTopicFrom(data);
        if (topic != null) {
            scionEvent.putString("_nt", topic);
        }
        String ts = data.getString("google.c.a.ts");
        if (ts != null) {
            // The timestamp must parse as an int. A non-numeric value is logged as a warning and
            // left out, and the event still goes out.
            try {
                scionEvent.putInt("_nmt", Integer.parseInt(ts));
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e);
            }
        }
        // The device-time flag is read only when the key exists, and its parse errors are handled
        // the same way.
        ts = data.containsKey("google.c.a.udt") ? data.getString("google.c.a.udt") : null;
        if (ts != null) {
            try {
                scionEvent.putInt("_ndt", Integer.parseInt(ts));
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e);
            }
        }
        // "display" when the bundle holds notification fields, "data" otherwise. It is attached as
        // "_nmc" only for the "_nr" and "_nf" events.
        ts = !NotificationParams.isNotification(data) ? "data" : "display";
        if ("_nr".equals(event) || "_nf".equals(event)) {
            scionEvent.putString("_nmc", ts);
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            ts = String.valueOf(scionEvent);
            StringBuilder stringBuilder = new StringBuilder(event.length() + 37 + ts.length());
            stringBuilder.append("Logging to scion event=");
            stringBuilder.append(event);
            stringBuilder.append(" scionPayload=");
            stringBuilder.append(ts);
        }
        // Needs the default FirebaseApp to be initialized; FirebaseApp.getInstance() throws
        // IllegalStateException otherwise.
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        AnalyticsConnector analytics = firebaseApp.get(AnalyticsConnector.class);
        // Without the analytics component, the event is dropped with a warning and nothing else
        // happens.
        if (analytics != null) {
            analytics.logEvent("fcm", event, scionEvent);
            return;
        }
        Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
    }

    /**
     * Returns the whole "from" value, such as "/topics/news", only for topic senders. Any other
     * sender, or a missing key, gives null.
     */
    @Nullable
    public static String getTopicFrom(Bundle data) {
        String from = data.getString("from");
        return (from == null || !from.startsWith("/topics/")) ? null : from;
    }

    /**
     * True only when the "google.c.a.e" extra is exactly the string "1" and the intent is not a
     * direct-boot receive. Missing extras, another value or a null intent give false.
     */
    public static boolean isAnalyticsEventEnabled(@NonNull Intent message) {
        boolean enabled = false;
        if (message != null && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(message.getAction())) {
            Bundle extras = message.getExtras();
            if (extras != null) {
                enabled = "1".equals(extras.getString("google.c.a.e"));
            }
        }
        return enabled;
    }

    /**
     * Sends an implicit broadcast with no target package. It is delivered to any receiver
     * registered for this action and the DEFAULT category, with the status as the "status" int
     * extra.
     */
    public static void sendMeetingStatusBroadcast(Context context, int meetingStatus) {
        Intent intent = new Intent();
        intent.setAction("us.zoom.videomeetings.intent.action.MEETING_STATUS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.putExtra("status", meetingStatus);
        context.sendBroadcast(intent);
    }

    /**
     * Returns a new cropper builder with the library's default options; the caller sets options
     * and starts it.
     */
    public static CropImage.ActivityBuilder createDefaultOptions() {
        return CropImage.activity();
    }

    /**
     * A null intent, as when the user cancels with no data, gives null instead of being passed to
     * the cropper.
     */
    public static CropImage.ActivityResult getActivityResult(@Nullable Intent data) {
        return data != null ? CropImage.getActivityResult(data) : null;
    }

    /**
     * Offers one chooser that lists each camera app (when the camera permission isn't missing) and
     * the gallery apps. The result comes back to the activity with request code 200. Camera
     * captures are written to getPickImageUri when that isn't null.
     */
    public static void startImagePicker(@NonNull Activity activity) {
        String title = activity.getString(R.string.pick_image_intent_chooser_title);

        List<Intent> allIntents = new ArrayList<>();
        PackageManager packageManager = activity.getPackageManager();

        if (!isCameraPermissionMissing(activity)) {
            List<Intent> cameraIntents = new ArrayList<>();
            Uri pickImageUri = getPickImageUri(activity);
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
            // One explicit intent per camera activity, so each app shows as its own entry in the
            // chooser.
            for (ResolveInfo res : listCam) {
                Intent intent = new Intent(captureIntent);
                intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                intent.setPackage(res.activityInfo.packageName);
                if (pickImageUri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, pickImageUri);
                }
                cameraIntents.add(intent);
            }
            allIntents.addAll(cameraIntents);
        }

        List<Intent> galleryIntents = queryImageIntents(packageManager, Intent.ACTION_GET_CONTENT, false);
        // ACTION_PICK is tried only when no app answers ACTION_GET_CONTENT, so the two lists are
        // never merged.
        if (galleryIntents.size() == 0) {
            galleryIntents = queryImageIntents(packageManager, Intent.ACTION_PICK, false);
        }
        allIntents.addAll(galleryIntents);

        Intent target;
        // With no apps at all, the chooser wraps an empty intent and shows no choices.
        if (allIntents.isEmpty()) {
            target = new Intent();
        } else {
            // The last intent becomes the chooser's main target and is removed from the extra
            // list, so it isn't shown twice.
            target = allIntents.get(allIntents.size() - 1);
            allIntents.remove(allIntents.size() - 1);
        }

        Intent chooserIntent = android.content.Intent.createChooser(target, title);
        chooserIntent.putExtra(android.content.Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));

        activity.startActivityForResult(chooserIntent, 200);
    }

    /**
     * Always the same file name in the external cache, so each capture overwrites the last one.
     * Returns null when external cache storage isn't available.
     */
    public static Uri getPickImageUri(@NonNull Context context) {
        Uri outputFileUri = null;
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir != null) {
            outputFileUri = Uri.fromFile(new File(cacheDir.getPath(), "pickImageResult.jpeg"));
        }
        return outputFileUri;
    }

    /**
     * Returns one explicit intent for each activity that handles image content of the given
     * action. GET_CONTENT carries no data URI; any other action is aimed at the external images
     * collection. Unless addSystemApps is set, the system document picker is taken out.
     */
    public static List<Intent> queryImageIntents(@NonNull PackageManager packageManager,
                                                 String type, boolean addSystemApps) {
        List<Intent> targetedShareIntents = new ArrayList<>();

        Intent intent;
        if (Intent.ACTION_GET_CONTENT.equals(type)) {
            intent = new Intent(type);
        } else {
            intent = new Intent(type, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        intent.setType("image/*");

        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            Intent targetedShareIntent = new Intent(intent);
            targetedShareIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            targetedShareIntent.setPackage(resolveInfo.activityInfo.packageName);
            targetedShareIntents.add(targetedShareIntent);
        }

        if (!addSystemApps) {
            // The loop runs over a copy, so removing from the original list doesn't break the
            // iteration.
            List<Intent> include = new ArrayList<>(targetedShareIntents);
            for (Intent targetedShareIntent : include) {
                ComponentName componentName = targetedShareIntent.getComponent();
                // Only the first DocumentsActivity entry is removed; the break stops the search
                // after it.
                if (componentName.getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                    targetedShareIntents.remove(targetedShareIntent);
                    break;
                }
            }
        }
        return targetedShareIntents;
    }


    /**
     * Maps storageType to a base folder: 2 is the internal cache, 3 the app's external files
     * folder, 4 the root of public external storage, and any other value the internal files
     * folder. The subPath folder is created when missing, and the File is returned whether or not
     * creation worked.
     */
    public static File getStorageDirectory(Context context, String subPath, int storageType) {
        File myDir = null;
        // isExternal also covers type 2, though that branch uses the internal cache folder.
        boolean isExternal = storageType == 2 || storageType == 3
                || storageType == 4;

        if (isExternal) {
            if (storageType == 2) {
                myDir = new File(context.getCacheDir(), subPath);
            } else {
                if (storageType == 4) {
                    myDir = new File(Environment.getExternalStoragePublicDirectory(null), subPath);
                } else {
                    myDir = new File(context.getExternalFilesDir(null), subPath);
                }
            }
        } else {
            myDir = new File(context.getFilesDir(), subPath);
        }

        if (!myDir.exists()) {
            myDir.mkdirs();
        }

        return myDir;
    }

    /**
     * Points at pushcalllog.txt in the data path that AppUtil.getDataPath gives for showFile. When
     * showFile is true, a missing file is created along with its parents, and null is returned if
     * that fails or there is no parent. When false, the File is returned without being created.
     */
    public static File getPushCallLogFile(boolean showFile) {
        String path = AppUtil.getDataPath(showFile, false) + File.separator + "pushcalllog.txt";
        File file = new File(path);
        if (showFile && !file.exists()) {
            try {
                File parent = file.getParentFile();
                if (parent == null) {
                    return null;
                }
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                file.createNewFile();
            } catch (IOException e) {
                return null;
            }
        }
        return file;
    }

    /**
     * True only on API 23 or later, when READ_EXTERNAL_STORAGE is not granted and the URI can't be
     * opened. A URI that opens anyway, such as one covered by a granted URI permission, needs no
     * request.
     */
    public static boolean isReadPermissionRequired(@NonNull Context context, @NonNull Uri uri) {
        if (Build.VERSION.SDK_INT >= 23
                && context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            boolean openFailed = true;
            try {
                InputStream stream = context.getContentResolver().openInputStream(uri);
                if (stream != null) {
                    stream.close();
                }
                // Reached only when openInputStream did not throw; a null stream still counts as a
                // success.
                openFailed = false;
            } catch (Exception e) {
            }
            if (openFailed) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the file in another app through a FileProvider content URI with a MIME type guessed
     * from the path. A null file shows a toast. When no app can open it, another toast is shown.
     */
    public static void openFile(Context ctx, File file) {
        if (file == null) {
            DialogUtils2.showToast(ctx, "File is null");
            return;
        }
        try {
            String myPackageName = ctx.getApplicationContext().getPackageName();
            // The authority must match a provider declared in the manifest. Otherwise
            // getUriForFile throws IllegalArgumentException, which this catch does not handle.
            String myAuthority = myPackageName + ".my.package.name.provider";
            Uri fileUri = FileProvider.getUriForFile(ctx, myAuthority, file);

            Intent intentUrl = null;
            // The checks look for these substrings anywhere in the full path, and the first match
            // wins. "report.pdf.txt" opens as a PDF, and ".docx" is already caught by ".doc". Some
            // types share one MIME type: ".mp3" gets audio/x-wav and ".png" gets image/jpeg.
            if (file.toString().contains(".doc") || file.toString().contains(".docx")) {
                intentUrl = new Intent(Intent.ACTION_VIEW);
                intentUrl.setDataAndType(fileUri, "application/msword");
            } else if (file.toString().contains(".pdf")) {
                intentUrl = new Intent(Intent.ACTION_VIEW);
                intentUrl.setDataAndType(fileUri, "application/pdf");
            } else if (file.toString().contains(".ppt") || file.toString().contains(".pptx")) {
                intentUrl = new Intent(Intent.ACTION_VIEW);
                intentUrl.setDataAndType(fileUri, "application/vnd.ms-powerpoint");
            } else if (file.toString().contains(".xls") || file.toString().contains(".xlsx")) {
                intentUrl = new Intent(Intent.ACTION_VIEW);
                intentUrl.setDataAndType(fileUri, "application/vnd.ms-excel");
            } else if (file.toString().contains(".zip") || file.toString().contains(".rar")) {
                intentUrl = new Intent(Intent.ACTION_VIEW);
                intentUrl.setDataAndType(fileUri, file.toString().contains(".zip") ? "application/zip" : "application/x-rar-compressed");
            } else if (file.toString().contains(".rtf")) {
                intentUrl = new Intent(Intent.ACTION_VIEW);
                intentUrl.setDataAndType(fileUri, "application/rtf");
            } else if (file.toString().contains(".wav") || file.toString().contains(".mp3")) {
                intentUrl = new Intent(Intent.ACTION_VIEW);
                intentUrl.setDataAndType(fileUri, "audio/x-wav");
            } else if (file.toString().contains(".gif")) {
                intentUrl = new Intent(Intent.ACTION_VIEW);
                intentUrl.setDataAndType(fileUri, "image/gif");
            } else if (file.toString().contains(".jpg") || file.toString().contains(".jpeg") || file.toString().contains(".png")) {
                intentUrl = new Intent(Intent.ACTION_VIEW);
                intentUrl.setDataAndType(fileUri, "image/jpeg");
            } else if (file.toString().contains(".txt")) {
                intentUrl = new Intent(Intent.ACTION_VIEW);
                intentUrl.setDataAndType(fileUri, "text/plain");
            } else if (file.toString().contains(".3gp") || file.toString().contains(".mpg") ||
                    file.toString().contains(".mpeg") || file.toString().contains(".mpe") || file.toString().contains(".mp4") ||
                    file.toString().contains(".avi")) {
                intentUrl = new Intent(Intent.ACTION_VIEW);
                intentUrl.setDataAndType(fileUri, "video/*");
            } else {
                // unknown extension: let the user choose from all applications
                intentUrl = new Intent(Intent.ACTION_VIEW);
                intentUrl.setDataAndType(fileUri, "*/*");
            }
            // The read grant lets the receiving app open the content URI. NEW_TASK lets a
            // non-Activity context start the viewer.
            intentUrl.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentUrl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intentUrl);

        } catch (android.content.ActivityNotFoundException anfe) {

            Toast.makeText(ctx, "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Percent-encodes the input first, because MimeTypeMap returns an empty string for names
     * holding characters such as spaces. "+" is swapped for "%20" since URLEncoder turns spaces
     * into "+". Example: "my file.PDF" becomes "my%20file.PDF" and gives "pdf".
     */
    public static String getFileExtension(String url) {
        try {
            url = URLEncoder.encode(url, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
        }
        return MimeTypeMap.getFileExtensionFromUrl(url).toLowerCase();
    }

    /**
     * A value that parses as a URL becomes its String hashCode in decimal, which can be negative,
     * such as "-1234". Any other value is returned unchanged unless it contains "/", which throws.
     * The result is meant for use as one file name.
     */
    public static String getHashedOrValidName(String diskKey) throws Exception {
        try {
            new URL(diskKey);
            return String.valueOf(diskKey.hashCode());
        } catch (MalformedURLException e) {
            if (diskKey.contains("/")) {
                throw new Exception("File name should not contain path separator \"/\"");
            }
            return diskKey;
        }
    }

    public static Gson getGsonWithDates() {
        if (sGsonWithDates == null) {
            GsonBuilder builder = new GsonBuilder();
            // DateHolderA is registered twice. Gson uses the later registration, so this instance
            // reads DateHolderA with "yyyy-MM-dd HH:mm:ss". That is the only difference from
            // getGsonWithoutDateTimeAdapter.
            builder.registerTypeAdapter(DateHolderA.class, new DateHolderAdapter("dd-MM-yyyy"));
            builder.registerTypeAdapter(DateHolderA.class, new DateHolderAdapter("yyyy-MM-dd HH:mm:ss"));
            builder.registerTypeAdapter(DateHolderC.class, new StampHolderAdapter("HH:mm:ss"));
            builder.registerTypeAdapter(DateHolderB.class, new TimeHolderAdapter("yyyy-MM-dd HH:mm:ss"));
            builder.registerTypeAdapter(Date.class, new DateAdapter("yyyy-MM-dd HH:mm:ss"));
            sGsonWithDates = builder.create();
        }
        return sGsonWithDates;
    }

    public static Gson getGsonWithoutDateTimeAdapter() {
        if (sGsonWithoutDates == null) {
            GsonBuilder builder = new GsonBuilder();
            // Here DateHolderA is registered once, with "dd-MM-yyyy"; the other three adapters
            // match getGsonWithDates.
            builder.registerTypeAdapter(DateHolderA.class, new DateHolderAdapter("dd-MM-yyyy"));
            builder.registerTypeAdapter(DateHolderC.class, new StampHolderAdapter("HH:mm:ss"));
            builder.registerTypeAdapter(DateHolderB.class, new TimeHolderAdapter("yyyy-MM-dd HH:mm:ss"));
            builder.registerTypeAdapter(Date.class, new DateAdapter("yyyy-MM-dd HH:mm:ss"));
            sGsonWithoutDates = builder.create();
        }
        return sGsonWithoutDates;
    }

    /**
     * Reformats a phone number in place. Non-digits are stripped, the number is cut to at most 11
     * digits, then spaces go in at two fixed positions. For country codes 1 and 2 the positions
     * are 3 and 8, or 4 and 8. Example with code 1: "03001234567" becomes "030 0123 4567"; with
     * code 2 it becomes "0300 123 4567".
     */
    public static void formatPhoneNumber(@Nullable final Editable s, int countryCode) {
        if (s == null)
            return;
        char charS;
        // Removing existing spaces first means a number that was already formatted is rebuilt from
        // bare digits every time.
        for (int i = 0; i < s.length(); i++) {
            charS = s.charAt(i);
            if (!isDigit(charS)) {
                s.delete(i, i + 1);
                i--;
            }
        }
        //Selection cursor Position
        int startSel = Selection.getSelectionStart(s);
        int endSel = Selection.getSelectionEnd(s);
        // Extra digits are removed just before the cursor, so the digit just typed is the one
        // dropped. Example: with the cursor at 12 in a 12-digit string, characters 11 to 12 are
        // deleted. If there is no valid selection, trimming stops and more than 11 digits can
        // remain.
        while (s.length() > 11) {
            int mLen = s.length();
            if (startSel - 1 >= 0 && endSel >= 0 && endSel >= startSel - 1 && startSel - 1 <= mLen && endSel <= mLen) {
                s.delete(startSel - 1, endSel);
            } else {
                break;
            }
            startSel--;
            endSel--;
        }
        int index1 = 3;
        int index2 = 8;
        // positions of the separating spaces
        if (countryCode == 1)
            index1 = 3;
        else if (countryCode == 2)
            index1 = 4;
        // Other country codes use 3 and 8 for an 11-digit number and 3 and 7 for a shorter one.
        // The length is measured before any space is inserted.
        if (countryCode == 1 || countryCode == 2)
            index2 = 8;
        else {
            if (s.length() < 11)
                index2 = 7;
        }

        for (int i = 0; i < s.length(); i++) {
            char cS = s.charAt(i);
            if (i == s.length() - 1 && (!isDigit(cS))) {
                s.delete(i, i + 1);
                break;
            }
            // After insert, the loop goes on at i + 1 and sees the digit that was shifted right.
            // Each position therefore gets at most one space.
            if (i == index1 || i == index2) {
                if (isDigit(cS)) {
                    s.insert(i, " ");
                } else {
                    if (cS != ' ')
                        s.replace(i, i + 1, " ");
                }
            } else {
                if (!isDigit(cS)) {
                    s.delete(i, i + 1);
                    i--;
                }
            }
        }
    }

    /**
     * Only the ASCII digits '0' to '9' (codes 48 to 57) count; other Unicode digits that
     * Character.isDigit accepts are rejected.
     */
    public static boolean isDigit(char c) {
        return c >= 48 && c <= 57;
    }



    /**
     * Accepts 5 to 40 characters whose first character is a lowercase ASCII letter; the remaining
     * characters are not checked. Null fails.
     */
    public static boolean isValidUsername(@Nullable String username) {
        if (username == null || username.length() > 40 || username.length() < 5) {
            return false;
        }
        char firstChar = username.charAt(0);
        return firstChar <= 'z' && firstChar >= 'a';
    }

    /**
     * True when a file exists at the path.
     */
    public static boolean isValidInput(String text) {
        // A relative path is resolved against the process's working directory.
        return new File(text).exists();
    }

    /**
     * Builds the list rows for the open, answered or dismissed question lists from the conference
     * Q&A component. Returns null when there is no component, and an empty list for any other mode
     * value. Questions in state 3 or 4 are skipped. Questions whose item id is in
     * moreAnswerItemIds get all their answers.
     */
    public static List<c.o.a.t3.ca.f.k.a_2> getQuestionItemsForMode(int modeValue,
                                                                   @NonNull HashMap<String, String> moreAnswerItemIds) {
        ZoomQAComponent component = ConfMgr.getInstance().getQAComponent();
        if (component == null) {
            return null;
        }
        ArrayList<c.o.a.t3.ca.f.k.a_2> qaListItems = new ArrayList<>();
        String itemId;
        int mode;

        if (modeValue == c.o.a.t3.ca.f.i_2.MODE_OPEN_QUESTIONS.ordinal()) {
            int count = component.getOpenQuestionCount();

            for (int i = 0; i < count; i++) {
                ZoomQAQuestion qaQuestion = component.getOpenQuestionAt(i);

                if (qaQuestion != null) {
                    mode = qaQuestion.getState();

                    if (mode == 3 || mode == 4) {
                        continue;
                    }
                    itemId = qaQuestion.getItemID();
                    // A separator is requested for every index except the last, counted over all
                    // questions, including skipped ones.
                    addQuestionItems(qaListItems, qaQuestion,
                            (itemId != null) && moreAnswerItemIds.containsKey(itemId),
                            i != count - 1, false);
                }
            }

        } else if (modeValue == c.o.a.t3.ca.f.i_2.MODE_ANSWERED_QUESTIONS.ordinal()) {
            int count = component.getAnsweredQuestionCount();

            for (int i = 0; i < count; i++) {
                ZoomQAQuestion qaQuestion = component.getAnsweredQuestionAt(i);

                if (qaQuestion != null) {
                    mode = qaQuestion.getState();

                    if (mode == 3 || mode == 4) {
                        continue;
                    }
                    itemId = qaQuestion.getItemID();
                    addQuestionItems(qaListItems, qaQuestion,
                            (itemId != null) && moreAnswerItemIds.containsKey(itemId),
                            i != count - 1, false);
                }
            }
        } else if (modeValue == c.o.a.t3.ca.f.i_2.MODE_DISMISSED_QUESTIONS.ordinal()) {
            int count = component.getDismissedQuestionCount();

            for (int i = 0; i < count; i++) {
                ZoomQAQuestion qaQuestion = component.getDismissedQuestionAt(i);

                if (qaQuestion != null) {
                    mode = qaQuestion.getState();

                    if (mode == 3 || mode == 4) {
                        continue;
                    }
                    itemId = qaQuestion.getItemID();
                    addQuestionItems(qaListItems, qaQuestion,
                            (itemId != null) && moreAnswerItemIds.containsKey(itemId),
                            i != count - 1, true);
                }
            }
        }
        return qaListItems;
    }

    /**
     * Adds rows for one question in this order: a g_2 row, a d_2 row when shouldShowLiveAnswers
     * holds, and h_2 rows for non-live answers. An f_2 row follows when there are more than two,
     * then an i_2 or e_2 row unless fromDismissed, and a c_2 separator when asked.
     */
    public static void addQuestionItems(@NonNull List<c.o.a.t3.ca.f.k.a_2> items, @NonNull ZoomQAQuestion question,
                                        boolean showMore, boolean addSeparator, boolean fromDismissed) {
        items.add(new c.o.a.t3.ca.f.k.g_2(question.getItemID(), question));
        if (shouldShowLiveAnswers(question)) {
            items.add(new c.o.a.t3.ca.f.k.d_2(question.getItemID(), question));
        }
        int answerCount = question.getAnswerCount();
        boolean hasMoreAnswers = false;
        int answerNumber = 0;
        if (answerCount > 0) {
            for (int i = 0; i < answerCount; i++) {
                ZoomQAAnswer answer = question.getAnswerAt(i);
                if (answer != null && !answer.isLiveAnswer()) {
                    answerNumber++;
                    // Only the first two non-live answers are added unless showMore is set.
                    // Counting still goes on, so answerNumber ends as the total. Example: five
                    // non-live answers with showMore false add two h_2 rows, then an f_2 row
                    // carrying 5.
                    if (answerNumber > 2) {
                        hasMoreAnswers = true;
                        if (!showMore) {
                            continue;
                        }
                    }
                    // i is the position among all answers, live ones included, not among the shown
                    // answers.
                    items.add(new c.o.a.t3.ca.f.k.h_2(question.getItemID(), question, i));
                }
            }
        }
        if (hasMoreAnswers) {
            items.add(new c.o.a.t3.ca.f.k.f_2(question.getItemID(), question, answerNumber));
        }
        // i_2 is chosen when the current user is live-answering and no live answers have been
        // posted yet; e_2 covers every other case outside the dismissed list.
        if (!question.hasLiveAnswers() && question.amILiveAnswering() && !fromDismissed) {
            items.add(new c.o.a.t3.ca.f.k.i_2(question.getItemID(), question));
        } else if (!fromDismissed) {
            items.add(new c.o.a.t3.ca.f.k.e_2(question.getItemID(), question));
        }
        if (addSeparator) {
            items.add(new c.o.a.t3.ca.f.k.c_2(question.getItemID(), question));
        }
    }

    /**
     * Attendee version of addQuestionItems. It applies the same first-two-answers rule, then adds
     * a b_2 row when more answers exist or attendees may answer a question not marked dismissed.
     * It has no i_2 or e_2 row.
     */
    public static void addAttendeeQuestionItems(@NonNull List<c.o.a.t3.ca.f.k.a_2> items,
                                                @NonNull ZoomQAQuestion question,
                                                boolean showMore, boolean addSeparator) {
        items.add(new c.o.a.t3.ca.f.k.g_2(question.getItemID(), question));
        boolean markedAsDismissed = question.isMarkedAsDismissed();
        if (shouldShowLiveAnswers(question)) {
            items.add(new c.o.a.t3.ca.f.k.d_2(question.getItemID(), question));
        }
        int answerCount = question.getAnswerCount();
        if (answerCount > 0) {
            boolean hasMoreAnswers = false;
            int answerNumber = 0;
            for (int i = 0; i < answerCount; i++) {
                ZoomQAAnswer answer = question.getAnswerAt(i);
                if (answer != null && !answer.isLiveAnswer()) {
                    answerNumber++;
                    if (answerNumber > 2) {
                        hasMoreAnswers = true;
                        if (!showMore) {
                            continue;
                        }
                    }
                    items.add(new c.o.a.t3.ca.f.k.h_2(question.getItemID(), question, i));
                }
            }
            if (hasMoreAnswers || isAttendeeAnswerAllowed() && !markedAsDismissed) {
                items.add(new c.o.a.t3.ca.f.k.b_2(question.getItemID(), question, hasMoreAnswers, answerNumber));
            }
        } else if (isAttendeeAnswerAllowed() && !markedAsDismissed) {
            // With no answers at all, the b_2 row is added only when attendees may answer and the
            // question isn't marked dismissed. It carries false and 1.
            items.add(new c.o.a.t3.ca.f.k.b_2(question.getItemID(), question, false, 1));
        }
        if (addSeparator) {
            items.add(new c.o.a.t3.ca.f.k.c_2(question.getItemID(), question));
        }
    }

    /**
     * Maps a list mode's ordinal to the matching count on the Q&A component. Any unmatched mode
     * falls back to the total question count, and a missing component gives 0.
     */
    public static int getQuestionCountForMode(int mode) {
        ZoomQAComponent component = ConfMgr.getInstance().getQAComponent();
        if (component == null) {
            return 0;
        }
        if (mode == c.o.a.t3.ca.f.i_2.MODE_ATTENDEE_ALL_QUESTIONS.ordinal()) {
            return component.getQuestionCount();
        }
        if (mode == c.o.a.t3.ca.f.i_2.MODE_ATTENDEE_MY_QUESTIONS.ordinal()) {
            return component.getMyQuestionCount();
        }
        if (mode == c.o.a.t3.ca.f.i_2.MODE_OPEN_QUESTIONS.ordinal()) {
            return component.getOpenQuestionCount();
        }
        if (mode == c.o.a.t3.ca.f.i_2.MODE_ANSWERED_QUESTIONS.ordinal()) {
            return component.getAnsweredQuestionCount();
        }
        if (mode == c.o.a.t3.ca.f.i_2.MODE_DISMISSED_QUESTIONS.ordinal()) {
            return component.getDismissedQuestionCount();
        }
        return component.getQuestionCount();
    }

    /**
     * Both switches in ConfMgr must be on: attendees may see all questions and may answer them.
     */
    public static boolean isAttendeeAnswerAllowed() {
        ConfMgr confMgr = ConfMgr.getInstance();
        return confMgr.isAllowAttendeeViewAllQuestion() && confMgr.isAllowAttendeeAnswerQuestion();
    }

    /**
     * Both switches in ConfMgr must be on: attendees may see all questions and may upvote them.
     */
    public static boolean isAttendeeUpvoteAllowed() {
        ConfMgr confMgr = ConfMgr.getInstance();
        return confMgr.isAllowAttendeeViewAllQuestion() && confMgr.isAllowAttendeeUpvoteQuestion();
    }

    /**
     * True only when StringUtil.c(answerItemID) is false, a Q&A component exists, the answer is
     * found, and its state is 1.
     */
    public static boolean isAnswerPublished(String answerItemID) {
        if (!StringUtil.c(answerItemID)) {
            ZoomQAComponent component = ConfMgr.getInstance().getQAComponent();
            if (component == null) {
                return false;
            } else {
                ZoomQABasicItem item = component.getAnswerByID(answerItemID);
                return item != null && item.getState() == 1;
            }
        } else {
            return false;
        }
    }

    /**
     * Same rules as isAnswerPublished, applied to a question looked up by its id.
     */
    public static boolean isQuestionPublished(String questionItemID) {
        if (!StringUtil.c(questionItemID)) {
            ZoomQAComponent component = ConfMgr.getInstance().getQAComponent();
            if (component == null) {
                return false;
            } else {
                ZoomQABasicItem item = component.getQuestionByID(questionItemID);
                return item != null && item.getState() == 1;
            }
        } else {
            return false;
        }
    }

    /**
     * Builds a comma-joined list of who is live-answering the question. The localized "you" label
     * comes first when the current user is one of them, followed by the other users' names. Names
     * for which StringUtil.c is true are skipped. Returns null when there is no Q&A component.
     */
    public static String buildLiveAnsweringNames(@NonNull Context context, @NonNull ZoomQAQuestion question) {
        ZoomQAComponent component = ConfMgr.getInstance().getQAComponent();
        if (component == null) {
            return null;
        }
        StringBuffer liveAnswering = new StringBuffer();
        if (question.amILiveAnswering()) {
            liveAnswering.append(context.getString(R.string.zm_lbl_content_you));
        }

        int liveAnswerCount = question.getLiveAnsweringCount();

        if (liveAnswerCount > 0) {
            for (int i = 0; i < liveAnswerCount; i++) {
                String jid = question.getLiveAnsweringJIDAt(i);
                if (!component.isJIDMyself(jid)) {
                    String userName = component.getUserNameByJID(jid);
                    if (!StringUtil.c(userName)) {
                        // A comma goes in only before later entries, so two other users give
                        // "userA,userB", and with the current user the result starts with the
                        // "you" label.
                        if (liveAnswering.length() > 0) {
                            liveAnswering.append(",");
                        }
                        liveAnswering.append(userName);
                    }
                }
            }
        }
        return liveAnswering.toString();
    }

    /**
     * True when live answers were posted, or someone is live-answering who isn't the current user.
     * Without the current user a count of 1 is enough; with the current user it takes at least 2.
     */
    public static boolean shouldShowLiveAnswers(@NonNull ZoomQAQuestion question) {
        return question.hasLiveAnswers() || !question.amILiveAnswering() && question.getLiveAnsweringCount() > 0
                || question.amILiveAnswering() && question.getLiveAnsweringCount() > 1;
    }

    /**
     * True when the current user is live-answering and nothing has been posted yet; the same test
     * addQuestionItems uses to choose an i_2 row.
     */
    public static boolean isLiveAnsweringOnly(@NonNull ZoomQAQuestion question) {
        return !question.hasLiveAnswers() && question.amILiveAnswering();
    }

    /**
     * Treats the network as missing only when there is no active network at all, so a network that
     * is still connecting counts as available. The toast shows only when showToast is set.
     */
    public static boolean checkNetworkAvailable(Context context, boolean showToast) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo == null) {
            if (showToast) {
                showCenteredToast(context, "Check your phone's internet connection and try again");
            }
            return false;
        }
        return true;
    }

    /**
     * A short toast placed in the middle of the screen instead of the default bottom spot.
     */
    public static void showCenteredToast(Context context, String msgBody) {
        Toast mToast = Toast.makeText(context, msgBody, Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /**
     * Returns null when GPS is off, first showing the settings prompt if showAlert is set.
     * Otherwise it reverse-geocodes the tracker's position into a CodeHolder. Empty strings fill
     * it when no address is found or geocoding throws. getFromLocation blocks until it finishes,
     * so the caller's thread waits for it.
     */
    public static CodeHolder getCurrentAddress(Context ctx, boolean showAlert) {

        GPSTracker2 gps = new GPSTracker2(ctx);

        if (gps.isGpsEnabled()) {

            gps.getLocation();
            double latitude = gps.getLatitude();
            double longitude = gps.getLongitude();

            CodeHolder holder = new CodeHolder("", "", "", "", "", "");

            try {
                Geocoder gcd = new Geocoder(ctx, Locale.getDefault());

                List<Address> addresses = gcd.getFromLocation(latitude, longitude, 1);
                if (addresses != null && addresses.size() > 0) {

                    // The fields come from the first and only address asked for: address line,
                    // locality, admin area, country name, postal code and feature name, in that
                    // order.
                    holder = new CodeHolder(
                            addresses.get(0).getAddressLine(0),
                            addresses.get(0).getLocality(),
                            addresses.get(0).getAdminArea(),
                            addresses.get(0).getCountryName(),
                            addresses.get(0).getPostalCode(),
                            addresses.get(0).getFeatureName());

                    addresses.get(0).getCountryCode();
                }

            } catch (IOException ex) {
                ex.printStackTrace();
            }

            return holder;
        } else {

            if (showAlert)
                gps.showSettingsAlert();
        }

        return null;
    }

    /**
     * Returns whatever list PTApp holds for saved meetings at the moment of the call.
     */
    public static ArrayList<CmmSavedMeeting> getSavedMeetings() {
        return PTApp.getInstance().getSavedMeetingList();
    }

}
