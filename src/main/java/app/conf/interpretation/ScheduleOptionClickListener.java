/*
 * Turns a choice in an action sheet into a schedule-meeting option: the clicked index fetches the
 * entry from the sheet builder's items list, which is cast to an option item and handed with the
 * layout to selectOption.
 */
package app.conf.interpretation;

import android.content.DialogInterface;

import com.zipow.videobox.view.ZMScheduleMeetingOptionLayout;

import app.ui.alert.ActionSheetBuilder;

public class ScheduleOptionClickListener implements DialogInterface.OnClickListener {
    
    public final ZMScheduleMeetingOptionLayout layout;
    public final ActionSheetBuilder adapter;

    public ScheduleOptionClickListener(ZMScheduleMeetingOptionLayout layout, ActionSheetBuilder adapter) {
        this.layout = layout;
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ZMScheduleMeetingOptionLayout.OptionItem item = (ZMScheduleMeetingOptionLayout.OptionItem) adapter.items.get(which);
        ZMScheduleMeetingOptionLayout.selectOption(layout, item);
    }

}
