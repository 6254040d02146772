// Stand-in for the meeting SDK's com.zipow.videobox.view.sip.SipDialKeyboardFragment: the dial pad. The
// number typed, its out-of-range tip and the last menu action chosen are plain fields.
package com.zipow.videobox.view.sip;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.sip.incall.SipPbxFragment;

public class SipDialKeyboardFragment extends Fragment {
  public EditText dialEditText;
  public PopupWindow tipPopup;
  public String dialNumber = "";
  public int lastAction = -1;

  public SipPbxFragment parentFragment;
  public boolean parentUserVisibleHint;

  /** The dial pad on a screen of its own, over the fragment that opens it. */
  public static void showAsActivity(Fragment fragment, int requestCode) {
    FragmentManager fragmentManager = fragment.getParentFragmentManager();
    fragmentManager.beginTransaction().add(android.R.id.content, new SipDialKeyboardFragment())
        .addToBackStack(null).commitAllowingStateLoss();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    dialEditText = new EditText(inflater.getContext());
    return dialEditText;
  }

  public void setParentFragment(SipPbxFragment parentFragment) {
    this.parentFragment = parentFragment;
  }

  public void setParentUserVisibleHint(boolean visible) {
    parentUserVisibleHint = visible;
  }

  public void setDialNumber(String number) {
    dialEditText.setText(number);
    updateDialState();
  }

  public static void applyDialText(SipDialKeyboardFragment fragment, String text) {
    fragment.dialEditText.setText(text);
  }

  public static boolean hasCallPhonePermission(SipDialKeyboardFragment fragment) {
    return ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CALL_PHONE)
        == PackageManager.PERMISSION_GRANTED;
  }

  public static void onPrimaryAction(SipDialKeyboardFragment fragment) {
    fragment.lastAction = 0;
  }

  public static void onSecondaryAction(SipDialKeyboardFragment fragment) {
    fragment.lastAction = 1;
  }

  public static void onTertiaryAction(SipDialKeyboardFragment fragment) {
    fragment.lastAction = 2;
  }

  public void updateDialState() {
    dialNumber = dialEditText.getText().toString();
  }

  public void zm_requestPermissions(String[] permissions, int requestCode) {
    requestPermissions(permissions, requestCode);
  }
}
