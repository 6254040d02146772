package edu.lormelia.family_hifazat.fragments;

import static edu.lormelia.family_hifazat.TestServer.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.TestServer;
import edu.lormelia.family_hifazat.activities.BaseActivity;
import edu.lormelia.family_hifazat.activities.HomeActivity;
import edu.lormelia.family_hifazat.activities.SplashActivity;
import edu.lormelia.family_hifazat.fragments.dialogs.SpinnerDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import server.HospitalServer;

/**
 * What the tests of the app's screens share: the stand-in server, the activity that hosts the
 * screens (home, or a host as MainActivity), and the ways to open, find and fill them.
 */
public abstract class HostedScreens {
    protected HospitalServer server;
    protected BaseActivity activity;
    /** The controller of the home activity startHome started, to turn the phone with. */
    protected ActivityController<HomeActivity> homeController;

    /**
     * Hosts the screens as MainActivity does (its layout and containers), without MainActivity's
     * start into the login or home screen.
     */
    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        public int getLayoutId() {
            return R.layout.activity_main;
        }
    }

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stop() throws InterruptedException {
        TestServer.stop();
    }

    /** Home as the app opens it, once it lists the card's three members. */
    protected HomeFragment startHome() throws InterruptedException {
        homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = homeController.get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contMain);
        waitFor(() -> home.listFamilyMembers.getAdapter().getItemCount() == 3);
        return home;
    }

    /**
     * The tiles of the member at the position on home, reached from the start with the card signed
     * in: the splash screen's version check (which keeps the server's flags), home, the tap.
     */
    protected HomeDetailFragment memberFromTheStart(int position) throws Exception {
        activity = (BaseActivity) TestServer.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.contMain);
        RecordsTest.click(RecordsTest.row(home.listFamilyMembers, position));
        return shown(HomeDetailFragment.class);
    }

    /** The newest fragment of the type in the activity. */
    <T> T find(Class<T> type) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (type.isInstance(fragments.get(i))) return type.cast(fragments.get(i));
        }
        return null;
    }

    <T extends Fragment> T open(T fragment) throws InterruptedException {
        activity.addFragment(fragment, false);
        waitFor(() -> fragment.getView() != null);
        return fragment;
    }

    /** The screen of the type, once it shows in the main container. */
    <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        return waitFor(() -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.contMain);
            return type.isInstance(fragment) && fragment.getView() != null ? type.cast(fragment) : null;
        });
    }

    /** The page of the type in the tab layout, once it shows. */
    <T extends Fragment> T page(Fragment tabs, Class<T> pageClass) throws InterruptedException {
        return waitFor(() -> tabs.getChildFragmentManager().getFragments().stream()
                .filter(page -> pageClass.isInstance(page) && page.getView() != null).map(pageClass::cast).findFirst().orElse(null));
    }

    /** Taps the view as a user can: once the screen is laid out, it shows and has a size. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a row of the pick list the click opened, then confirms it. */
    void pick(Fragment form, View field, int row) throws InterruptedException {
        String tag = SpinnerDialogFragment.class.getSimpleName();
        waitFor(() -> form.getChildFragmentManager().findFragmentByTag(tag) == null);
        field.performClick();
        SpinnerDialogFragment list = waitFor(() -> {
            Fragment shown = form.getChildFragmentManager().findFragmentByTag(tag);
            return shown != null && shown.getView() != null ? (SpinnerDialogFragment) shown : null;
        });
        waitFor(() -> list.recyclerView.getChildCount() > row);
        list.recyclerView.getChildAt(row).performClick();
        list.txtOK.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the crop screen the click started with an image the user picked. */
    void attach(View button) throws Exception {
        tap(button);
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup();
        File picked = new File(activity.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowActivity shadowCropper = shadowOf(cropper.get());
        shadowCropper.receiveResult(shadowCropper.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        shadowOf(activity).receiveResult(crop.intent, shadowCropper.getResultCode(), shadowCropper.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the field as a user does: it must show and take typing. */
    static void type(TextView field, String text) {
        tap(field);
        InputConnection input = field.onCreateInputConnection(new EditorInfo());
        assertNotNull(field + " takes no typing", input);
        input.commitText(text, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
