// Stand-in for the StartApp ad SDK (not served here): one tracking link of a video ad.
package com.startapp.android.publish.l.c;

import java.io.Serializable;

public class h implements Serializable {
    private String a;

    @Override
    public String toString() {
        return "TrackingUrl [url=" + a + "]";
    }
}
