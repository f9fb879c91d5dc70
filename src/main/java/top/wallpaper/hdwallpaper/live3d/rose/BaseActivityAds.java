/*
 * Base activity that sets up the ad libraries in onCreate, builds the interstitial helpers and,
 * when configured, loads a rewarded video whose listener callbacks are handled here. Subclasses
 * call super.onCreate first, then may call initBannerAd and showAdIfReady. onDestroy releases the
 * banner and the rewarded listener. The static currentActivity points at the most recently created
 * instance.
 */
package top.wallpaper.hdwallpaper.live3d.rose;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.ppwdplib.atools.AppSetup;
import com.ppwdplib.atools.AppTools;
import com.startapp.android.publish.h_2;

import top.wallpaper.hdwallpaper.live3d.rose.ads.AdBanner;
import top.wallpaper.hdwallpaper.live3d.rose.ads.AdConfig;
import top.wallpaper.hdwallpaper.live3d.rose.ads.InterstitialHelper;

public class BaseActivityAds extends Activity implements RewardedVideoAdListener {

    InterstitialHelper primaryAd;
    InterstitialHelper secondaryAd;
    AdBanner bannerAd;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * The reward fields are written only by the listener callbacks below.
     */
    private String rewardState;
    private boolean rewarded;
    private String rewardType;
    private int rewardAmount;
    /**
     * Requires rewardedVideoAd to be set, which onCreate does only when a rewarded id is
     * configured; an already loaded ad is kept rather than requested again.
     */
    private void loadRewardedVideo() {
        if (!rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.loadAd(AdConfig.rewardedVideoId, new AdRequest.Builder().build());
        }
    }
    /**
     * Posts to the UI thread so it may be called from any thread; when the primary interstitial is
     * not ready, nothing is shown.
     */
    public void showAdIfReady() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (primaryAd.isAdReady()) {
                    primaryAd.showAd();
                }
            }
        });
    }
    static Activity currentActivity;

    public void initBannerAd(Activity activity) {
        // Example: a setting of " 03 " is trimmed and parsed to "3", "9" becomes "5", and "abc"
        // throws and leaves "6".
        String bannerPosition = "6";
        // Values outside 1..6 fall back to 5; an unreadable value keeps the default
        try {

            bannerPosition = String.valueOf(Integer.parseInt(AppTools.getBannerSetting().trim()));
            if (Integer.parseInt(bannerPosition) <1 || Integer.parseInt(bannerPosition) >6) {
                bannerPosition = "5";
            }
        } catch (Exception e) {
        }
        bannerAd = new AdBanner(activity, bannerPosition, AdConfig.bannerTransparency);
    }


    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        // AppTools is initialized before getPrimaryNetwork and getSecondaryNetwork are read below.
        AppTools.init(this, AdConfig.appToolsId.trim(), AdConfig.appToolsKey.trim(),"GooglePlay","pu");

        // Setup data is skipped when it is null, empty or the word "empty" in any letter case.
        if (AdConfig.encodedData != null && !AdConfig.encodedData.isEmpty()&& !AdConfig.encodedData.equalsIgnoreCase("empty")) {
            AppSetup.init(this,AdConfig.encodedData);
        }

        if (AdBanner.isStartAppEnabled()) {
            h_2.a(this, AdConfig.startAppKey.trim(), AdConfig.startAppId.trim(), true);
        }
        if (AdBanner.isAdMobEnabled() && AdConfig.adMobAppId != null && !AdConfig.adMobAppId.isEmpty()) {
            MobileAds.initialize(this, AdConfig.adMobAppId);
        }


        this.primaryAd = new InterstitialHelper(this, false);

        // When both networks match, one helper serves as both primary and secondary, so the two
        // fields hold the same object.
        if (AppTools.getSecondaryNetwork() == AppTools.getPrimaryNetwork()) {
            secondaryAd = primaryAd;
        } else {
            secondaryAd = new InterstitialHelper(this, true);
        }
        // Without a usable rewarded id, rewardedVideoAd stays null, which is why onDestroy checks
        // it.
        if (AdConfig.rewardedVideoId != null && !AdConfig.rewardedVideoId.isEmpty()&&!AdConfig.rewardedVideoId.equalsIgnoreCase("empty")) {
            rewardedVideoAd =
                    MobileAds.getRewardedVideoAdInstance(this);
            rewardedVideoAd.setRewardedVideoAdListener(this);
            loadRewardedVideo();
        }


    }

    @Override
    protected void onDestroy() {
        if (bannerAd!=null)
        bannerAd.destroy();
        if (rewardedVideoAd != null)
        rewardedVideoAd.setRewardedVideoAdListener(null);
        // Cleared only if it still points at this instance, so a newer activity's reference
        // survives this one's destruction.
        if (currentActivity == this)
        currentActivity = null;
        super.onDestroy();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        rewardState = "loaded";
    }

    @Override
    public void onRewardedVideoAdOpened() {
        rewardState = "opened";
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Requests the next rewarded ad as soon as one closes.
        loadRewardedVideo();
        rewardState = "closed";
    }

    @Override
    public void onRewarded(RewardItem reward) {
        rewarded = true;
        rewardType = reward.getType();
        rewardAmount = reward.getAmount();

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }
}
