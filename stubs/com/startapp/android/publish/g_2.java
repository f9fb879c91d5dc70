// Stand-in for the StartApp ad SDK (not served here): the interstitial. With no network it loads
// at once, empty, and reports itself received; showing it has no screen to open.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

public class g_2 extends a_2 {
    public g_2(Context context) {
    }

    public void a(c_2 listener) {
        listener.a(this);
    }

    public void b(Activity activity) {
    }
}
