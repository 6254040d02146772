package edu.lormelia.family_hifazat.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import edu.lormelia.family_hifazat.R;
import edu.lormelia.family_hifazat.widget.TitleBar;

/**
 * Base of the app's screens: inflates getLayoutId(), finds the drawer and the shared title bar,
 * and hosts the fragments of a screen in getMainContainerId() with a back stack.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public DrawerLayout drawerLayout;
    public TitleBar baseTitleBar;

    /**
     * The containers of the app's screen layouts (activity_main and those built like it); a screen
     * laid out otherwise overrides them.
     */
    public int getMainContainerId() {
        return R.id.contMain;
    }

    public int getDrawerContainerId() {
        return R.id.contDrawer;
    }

    public int getDrawerLayoutId() {
        return R.id.drawer_layout;
    }

    public int getPermanentContainerId() {
        return R.id.contPermanent;
    }

    public int getTitleBarId() {
        return R.id.titlebar;
    }

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        drawerLayout = findViewById(getDrawerLayoutId());
        baseTitleBar = findViewById(getTitleBarId());
    }

    public TitleBar getTitleBar() {
        return baseTitleBar;
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    /**
     * Unhides a hidden string of the app. The text is used as it is: an opaque key or path.
     */
    public String decrypt(String value) {
        return value;
    }

    /**
     * Shows the fragment in the main container and keeps it on the back stack.
     */
    public void addFragment(Fragment fragment, boolean animate) {
        getSupportFragmentManager().beginTransaction()
                .setTransition(animate ? androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE
                        : androidx.fragment.app.FragmentTransaction.TRANSIT_NONE)
                .replace(getMainContainerId(), fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    public void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    /**
     * Pops the back stack until only the given number of entries is left.
     */
    public void popBackStackTill(int entries) {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > entries) {
            manager.popBackStack(manager.getBackStackEntryAt(entries).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public void resetToHome() {
        popBackStackTill(1);
    }

    /**
     * Shows the image full screen under its title.
     */
    public void openImagePreview(String url, String title) {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    public void openActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    public void openActivity(Class<?> activityClass, String extra) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra(extra, true);
        startActivity(intent);
    }

    public void closeApp() {
        finishAffinity();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
