/*
 * Adds a banner ad over the host activity's content: the constructor turns a numeric position code
 * into vertical and horizontal placement, then lets the value of a.d() choose between no banner,
 * an AdMob banner or a StartApp banner. placeBanner wraps the ad view in a full-screen
 * RelativeLayout, applies the requested alpha and layers it over the activity with addContentView.
 * The static checks report whether a network number matches any of the three values from a.
 * destroy and removeBanner release the AdMob view and clear the banner layout.
 */
package top.wallpaper.hdwallpaper.live3d.rose.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ppwdplib.atools.a;
import com.startapp.android.publish.banner.Banner;

public class AdBanner {

    private Activity activity = null;
    private AdView adView;
    RelativeLayout bannerLayout;

	public AdBanner(Activity activity, String positionCode, String transparency) {
		this.activity = activity;
		try {
			 String hor = "", ver;
			 // Position codes below 4 go to the top, the rest to the bottom; the code % 3 picks
			 // right, left or centre. For example 5 gives bottom and centre. Non-numeric
			 // input adds no banner.
			 int position = Integer.parseInt(positionCode);
			 ver = position < 4 ? "1" : "0";
			 switch (position % 3) {
			 case 0: hor = "2"; break;  //right
			 case 1: hor = "1"; break;  //left
			 case 2: hor = "0"; break;  //center
			}
			 // Values 1 and 10 add nothing, since both handlers are empty; 9 adds a StartApp
			 // banner; 2 and every unlisted value add an AdMob banner.
			 switch (a.d()) {
			case 1:  this.loadNone(ver, hor,transparency);
			break;
			case 2: loadAdMobBanner(ver, hor, transparency);
			break;
			case 9: loadStartAppBanner(ver, hor, transparency);
			// falls through to the stub
			case 10:  loadStub(ver, hor, transparency);
			   break;
			default:loadAdMobBanner(ver, hor,transparency);
			break;
			}
		} catch (NumberFormatException e) {
		   
		}
	}
	
	/*
	 * Method use to place a banner in screen
	 */
    @SuppressLint("NewApi")
	private RelativeLayout placeBanner(View mAdView, String ver, String hor,String transparency){
   	  try {
			 // Each call makes a new layout and keeps only the latest one in bannerLayout, so
			 // removeBanner reaches only that one.
			 bannerLayout = new RelativeLayout(activity);
			 RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				if(ver.equals("1")) lParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				 else lParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				if(hor.equals("0")) lParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				else if(hor.equals("1")) lParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			  	else  lParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			    bannerLayout.addView(mAdView, lParams);
			    // A transparency such as "0.5" gives half alpha; text that does not parse keeps 1,
			    // and alpha 1 skips the change entirely.
			    float alpha = 1f;
			    try{
			   	 alpha = Float.valueOf(transparency); 
			    } catch (NumberFormatException e){
			    }
				if(alpha != 1f){
				   // View.setAlpha needs Honeycomb, so older versions hold the alpha with a
				   // zero-length AlphaAnimation that keeps its end state.
				   if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
	                     AlphaAnimation animation1 = new AlphaAnimation(alpha, alpha);
	                     animation1.setDuration(0);
	                     animation1.setFillAfter(true);
	                     mAdView.startAnimation(animation1);
				   } else mAdView.setAlpha(alpha);
				}
			    // addContentView layers the full-screen wrapper over the existing layout, so the
			    // banner floats on top of the screen instead of taking space in it.
			    activity.addContentView(bannerLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			    return bannerLayout;
		} catch (Exception e) { return null; }
}
	
    /*
     * Admob banner.
     */
    @SuppressWarnings("deprecation")
	private void loadAdMobBanner(String ver, String hor, String transparency) {
    	 adView = new AdView(activity);
    	 // The unit id is trimmed so stray spaces in the config value do not reach the request.
    	 adView.setAdUnitId(AdConfig.bannerAdUnitId.trim());
    	 // Any mode other than "smart_true", ignoring case, uses the fixed BANNER size.
    	 if(AdConfig.adSizeMode.equalsIgnoreCase("smart_true")) adView.setAdSize(AdSize.SMART_BANNER);
    	 else  adView.setAdSize(AdSize.BANNER);
    	 // The view is attached before loadAd, so the ad shows in place as soon as it loads.
    	 placeBanner(adView,ver,hor,transparency);
    	 AdRequest adRequest = new AdRequest.Builder().build();
	     adView.loadAd(adRequest);
    }

    private void loadNone(String ver, String hor, String transparency) {
    	
    }

    public static boolean isStartAppEnabled() {
    	// True when any of the three values selects network 9; isAdMobEnabled applies the same
    	// test for 2.
    	return (a.d() == 9 || a.a().equals("9") || a.b().equals("9"));
    }
    
    public static boolean isAdMobEnabled() {
    	return (a.d() == 2 || a.a().equals("2")|| a.b().equals("2"));
    }
    
    public void destroy() {
    	// Only the AdMob view needs releasing; a StartApp banner leaves adView null and is
    	// skipped.
    	if (adView != null) adView.destroy();
    }
    
    public void loadStub(String ver, String hor, String transparency){
    }
    
    private void loadStartAppBanner(String ver, String hor, String transparency) {
    	removeBanner();
    	Banner b= new Banner(activity);
    	placeBanner(b,ver,hor,transparency);
	}
    
    public void removeBanner(){
    	// Removes the children of the latest layout but leaves the empty layout itself attached to
    	// the activity.
    	if(bannerLayout!=null) bannerLayout.removeAllViewsInLayout();
    }
}
