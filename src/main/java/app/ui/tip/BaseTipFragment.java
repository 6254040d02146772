/*
 * Subclasses only build the tip. onCreateView wraps it in a new ZMTipLayer that becomes the
 * fragment's view, onStart gives it focus, and show starts an optional timer on the main looper.
 * The timer and the view share one dismissTask, which onDestroyView cancels so that a late tick
 * cannot dismiss a fragment that has gone.
 */
package app.ui.tip;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.widget.ZMTip;
import us.zoom.androidlib.widget.ZMTipLayer;

/**
 * A tip shown over the meeting screen: the subclass builds the tip view, which is shown in a tip
 * layer for a given time (0 keeps it until dismissed).
 */
public abstract class BaseTipFragment extends ZMDialogFragment {
    public ZMTip tip;
    /**
     * Whether the tip takes the focus once shown (a subclass may turn it off from its arguments).
     */
    public boolean mAutoFocus = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            // The isAdded check skips the dismiss once the fragment is detached.
            // dismissAllowingStateLoss avoids an exception if the fragment's state has already
            // been saved.
            if (BaseTipFragment.this.isAdded()) {
                BaseTipFragment.this.dismissAllowingStateLoss();
            }
        }
    };

    public abstract ZMTip onCreateTip(Context context, LayoutInflater inflater, Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.tip = this.onCreateTip(this.requireContext(), inflater, savedInstanceState);
        if (this.tip == null) {
            // A null tip leaves the fragment with no view at all.
            return null;
        }
        ZMTipLayer layer = new ZMTipLayer(this.requireContext());
        layer.addView(this.tip);
        return layer;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.mAutoFocus && this.tip != null) {
            this.tip.requestFocus();
        }
    }

    public ZMTip getTip() {
        return this.tip;
    }

    public void show(FragmentManager fragmentManager, String tag, long duration) {
        this.show(fragmentManager, tag);
        if (duration > 0L) {
            // A negative duration posts nothing either, leaving the tip up.
            this.handler.postDelayed(this.dismissTask, duration);
        }
    }

    @Override
    public void onDestroyView() {
        this.handler.removeCallbacks(this.dismissTask);
        // Cleared so the destroyed view is not kept alive; getTip returns null from here on.
        this.tip = null;
        super.onDestroyView();
    }
}
