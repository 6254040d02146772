/*
 * Static helpers that read the display size through the WindowManager and convert dp to whole
 * pixels.
 */
package app.meeting.ui;

import android.content.Context;
import android.view.WindowManager;

/**
 * This is a class that provides some utilities for dealing with the screen.
 * 
 */
public class ScreenUtils {

    
    public static int getScreenHeight(final Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // With no window service, the size getters fall back to 0 rather than throwing.
        if (null == wm) {
            return 0;
        }
        return wm.getDefaultDisplay().getHeight();
    }
    
    public static int getScreenWidth(final Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (null == wm) {
            return 0;
        }
        return wm.getDefaultDisplay().getWidth();
    }

    public static int dpToPx(final Context context, final float dp) {
        // A null context means no density is known, so the dp value is treated as pixels at scale
        // 1.
        if(context == null) {
            return (int) dp;
        }
        
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For 10 dp at density 2.625,
        // 26.25 + 0.5 = 26.75, which gives 26.
        return (int) (dp * scale + 0.5f);        
    }    

}
