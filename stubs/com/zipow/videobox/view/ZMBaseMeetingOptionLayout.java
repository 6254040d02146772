// Stand-in for the meeting SDK's com.zipow.videobox.view.ZMBaseMeetingOptionLayout: a meeting's options
// form; the option picked from its menu is kept in a plain field.
package com.zipow.videobox.view;

import android.content.Context;
import android.widget.LinearLayout;

import app.ui.alert.MenuItem2;

public class ZMBaseMeetingOptionLayout extends LinearLayout {
  public MenuItem2 selectedOption;

  public ZMBaseMeetingOptionLayout(Context context) {
    super(context);
  }

  public static void onOptionSelected(ZMBaseMeetingOptionLayout layout, MenuItem2 option) {
    layout.selectedOption = option;
  }
}
