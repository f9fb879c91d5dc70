/*
 * Checks how the app places ads, choosing networks and the banner corner through the static
 * AppTools fields, which setUp resets to corner 5 and network 2 before each test. Each test starts
 * a Robolectric activity and reads back what it built: the interstitial objects it holds, the
 * rewarded video state in private fields, and the view and RelativeLayout rules that AdBanner
 * added as the last child of the content view. MainTest reuses banner() to find that view.
 */
package top.wallpaper.hdwallpaper.live3d.rose;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.ppwdplib.atools.AppTools;
import com.startapp.android.publish.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import top.wallpaper.hdwallpaper.live3d.rose.ads.AdBanner;
import top.wallpaper.hdwallpaper.live3d.rose.ads.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * These are rule indices: getRules() returns an array indexed by them, where a nonzero entry
     * means the rule is set.
     */
    private static final int TOP = RelativeLayout.ALIGN_PARENT_TOP, BOTTOM = RelativeLayout.ALIGN_PARENT_BOTTOM;
    private static final int LEFT = RelativeLayout.ALIGN_PARENT_LEFT, RIGHT = RelativeLayout.ALIGN_PARENT_RIGHT;
    private static final int CENTRE = RelativeLayout.CENTER_HORIZONTAL;

    /** The banner view that AdBanner placed over the activity's content, or null. */
    static View banner(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        // Only a RelativeLayout as the last content child counts as a placed banner. Anything
        // else, or no child at all, gives null.
        return last instanceof RelativeLayout ? ((RelativeLayout) last).getChildAt(0) : null;
    }

    private static int[] rules(View banner) {
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        // Reduces the rules to one vertical and one horizontal anchor, with -1 when none is set.
        // The checks run in order, so a view with both LEFT and RIGHT reports LEFT.
        int vertical = rules[TOP] != 0 ? TOP : rules[BOTTOM] != 0 ? BOTTOM : -1;
        int horizontal = rules[LEFT] != 0 ? LEFT : rules[RIGHT] != 0 ? RIGHT : rules[CENTRE] != 0 ? CENTRE : -1;
        return new int[] {vertical, horizontal};
    }

    @Before
    public void setUp() {
        // These fields are static and keep their values between tests, so every test starts from
        // the same settings.
        AppTools.bannerSetting = "5";
        AppTools.bannerNetwork = 2;
        AppTools.primaryNetwork = AppTools.secondaryNetwork = "2";
    }

    private BaseActivityAds start() {
        return Robolectric.buildActivity(BaseActivityAds.class).setup().get();
    }

    @Test
    public void startUpSharesTheInterstitialAndKeepsTheRewardedVideoState() {
        // Set before start so that the activity loads a rewarded video. RewardedVideoAd calls
        // onRewardedVideoAdLoaded inside loadAd, so the state can read "loaded" as soon as setup
        // returns.
        AdConfig.rewardedVideoId = "rewarded-video-unit";
        BaseActivityAds activity = start();
        // Both networks are "2" after setUp, so one object is expected to serve both roles.
        assertSame(activity.primaryAd, activity.secondaryAd);
        assertEquals("loaded", ReflectionHelpers.getField(activity, "rewardState"));
        activity.onRewardedVideoAdOpened();
        assertEquals("opened", ReflectionHelpers.getField(activity, "rewardState"));
        activity.onRewardedVideoAdClosed();
        assertEquals("closed", ReflectionHelpers.getField(activity, "rewardState"));
        activity.onRewarded(new RewardItem() {
            public String getType() {
                return "coins";
            }

            public int getAmount() {
                return 3;
            }
        });
        assertEquals(true, ReflectionHelpers.getField(activity, "rewarded"));
        assertEquals("coins", ReflectionHelpers.getField(activity, "rewardType"));
        assertEquals(3, (int) ReflectionHelpers.getField(activity, "rewardAmount"));
    }

    @Test
    public void differentNetworksGetTwoInterstitials() {
        // Only the secondary network changes, to 9, so two different objects are expected.
        AppTools.secondaryNetwork = "9";
        BaseActivityAds activity = start();
        assertNotSame(activity.primaryAd, activity.secondaryAd);
    }

    @Test
    public void bannerSettingPicksTheCornerAndFallsBack() {
        // Expected per entry: the padded " 1 " is trimmed to the top-left corner, "6" gives bottom
        // right, the out-of-range "0" falls back to bottom centre, and the unreadable "top" falls
        // back to bottom right.
        String[] settings = {" 1 ", "6", "0", "top"};
        int[][] expected = {{TOP, LEFT}, {BOTTOM, RIGHT}, {BOTTOM, CENTRE}, {BOTTOM, RIGHT}};
        for (int i = 0; i < settings.length; i++) {
            AppTools.bannerSetting = settings[i];
            BaseActivityAds activity = start();
            // Calls initBannerAd again after start with the setting just chosen; banner() reads
            // the last container added.
            activity.initBannerAd(activity);
            assertArrayEquals(settings[i], expected[i], rules(banner(activity)));
        }
    }

    @Test
    public void bannerNetworkPicksTheView() {
        // Networks 1 and 10 are expected to place no banner, 2 and the unlisted 5 an AdView, and 9
        // a Banner.
        int[] networks = {1, 10, 2, 9, 5};
        Class<?>[] expected = {null, null, AdView.class, Banner.class, AdView.class};
        for (int i = 0; i < networks.length; i++) {
            AppTools.bannerNetwork = networks[i];
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // Uses a plain Activity. The arguments "2" and "0.5" are expected to give the
            // top-centre rules and the alpha 0.5 that are checked below.
            new AdBanner(activity, "2", "0.5");
            View banner = banner(activity);
            assertEquals("network " + networks[i], expected[i], banner == null ? null : banner.getClass());
            if (banner != null) {
                assertEquals(0.5f, banner.getAlpha(), 0f);
                assertArrayEquals(new int[] {TOP, CENTRE}, rules(banner));
            }
        }
    }
}
