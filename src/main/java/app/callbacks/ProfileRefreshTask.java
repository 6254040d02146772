/*
 * Runnable that calls ProfileFragment.updateProfileImage for the given fragment and username. Any
 * exception is caught and printed, so none propagates to whatever runs the task.
 */
package app.callbacks;

import edu.lormelia.family_hifazat.fragments.ProfileFragment;


public class ProfileRefreshTask implements Runnable {
    private final ProfileFragment fragment;
    private final String username;

    public ProfileRefreshTask(ProfileFragment fragment, String username) {
        this.fragment = fragment;
        this.username = username;
    }

    @Override
    public void run() {
        try {
            ProfileFragment.updateProfileImage(fragment, username);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
