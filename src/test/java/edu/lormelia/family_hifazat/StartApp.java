/*
 * Starts TestServer and opens SplashActivity, then uses TestServer.follow to get the screen that
 * is finally shown. It prints each shown TextView's text to standard output and draws the decor
 * view into target/start-screen.png. NATIVE graphics mode lets Canvas drawing produce real pixels,
 * and the qualifiers fix a 411 by 891 dp screen so that layout and image size do not change from
 * run to run.
 */
package edu.lormelia.family_hifazat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import edu.lormelia.family_hifazat.activities.SplashActivity;

/**
 * Starts the program as its host would: the stand-in server, then the launcher activity; prints
 * what the screen shows and saves it to target/start-screen.png. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        TestServer.start();
        Activity screen = TestServer.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(root);
        // The bitmap takes the decor view's laid-out size, so its pixel size comes from the 411 by
        // 891 dp screen and the display density.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // try-with-resources closes the file after the PNG is written, even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
        TestServer.stop();
    }

    private static void print(View view) {
        // A view that is not shown is skipped with all of its children, because isShown is also
        // false when any ancestor is hidden.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  [" + view.getClass().getSimpleName() + "] "
                    + (text.getText().length() > 0 ? text.getText() : "(" + text.getHint() + ")"));
        }
        // Views are printed depth-first in child order, so the output follows the screen's view
        // tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
