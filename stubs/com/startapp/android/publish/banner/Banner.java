// Stand-in for the StartApp ad SDK (not served here): a banner that shows a placeholder with the word "Ad".
package com.startapp.android.publish.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class Banner extends TextView {
    public Banner(Activity activity) {
        super(activity);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(40, 60, 160));
        setMinimumWidth(320);
        setMinimumHeight(50);
    }
}
