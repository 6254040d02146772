/*
 * Builds a dialog with no title that holds only a ProgressBar on a transparent window background.
 */
package shared.widgets.progress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Spinning progress indicator over the screen while a request runs; it cannot be cancelled by
 * the user, only dismissed by the code that showed it.
 */
public class ProgressHud extends Dialog {

    public ProgressHud(Context context) {
        super(context);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCancelable(false);
        // Guarded because getWindow can return null.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
