/*
 * Handles a tap on a meeting-options action sheet. The tapped index picks the MenuItem2 from the
 * builder's items, and that item is passed with the option layout to its static selection handler.
 */
package app.conf.interpretation;

import android.content.DialogInterface;

import app.ui.alert.ActionSheetBuilder;
import app.ui.alert.MenuItem2;

import com.zipow.videobox.view.ZMBaseMeetingOptionLayout;

public class OptionClickListener implements DialogInterface.OnClickListener {
public final ZMBaseMeetingOptionLayout panel;
public final ActionSheetBuilder options;

@Override
public void onClick(DialogInterface dlg, int which) {
    MenuItem2 item = (MenuItem2) this.options.items.get(which);
ZMBaseMeetingOptionLayout.onOptionSelected(this.panel, item);
}

public OptionClickListener(  ZMBaseMeetingOptionLayout panel, ActionSheetBuilder options) {
  super();
  this.panel = panel;
  this.options = options;
}
}
