// Stand-in for the meeting SDK's com.zipow.videobox.view.ZMScheduleMeetingOptionLayout: the schedule form's
// options; the option picked from its menu is kept in a plain field.
package com.zipow.videobox.view;

import android.content.Context;

import app.ui.alert.MenuItem2;

public class ZMScheduleMeetingOptionLayout extends ZMBaseMeetingOptionLayout {
  public ZMScheduleMeetingOptionLayout(Context context) {
    super(context);
  }

  public static void selectOption(ZMScheduleMeetingOptionLayout layout, OptionItem option) {
    layout.selectedOption = option;
  }

  /** An option of the schedule form's menu. */
  public static class OptionItem extends MenuItem2 {
    public OptionItem(int action, String label) {
      super(action, label);
    }
  }
}
