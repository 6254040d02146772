package lib.widget.progress;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A plain non-cancelable spinner shown while a page loads.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCancelable(false);
    }
}
