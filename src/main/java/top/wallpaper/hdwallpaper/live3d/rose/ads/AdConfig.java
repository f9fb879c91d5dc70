package top.wallpaper.hdwallpaper.live3d.rose.ads;

/**
 * Static ad settings. The ID fields hold placeholders that must be set for real ads to serve.
 */
public class AdConfig {
  public static boolean adsEnabled = false;
  /**
   * "smart_true" (case ignored) selects SMART_BANNER; any other value selects the standard BANNER.
   */
  public static String adSizeMode = "smart_true";// size of the banner to be shown
  public static String bannerTransparency = "1";
  public static String appToolsId = "1337";
  public static String appToolsKey = "dp_sRoseLive3DWallpaper";
  public static String adMobAppId = "YOUR_ADMOB_APP_ID";              // application admob id
  public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";            // banner ad unit id
  public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";      // interstitial ad unit id
  public static String rewardedVideoId = "empty";
  public static String startAppId = "YOUR_STARTAPP_ID";
  public static String startAppKey = "YOUR_STARTAPP_KEY";
  public static String  encodedData = "657e613f66707d7d61706174633f797566707d7d61706174633f7d78677422753f637e6274";

}
