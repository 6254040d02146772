/*
 * Builds a two-page medication pager: page 0 is a CurrentMedicationFragment titled "Current
 * Medication" and page 1 a PreviousMedicationFragment titled "Medication History", each given the
 * same isOngoing and medicationType. Instances returned by instantiateItem are kept by position in
 * fragments.
 */
package ui.pager;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import edu.lormelia.family_hifazat.fragments.CurrentMedicationFragment;
import edu.lormelia.family_hifazat.fragments.PreviousMedicationFragment;

public class MedicationPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Filled in instantiateItem with the fragment for each position; destroyItem leaves entries in
     * place.
     */
    public SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Both settings are final and go unchanged to both pages, so changing them needs a new
     * adapter.
     */
    public final boolean isOngoing;
    public final int medicationType;

    public MedicationPagerAdapter(FragmentManager fm, boolean isOngoing, int medicationType) {
        super(fm);
        this.isOngoing = isOngoing;
        this.medicationType = medicationType;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 1 returns the page-0 fragment; getCount keeps the pager to
        // positions 0 and 1.
        switch (position) {
            case 0:
                return CurrentMedicationFragment.newInstance(isOngoing, medicationType);
            case 1:
                return PreviousMedicationFragment.newInstance(isOngoing, medicationType);
            default:
                return CurrentMedicationFragment.newInstance(isOngoing, medicationType);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every position except 0 is titled Medication History.
        if (position == 0)
            return "Current Medication";
        else
            return "Medication History";
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super may hand back a fragment it already holds instead of calling getItem, so storing
        // the result here records the instance in use.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Delegates to super without clearing the entry in fragments.
        super.destroyItem(container, position, object);
    }
}
