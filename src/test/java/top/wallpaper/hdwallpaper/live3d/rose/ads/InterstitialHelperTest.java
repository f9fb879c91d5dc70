/*
 * Checks InterstitialHelper for each network code, read from AppTools.primaryNetwork, or from
 * secondaryNetwork when the second argument is true. setUp gives a plain activity and the codes 2
 * and 9. InterstitialAd here loads at once, and show() reports it closed.
 */
package top.wallpaper.hdwallpaper.live3d.rose.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ppwdplib.atools.AppTools;
import com.startapp.android.publish.g_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialHelperTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppTools.primaryNetwork = "2";
        AppTools.secondaryNetwork = "9";
    }

    @Test
    public void adMobInterstitialIsReloadedWhenClosed() {
        InterstitialHelper helper = new InterstitialHelper(activity, false);
        assertTrue(helper.isAdReady());
        helper.showAd();
        // show() clears the loaded flag and fires onAdClosed, so isLoaded being true again means
        // the helper reloads on close.
        assertTrue(helper.interstitialAd.isLoaded());
    }

    @Test
    public void startAppInterstitialIsReadyOnItsCallbackAndReloadedWhenShown() {
        InterstitialHelper helper = new InterstitialHelper(activity, true);
        assertEquals(9, helper.adType);
        assertNull(helper.interstitialAd);
        assertTrue(helper.isAdReady());
        // Keeps the shown object to check that showAd replaces it with a new one that is ready.
        g_2 shown = helper.startAppAd;
        helper.showAd();
        assertNotSame(shown, helper.startAppAd);
        assertTrue(helper.isAdReady());
    }

    @Test
    public void otherOrUnreadableTypesLoadNoNetwork() {
        String[] types = {"10", "x"};
        // The unreadable "x" is expected to become -1. Neither it nor 10 loads an ad, and showAd
        // must still not throw.
        int[] parsed = {10, -1};
        for (int i = 0; i < types.length; i++) {
            AppTools.primaryNetwork = types[i];
            InterstitialHelper helper = new InterstitialHelper(activity, false);
            assertEquals(parsed[i], helper.adType);
            assertNull(helper.interstitialAd);
            assertFalse(helper.isAdReady());
            helper.showAd();
        }
    }
}
