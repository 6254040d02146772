/*
 * Builds a two-page pager of appointment lists: page 0 is an HPUpcomingFragment titled "Pending"
 * built from upcomingAppointments, and page 1 an HPHistoryFragment titled "History" built from
 * historyAppointments.
 */
package ui.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import edu.lormelia.family_hifazat.fragments.HPHistoryFragment;
import edu.lormelia.family_hifazat.fragments.HPUpcomingFragment;
import edu.lormelia.family_hifazat.models.HPUpcomingApptModel;

import java.util.ArrayList;

public class HPPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The empty lists created here are replaced by the constructor's arguments, so the pages get
     * the caller's lists, or null if null was passed.
     */
    public ArrayList<HPUpcomingApptModel> upcomingAppointments = new ArrayList<>();
    public ArrayList<HPUpcomingApptModel> historyAppointments = new ArrayList<>();

    public HPPagerAdapter(FragmentManager fm, ArrayList<HPUpcomingApptModel> upcomingAppointments,
                          ArrayList<HPUpcomingApptModel> historyAppointments) {
        super(fm);
        this.historyAppointments = historyAppointments;
        this.upcomingAppointments= upcomingAppointments;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 1 falls back to the page-0 fragment, and getCount keeps the
        // pager to positions 0 and 1.
        switch (position) {
            case 0:
                return HPUpcomingFragment.newInstance(upcomingAppointments);
            case 1:
                return HPHistoryFragment.newInstance(historyAppointments);
            default:
                return HPUpcomingFragment.newInstance(upcomingAppointments);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every position except 0 is titled History.
        if (position == 0)
            return "Pending";
        else
            return "History";
    }
}
