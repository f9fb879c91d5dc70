/*
 * Checks the LoadActivity countdown: seven buttons act as progress segments, and once all show
 * load_den the activity opens Main, finishes and shows its interstitial. segments() renders the
 * buttons as a string, '#' for filled, so the looper can be advanced in steps and compared.
 */
package top.wallpaper.hdwallpaper.live3d.rose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import com.ppwdplib.atools.AppTools;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import top.wallpaper.hdwallpaper.live3d.rose.ads.InterstitialHelper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static final int[] SEGMENTS = {R.id.bt1, R.id.bt2, R.id.bt3, R.id.bt4, R.id.bt5, R.id.bt6, R.id.bt7};

    private static String segments(LoadActivity splash) {
        StringBuilder done = new StringBuilder();
        for (int id : SEGMENTS) {
            Button segment = splash.findViewById(id);
            // getCreatedFromResId tells which drawable resource the background came from, and only
            // load_den counts as filled.
            done.append(shadowOf(segment.getBackground()).getCreatedFromResId() == R.drawable.load_den ? '#' : '-');
        }
        return done.toString();
    }

    @Test
    public void countdownFillsTheSegmentsThenOpensMainAndShowsTheAd() {
        // Network 9 is set for every ad. primaryAd is replaced below so that showAd only records
        // that it was called.
        AppTools.bannerNetwork = 9;
        AppTools.primaryNetwork = AppTools.secondaryNetwork = "9";
        LoadActivity splash = Robolectric.buildActivity(LoadActivity.class).setup().get();
        boolean[] shown = {false};
        splash.primaryAd = new InterstitialHelper(splash, false) {
            @Override
            public void showAd() {
                shown[0] = true;
            }
        };
        // One segment is filled at start and then one per second: 1 s gives 2 and 5 s gives 6. The
        // seventh, and the opening of Main, come only by 7 s.
        assertEquals("#------", segments(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("##-----", segments(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("######-", segments(splash));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("#######", segments(splash));
        assertEquals(Main.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(shown[0]);
    }

    @Test
    public void leavingBeforeTheCountdownEndsOpensNothing() {
        AppTools.primaryNetwork = AppTools.secondaryNetwork = "9";
        // The activity is destroyed at once. 8 s covers the whole countdown, so a timer still
        // running would start Main and fail the test.
        LoadActivity splash = Robolectric.buildActivity(LoadActivity.class).setup().pause().stop().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
