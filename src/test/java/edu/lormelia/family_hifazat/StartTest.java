/*
 * Launches the splash screen under Robolectric and checks that the activity it goes on to start is
 * the main screen with its user name and password fields shown. Each test runs against a freshly
 * started TestServer, which is stopped again afterwards.
 */
package edu.lormelia.family_hifazat;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import edu.lormelia.family_hifazat.activities.MainActivity;
import edu.lormelia.family_hifazat.activities.SplashActivity;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void startServer() throws Exception {
        TestServer.start();
    }

    @After
    public void stopServer() throws InterruptedException {
        TestServer.stop();
    }

    @Test
    public void theAppStartsOnTheLoginScreen() throws Exception {
        // follow waits for the splash to start another activity, then builds and returns that one;
        // it fails the test if none starts within its wait.
        Activity main = TestServer.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());

        assertTrue(main instanceof MainActivity);
        assertTrue(main.findViewById(R.id.edtUserName).isShown());
        assertTrue(main.findViewById(R.id.edtPassword).isShown());
    }
}
