// Stand-in for the ppwdplib atools client (not served here): its set-up call, which has nothing to reach here.
package com.ppwdplib.atools;

import android.app.Activity;

public class AppSetup {
    public static void init(Activity activity, String key) {
    }
}
