/*
 * A single Robolectric test that finds the launcher activity in the manifest at run time instead
 * of naming it, so it follows whatever the manifest declares. The splash's progress animation is
 * let to finish, the main looper is idled briefly so the splash finishes and starts its next
 * screen, and that screen is then opened from the captured intent. Text from every visible
 * TextView is gathered, printed, and must include the first sample number.
 */
package com.app.callhistorypro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.callhistorypro.ui.CallHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

// Starts the app as Android does: the manifest's launcher activity, then the history screen it opens.
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherSplashOpensCallHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName throws if the manifest names a class missing from the test classpath, and
        // this unchecked cast is the reason for the warning suppression above.
        Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        // Read before setup so that the later check measures how much app time the splash took to
        // reach full progress.
        long start = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        ProgressBar bar = splash.findViewById(R.id.pbLoading);

        // Robolectric's frame clock runs the bar's animation through: full after 5 s of app time.
        assertEquals(100, bar.getProgress());
        assertTrue(SystemClock.uptimeMillis() - start >= 5000);
        assertFalse(splash.isFinishing());
        // The splash is not finishing at full progress; 100 ms more of looper time lets it finish
        // and record the next activity's intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CallHistoryActivity.class.getName(), next.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(CallHistoryActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StringBuilder shown = new StringBuilder();
        collectTexts(home.getWindow().getDecorView(), shown);
        System.out.println("History screen shows:" + shown);
        assertTrue(shown.toString().contains("+91 98XXXXXX10"));
    }

    /**
     * Depth-first walk where each visible TextView adds its text on its own indented line; only
     * each view's own visibility is read, not its parents'.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
