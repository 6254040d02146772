/*
 * Call history filter option that maps its type to a localized label.
 */
package app.sip.line;

import android.content.Context;

import app.resources.CallHistoryStringRes;

/**
 * 通话记录筛选项。
 */
public class CallHistoryFilter {
    public int filterType;
    public boolean selected;

    public String getFilterLabel(Context context) {
        if (context == null) {
            return "";
        }

        int labelRes = 0;
        // Types 1, 2 and 3 map to the all, missed and recordings labels; any other type, or a null
        // context, yields an empty string.
        switch (filterType) {
            case 1:
                labelRes = CallHistoryStringRes.zm_pbx_call_history_filter_all_108317;
                break;
            case 2:
                labelRes = CallHistoryStringRes.zm_pbx_call_history_filter_missed_108317;
                break;
            case 3:
                labelRes = CallHistoryStringRes.zm_pbx_call_history_filter_recordings_108317;
                break;
        }

        return labelRes != 0 ? context.getString(labelRes) : "";
    }
}
