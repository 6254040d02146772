/*
 * Supplies a two-page tab pager for appointments. Page 0 builds a new ClinicalAppointmentFragment
 * titled "Upcoming" and page 1 builds a new AppointmentHistoryFragment titled "History".
 */
package ui.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import edu.lormelia.family_hifazat.fragments.AppointmentHistoryFragment;
import edu.lormelia.family_hifazat.fragments.ClinicalAppointmentFragment;

public class AppointmentPagerAdapter extends FragmentStatePagerAdapter {

    public AppointmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 1 falls back to the page-0 fragment; getCount keeps the pager to
        // positions 0 and 1.
        switch (position) {
            case 0:
                return ClinicalAppointmentFragment.newInstance();
            case 1:
                return AppointmentHistoryFragment.newInstance();
            default:
                return ClinicalAppointmentFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every position other than 0 gets the History title.
        if (position == 0)
            return "Upcoming";
        else
            return "History";
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only delegates to super, so FragmentStatePagerAdapter still removes the fragment and
        // keeps its saved state as usual.
        super.destroyItem(container, position, object);
    }
}
