// Stand-in for the meeting SDK's us.zoom.androidlib.util.SnackbarUtils: chained styling of a material
// Snackbar (colours, gravity, margins, action text), then showing it.
package us.zoom.androidlib.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

public class SnackbarUtils {
  public final WeakReference<Snackbar> snackbarReference;

  public SnackbarUtils(WeakReference<Snackbar> snackbarReference) {
    this.snackbarReference = snackbarReference;
  }

  public SnackbarUtils setBackgroundColor(int color) {
    Snackbar snackbar = snackbarReference.get();
    if (snackbar != null) {
      snackbar.getView().setBackgroundColor(color);
    }
    return this;
  }

  public SnackbarUtils applyMessageStyle() {
    TextView message = findText(com.google.android.material.R.id.snackbar_text);
    if (message != null) {
      message.setMaxLines(3);
    }
    return this;
  }

  public SnackbarUtils setMessageColor(int color) {
    TextView message = findText(com.google.android.material.R.id.snackbar_text);
    if (message != null) {
      message.setTextColor(color);
    }
    return this;
  }

  public SnackbarUtils applyActionStyle() {
    TextView action = findText(com.google.android.material.R.id.snackbar_action);
    if (action != null) {
      action.setAllCaps(false);
    }
    return this;
  }

  public SnackbarUtils setGravity(int gravity) {
    Snackbar snackbar = snackbarReference.get();
    if (snackbar != null) {
      ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
      if (params instanceof FrameLayout.LayoutParams) {
        ((FrameLayout.LayoutParams) params).gravity = gravity;
        snackbar.getView().setLayoutParams(params);
      }
    }
    return this;
  }

  public SnackbarUtils setMargins(int left, int top, int right, int bottom) {
    Snackbar snackbar = snackbarReference.get();
    if (snackbar != null) {
      ViewGroup.LayoutParams params = snackbar.getView().getLayoutParams();
      if (params instanceof ViewGroup.MarginLayoutParams) {
        ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
        snackbar.getView().setLayoutParams(params);
      }
    }
    return this;
  }

  public SnackbarUtils setActionTextRes(int textRes) {
    Snackbar snackbar = snackbarReference.get();
    if (snackbar != null && textRes != 0) {
      snackbar.setAction(textRes, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          snackbar.dismiss();
        }
      });
    }
    return this;
  }

  public void show() {
    Snackbar snackbar = snackbarReference.get();
    if (snackbar != null) {
      snackbar.show();
    }
  }

  private TextView findText(int id) {
    Snackbar snackbar = snackbarReference.get();
    return snackbar == null ? null : (TextView) snackbar.getView().findViewById(id);
  }
}
