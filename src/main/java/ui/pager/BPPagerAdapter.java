/*
 * Builds a two-page pager from one current and one previous PatientHealthSummaryModel: page 0 is a
 * BPFragment titled "Latest" and page 1 a BPHistoryFragment titled "History". Each fragment the
 * pager instantiates is recorded by position in fragments, so outside code can reach the page
 * objects in use.
 */
package ui.pager;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import edu.lormelia.family_hifazat.fragments.BPFragment;
import edu.lormelia.family_hifazat.fragments.BPHistoryFragment;
import edu.lormelia.family_hifazat.models.PatientHealthSummaryModel;

public class BPPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Filled in instantiateItem and keyed by page position; destroyItem does not remove entries.
     */
    public SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Both summaries are passed unchanged to each fragment that getItem builds; reassigning them
     * affects only fragments created after the change.
     */
    public PatientHealthSummaryModel currentSummary, previousSummary;

    public BPPagerAdapter(FragmentManager fm, PatientHealthSummaryModel currentSummary,
                          PatientHealthSummaryModel previousSummary) {
        super(fm);
        this.currentSummary = currentSummary;
        this. previousSummary = previousSummary;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 1 fall back to the page-0 fragment, although getCount limits the
        // pager to positions 0 and 1.
        switch (position) {
            case 0:
                return BPFragment.newInstance(currentSummary, previousSummary);
            case 1:
                return BPHistoryFragment.newInstance(currentSummary, previousSummary);
            default:
                return BPFragment.newInstance(currentSummary, previousSummary);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0)
            return "Latest";
        else
            return "History";
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super.instantiateItem may hand back a fragment it already holds instead of calling
        // getItem, so recording here rather than in getItem captures the instance that is actually
        // shown.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only delegates to super; the entry in fragments for this position is left in place.
        super.destroyItem(container, position, object);
    }
}
