/*
 * Loads and shows full-screen ads from the network number that a.b(), or a.a() when useAlternate
 * is set, returns as text. The constructor parses that number and sets up an AdMob interstitial
 * for 2, a StartApp ad for 9 and nothing for other values. showAd and isAdReady switch on the same
 * number. For AdMob, adListener reloads the ad after each close. For StartApp, a callback sets
 * startAppReady, and showStartAppAd builds a fresh ad object after each show, which resets that
 * flag.
 */
package top.wallpaper.hdwallpaper.live3d.rose.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ppwdplib.atools.a;
import com.startapp.android.publish.a_2;
import com.startapp.android.publish.c_2;
import com.startapp.android.publish.g_2;

public class InterstitialHelper {
    /**
     * Declared final with constant values, so they count as compile-time constants and can serve
     * as switch case labels.
     */
    public final  int typeOne = 1;
	public final int typeTwo = 2;
	public final int typeThree = 3;
	public final int typeFour = 4;
	public final int typeFive = 5;
	public final int typeSix = 6;
	public final int typeSeven = 7;
	public final int typeEight = 8;
	public final int typeNine = 9;
	public final int typeTen = 10;
    InterstitialAd interstitialAd;
    
    g_2 startAppAd;
    boolean useAlternate = false;
    public AdListener adListener =
            new AdListener() {
                @Override
                public void onAdClosed() {
                    // Requesting a new ad when one closes means the next showAd normally finds one
                    // loaded.
                    reloadInterstitial();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    logMessage("Load bi loi errorCode : " + errorCode);

                }

                @Override
                public void onAdLoaded() {
                    logMessage("Load thanh cong !!!!!!!!1");
                }
            };
    Activity activity;
    int adType;
    public InterstitialHelper(Activity activity, boolean useAlternate) {
        this.activity = activity;
        this.useAlternate = useAlternate;
        // Created for every ad type, so showStartAppAd always finds a non-null object even when
        // adType is not 9.
        startAppAd =  new g_2(activity);
        startAppReady = false;
        String adTypeID; 
        if (!useAlternate) {
        	adTypeID= a.b();
        	// A value that does not parse becomes -1, which matches no case, so nothing is set up
        	// and showAd does nothing.
        	try{adType=Integer.parseInt(adTypeID); } catch(NumberFormatException e){ adType = -1;}
        }
        else {
        	adTypeID = a.a();
        	try{adType=Integer.parseInt(adTypeID); } catch(NumberFormatException e){ adType = -1;}
        }
        switch(adType){
        case typeTen:
        	initNone();
        	break;
		case typeTwo:
			initInterstitial();
			break;
		case typeNine:
			initStartApp();
			break;
        }
    }

    private void reloadInterstitial() {
        // The guard makes this a no-op for every type except 2, the only type that creates
        // interstitialAd.
        if (interstitialAd != null) {
            String deviceID = "B3EEABB8EE11C2BE770B684D95219ECB";
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(deviceID).build();
            interstitialAd.loadAd(adRequest);
        }
    }
    
    private void initNone() {
	}

    private void initInterstitial() {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(AdConfig.interstitialAdUnitId.trim());
        interstitialAd.setAdListener(adListener);
        String deviceID = "B3EEABB8EE11C2BE770B684D95219ECB";
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(deviceID).build();
        interstitialAd.loadAd(adRequest);
    }

    private void initStartApp(){
        startAppReady = false;
        startAppAd = new g_2(activity);
        // Of the two callbacks only a flips startAppReady to true; b leaves the flag unchanged.
        startAppAd.a(new c_2() {
			
			@Override
			public void b(a_2 ad) {
			}
			
			@Override
			public void a(a_2 ad) {
				startAppReady = true;
				
			}
		});

    }
    /**
     * Starts false and becomes true only in the load callback; initStartApp sets it back to false.
     */
    private boolean startAppReady;
    public void showAd() {	
    	switch (adType){    	    	
    	case typeTwo:
    		if(interstitialAd!=null)
    		if (interstitialAd.isLoaded()) interstitialAd.show();
    		break;
    	case typeNine:
    		showStartAppAd();
    	}
	}
  
	/**
	 * Left empty, so the listener's load messages go nowhere.
	 */
	public void logMessage(String msg){
	}
	
	/**
	 * Any type other than 9 reads interstitialAd, which is only created for type 2; without it no ad is ready.
	 */
	public boolean isAdReady(){
		boolean result = false;
	    switch (adType){    	    	
    	case typeTwo:
    		result = interstitialAd.isLoaded();
    		break;
    	case typeNine:
    		result = startAppReady;
    		break;
    	default:
    		result = interstitialAd != null && interstitialAd.isLoaded();
   	}
		return result;
	}

	public void showStartAppAd() {
		if(startAppAd!=null) {
			startAppAd.b(activity);
			// Rebuilding after each show means isAdReady reports false until the new object's
			// callback fires.
			initStartApp();
		}
	}
  
   
}
