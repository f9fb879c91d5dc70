/*
 * Drives the Main screen through its buttons and dialogs under Robolectric and checks the stored
 * preferences, started intents and toasts. setUp fixes the AppTools networks before building Main,
 * because Main reads them when it starts, and keeps the "setting" preferences that
 * GIFWallpaperServiceTest also fills. Dialogs are found through ShadowDialog.getLatestDialog, so
 * each check must follow the click that opened its dialog.
 */
package top.wallpaper.hdwallpaper.live3d.rose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.widget.RadioButton;

import com.google.android.gms.ads.AdView;
import com.ppwdplib.atools.AppTools;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import top.wallpaper.hdwallpaper.live3d.rose.ads.InterstitialHelper;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private Main main;
    private SharedPreferences prefs;

    /** A wallpaper service whose clear() fails, as a device without a wallpaper service would. */
    @Implements(WallpaperManager.class)
    public static class FailingWallpaperManager {
        @Implementation
        protected void clear() throws IOException {
            throw new IOException("no wallpaper service");
        }
    }

    @Before
    public void setUp() {
        // AppTools values are static and carry over between tests, so they are reset before Main
        // is built.
        AppTools.bannerNetwork = 2;
        AppTools.primaryNetwork = AppTools.secondaryNetwork = "2";
        main = Robolectric.buildActivity(Main.class).setup().get();
        prefs = main.getSharedPreferences("setting", 0);
    }

    @Test
    public void startStoresTheScreenSizeAndPlacesTheBanner() {
        DisplayMetrics metrics = main.getResources().getDisplayMetrics();
        // The screen size is expected as floats under "wid" and "hei", the same keys that
        // GIFWallpaperServiceTest writes for the engine.
        assertEquals(metrics.widthPixels, prefs.getFloat("wid", 0), 0);
        assertEquals(metrics.heightPixels, prefs.getFloat("hei", 0), 0);
        assertTrue(AdsTest.banner(main) instanceof AdView);
    }

    @Test
    public void backgroundDialogShowsAndStoresTheChoice() {
        main.findViewById(R.id.btSelectBG).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no stored choice, the first background is expected to be checked.
        assertTrue(((RadioButton) dialog.findViewById(R.id.btBG1)).isChecked());
        dialog.findViewById(R.id.btBG2).performClick();
        // Picking the second background stores "gif2.gif" and closes the dialog at once.
        assertEquals("gif2.gif", prefs.getString("bg", null));
        assertFalse(dialog.isShowing());

        // Reopening must show the stored choice, and btHuy then closes the dialog without changing
        // it.
        main.findViewById(R.id.btSelectBG).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertFalse(((RadioButton) dialog.findViewById(R.id.btBG1)).isChecked());
        assertTrue(((RadioButton) dialog.findViewById(R.id.btBG2)).isChecked());
        dialog.findViewById(R.id.btHuy).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("gif2.gif", prefs.getString("bg", null));
    }

    @Test
    public void setShowsTheAdThenOpensThePickerOnTheService() {
        boolean[] shown = {false};
        // Replaces the interstitial after start so that showAd only records the call. The picker
        // must still open afterwards.
        main.primaryAd = new InterstitialHelper(main, false) {
            @Override
            public void showAd() {
                shown[0] = true;
            }
        };
        main.findViewById(R.id.btSet).performClick();
        assertTrue(shown[0]);
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        // The picker intent must name GIFWallpaperService as the live wallpaper component.
        assertEquals(new ComponentName(main, GIFWallpaperService.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void setOpensThePickerWhenTheAdFails() {
        // Network 10 loads no interstitial (see InterstitialHelperTest), so Main is rebuilt to
        // check that the picker opens without an ad.
        AppTools.primaryNetwork = "10";
        main = Robolectric.buildActivity(Main.class).setup().get();
        main.findViewById(R.id.btSet).performClick();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void clearTellsThatTheWallpaperIsCleared() {
        main.findViewById(R.id.btClear).performClick();
        // Without the failing shadow, Robolectric's clear() succeeds, so the clear1 text is
        // expected.
        assertEquals(main.getString(R.string.clear1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = FailingWallpaperManager.class)
    public void clearTellsWhenClearingFails() {
        main.findViewById(R.id.btClear).performClick();
        assertEquals(main.getString(R.string.clear2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitAsksFirstThenOpensTheExitScreen() {
        // Back opens a confirm dialog, and btHuy closes it without finishing Main or starting
        // anything.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btHuy).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.btExit).performClick();
        // btXong confirms: Main finishes and starts ExitActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btXong).performClick();
        assertTrue(main.isFinishing());
        assertEquals(ExitActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
