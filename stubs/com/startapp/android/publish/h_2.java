// Stand-in for the StartApp ad SDK (not served here): its start-up, which has nothing to reach here.
package com.startapp.android.publish;

import android.app.Activity;

public class h_2 {
    public static void a(Activity activity, String developerId, String appId, boolean returnAds) {
    }
}
