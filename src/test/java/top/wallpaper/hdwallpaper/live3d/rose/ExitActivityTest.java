/*
 * Checks that ExitActivity hides its action bar and finishes itself on a timer, advancing the
 * paused main looper in two steps around the three-second mark.
 */
package top.wallpaper.hdwallpaper.live3d.rose;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    @Test
    public void hidesTheActionBarAndFinishesAfterThreeSeconds() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        assertFalse(exit.getSupportActionBar().isShowing());
        // 2500 ms falls short of the delay and 600 ms more passes it, so finishing must happen
        // between 2.5 s and 3.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(exit.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(exit.isFinishing());
    }
}
