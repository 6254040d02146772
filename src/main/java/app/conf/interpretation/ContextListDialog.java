/*
 * Builds a vertical layout holding a list and routes taps, cancel and dismiss to the
 * SipCallListener. The adapter is bound only in show, so the adapter field must be set before show
 * is called. cancelled tells the dismiss handler whether a cancel came first.
 */
package app.conf.interpretation;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

/**
 * 可选条目列表对话框：点按一项即交给监听器切换；取消与关闭分别通知监听器。
 */
public class ContextListDialog extends Dialog {
    public final LinearLayout contentView;
    public final ListView listView;
    public ContextListAdapter adapter;
    public SipCallListener listener;
    /**
     * Set on cancel and never reset, so any later dismissal of the same dialog object also skips
     * onClose.
     */
    public boolean cancelled;

    public ContextListDialog(@NonNull Context context) {
        super(context);
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(context);
        contentView.addView(listView);
        setContentView(contentView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemPicked(position);
            }
        });
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelled = true;
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Cancelling a dialog also dismisses it, so without this check the listener would
                // get onCancel and then onClose; the flag makes the two callbacks exclusive.
                if (!cancelled && listener != null) {
                    listener.onClose();
                }
            }
        });
    }

    public void setOutsideCancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    /**
     * Subclasses override this to act after the toggle, as FilterDialog does.
     */
    public void onItemPicked(int position) {
        if (listener != null) {
            listener.onItemToggled(position);
        }
    }

    @Override
    public void show() {
        listView.setAdapter(adapter);
        super.show();
    }

    public interface SipCallListener {
        void onItemToggled(int index);

        void onCancel();

        void onClose();
    }
}
