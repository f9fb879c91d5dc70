// Stand-in for the ppwdplib atools client (not served here): it holds the ad settings that its
// server would send. Set these fields to choose them: network codes 1, 2, 9, 10 or others; the
// banner setting "1".."6", out of range or unreadable.
package com.ppwdplib.atools;

import android.app.Activity;

public class AppTools {
    public static String bannerSetting = "5";
    public static int bannerNetwork = 2;
    public static String primaryNetwork = "2";
    public static String secondaryNetwork = "2";

    public static void init(Activity activity, String appId, String key, String store, String type) {
    }

    public static String getBannerSetting() {
        return bannerSetting;
    }

    public static String getPrimaryNetwork() {
        return primaryNetwork;
    }

    public static String getSecondaryNetwork() {
        return secondaryNetwork;
    }
}
