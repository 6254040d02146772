// Stand-in for the meeting SDK's com.zipow.videobox.SimpleActivity: a plain screen that shows one
// fragment, named by class and tagged with that name, with its arguments. The show* methods start it
// (for a result when a request code is given); back and search go to a fragment that takes them.
package com.zipow.videobox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import us.zoom.androidlib.app.ZMActivity;

public class SimpleActivity extends ZMActivity {
  public static final String EXTRA_FRAGMENT_CLASS = "fragmentClass";
  public static final String EXTRA_FRAGMENT_ARGUMENTS = "fragmentArguments";

  public boolean touchBlocked;

  public interface FragmentScrollCallback {
    default boolean isScrollLocked() {
      return false;
    }

    default boolean isFullScreen() {
      return false;
    }

    default boolean isDismissible() {
      return true;
    }

    default boolean consumeBack() {
      return false;
    }

    default boolean onSearchRequested() {
      return false;
    }

    default void scrollToBottom() {
    }

    default void onDisplayed() {
    }

    default void onReset() {
    }
  }

  public static Intent intent(Context context, String fragmentClass, Bundle arguments) {
    return new Intent(context, SimpleActivity.class)
        .putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass)
        .putExtra(EXTRA_FRAGMENT_ARGUMENTS, arguments);
  }

  public static void showFromFragment(Fragment fragment, String fragmentClass, Bundle arguments, int requestCode, int animation) {
    fragment.startActivityForResult(intent(fragment.requireContext(), fragmentClass, arguments), requestCode);
  }

  public static void showFromActivity(Activity activity, String fragmentClass, Bundle arguments, int requestCode) {
    activity.startActivityForResult(intent(activity, fragmentClass, arguments), requestCode);
  }

  public static void show(Fragment fragment, String fragmentClass, Bundle arguments, int requestCode, boolean clearTop) {
    showFromFragment(fragment, fragmentClass, arguments, requestCode, 0);
  }

  public static void show(Fragment fragment, String fragmentClass, Bundle arguments, int requestCode, boolean clearTop, int animation) {
    showFromFragment(fragment, fragmentClass, arguments, requestCode, animation);
  }

  public static void show(Activity activity, String fragmentClass, Bundle arguments, int requestCode, boolean clearTop) {
    showFromActivity(activity, fragmentClass, arguments, requestCode);
  }

  public static void showForResult(Fragment fragment, String fragmentClass, Bundle arguments, int requestCode, boolean clearTop) {
    showFromFragment(fragment, fragmentClass, arguments, requestCode, 0);
  }

  public static void showForResult(Fragment fragment, String fragmentClass, Bundle arguments, int requestCode, int animation) {
    showFromFragment(fragment, fragmentClass, arguments, requestCode, animation);
  }

  public static void showFragmentForResult(Fragment fragment, String fragmentClass, Bundle arguments, int requestCode, boolean clearTop, int animation) {
    showFromFragment(fragment, fragmentClass, arguments, requestCode, animation);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String fragmentClass = getIntent().getStringExtra(EXTRA_FRAGMENT_CLASS);
    if (savedInstanceState == null && fragmentClass != null) {
      Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentClass);
      fragment.setArguments(getIntent().getBundleExtra(EXTRA_FRAGMENT_ARGUMENTS));
      getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, fragmentClass).commitNow();
    }
  }

  public FragmentScrollCallback shownFragment() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
    return fragment instanceof FragmentScrollCallback ? (FragmentScrollCallback) fragment : null;
  }

  @Override
  public void onBackPressed() {
    if (shownFragment() == null || !shownFragment().consumeBack()) {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onSearchRequested() {
    return shownFragment() != null ? shownFragment().onSearchRequested() : super.onSearchRequested();
  }

  public boolean consumeTouch() {
    return touchBlocked;
  }
}
