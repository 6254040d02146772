/*
 * Base class that adds one helper for fragments that host a ViewPager inside a bottom sheet.
 */
package app.ui.base;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

/**
 * Base of the meeting screens' dialog fragments.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * Lays the pager out again on each page change: a bottom sheet looks up the scrolling view it
     * follows when it is laid out, so the shown page's list then drags the sheet.
     */
    public void attachViewPager(final ViewPager viewPager) {
        // The listener is added and never removed, so calling this twice on one pager requests
        // layout twice on each page change.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewPager.requestLayout();
            }
        });
    }
}
