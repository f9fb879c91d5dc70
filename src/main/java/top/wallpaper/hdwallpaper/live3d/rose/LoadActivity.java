/*
 * Splash screen that fills a row of seven buttons over a 7-second countdown, then opens Main,
 * finishes and asks the base class to show an interstitial. The ad setup in
 * BaseActivityAds.onCreate runs first through super.onCreate. Each tick that matches a branch
 * recolors all seven buttons from the whole seconds left.
 */
package top.wallpaper.hdwallpaper.live3d.rose;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;

public class LoadActivity extends BaseActivityAds {

    CountDownTimer countDownTimer;
    int initialSeconds = 7;
    long currentSecond;
    /**
     * Computed once at construction from initialSeconds, so 7 gives 7000 ms; changing
     * initialSeconds later does not change it.
     */
    long totalMillis = (initialSeconds) * 1000;

    ImageView iconView;

    Button button1, button2, button3, button4, button5, button6, button7;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.load_activity);

        // These views come from load_activity, so setContentView must run before the lookups.
        iconView = findViewById(R.id.icon);
        button1 = findViewById(R.id.bt1);
        button2 = findViewById(R.id.bt2);
        button3 = findViewById(R.id.bt3);
        button4 = findViewById(R.id.bt4);
        button5 = findViewById(R.id.bt5);
        button6 = findViewById(R.id.bt6);
        button7 = findViewById(R.id.bt7);
        // Ticks once per second; the buttons are found before start because the callbacks use
        // them.
        countDownTimer = new CountDownTimer(totalMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division drops the remainder, so 6999 ms left counts as 6 and 999 ms as
                // 0, which matches no branch and leaves the buttons as they were.
                currentSecond = millisUntilFinished / 1000;
                // Seconds 7 and 6 both light only button1. For n from 5 down to 1, the first 7 − n
                // buttons get load_den and the rest get load_xam; for example, n = 3 lights four.
                if (currentSecond == 7) {
                    button1.setBackgroundResource(R.drawable.load_den);
                    button2.setBackgroundResource(R.drawable.load_xam);
                    button3.setBackgroundResource(R.drawable.load_xam);
                    button4.setBackgroundResource(R.drawable.load_xam);
                    button5.setBackgroundResource(R.drawable.load_xam);
                    button6.setBackgroundResource(R.drawable.load_xam);
                    button7.setBackgroundResource(R.drawable.load_xam);
                } else if (currentSecond == 6) {
                    button1.setBackgroundResource(R.drawable.load_den);
                    button2.setBackgroundResource(R.drawable.load_xam);
                    button3.setBackgroundResource(R.drawable.load_xam);
                    button4.setBackgroundResource(R.drawable.load_xam);
                    button5.setBackgroundResource(R.drawable.load_xam);
                    button6.setBackgroundResource(R.drawable.load_xam);
                    button7.setBackgroundResource(R.drawable.load_xam);
                } else if (currentSecond == 5) {
                    button1.setBackgroundResource(R.drawable.load_den);
                    button2.setBackgroundResource(R.drawable.load_den);
                    button3.setBackgroundResource(R.drawable.load_xam);
                    button4.setBackgroundResource(R.drawable.load_xam);
                    button5.setBackgroundResource(R.drawable.load_xam);
                    button6.setBackgroundResource(R.drawable.load_xam);
                    button7.setBackgroundResource(R.drawable.load_xam);
                } else if (currentSecond == 4) {
                    button1.setBackgroundResource(R.drawable.load_den);
                    button2.setBackgroundResource(R.drawable.load_den);
                    button3.setBackgroundResource(R.drawable.load_den);
                    button4.setBackgroundResource(R.drawable.load_xam);
                    button5.setBackgroundResource(R.drawable.load_xam);
                    button6.setBackgroundResource(R.drawable.load_xam);
                    button7.setBackgroundResource(R.drawable.load_xam);
                } else if (currentSecond == 3) {
                    button1.setBackgroundResource(R.drawable.load_den);
                    button2.setBackgroundResource(R.drawable.load_den);
                    button3.setBackgroundResource(R.drawable.load_den);
                    button4.setBackgroundResource(R.drawable.load_den);
                    button5.setBackgroundResource(R.drawable.load_xam);
                    button6.setBackgroundResource(R.drawable.load_xam);
                    button7.setBackgroundResource(R.drawable.load_xam);
                } else if (currentSecond == 2) {
                    button1.setBackgroundResource(R.drawable.load_den);
                    button2.setBackgroundResource(R.drawable.load_den);
                    button3.setBackgroundResource(R.drawable.load_den);
                    button4.setBackgroundResource(R.drawable.load_den);
                    button5.setBackgroundResource(R.drawable.load_den);
                    button6.setBackgroundResource(R.drawable.load_xam);
                    button7.setBackgroundResource(R.drawable.load_xam);
                } else if (currentSecond == 1) {
                    button1.setBackgroundResource(R.drawable.load_den);
                    button2.setBackgroundResource(R.drawable.load_den);
                    button3.setBackgroundResource(R.drawable.load_den);
                    button4.setBackgroundResource(R.drawable.load_den);
                    button5.setBackgroundResource(R.drawable.load_den);
                    button6.setBackgroundResource(R.drawable.load_den);
                    button7.setBackgroundResource(R.drawable.load_xam);
                }
            }

            @Override
            public void onFinish() {
                // The seventh button is lit only here, which completes the row before leaving.
                button7.setBackgroundResource(R.drawable.load_den);
                countDownTimer.cancel();
                // Main is started before this activity finishes, and the interstitial is requested
                // after that; showAdIfReady posts to the UI thread and shows nothing unless the
                // primary ad is ready.
                Intent intent = new Intent(LoadActivity.this, Main.class);
                startActivity(intent);
                LoadActivity.this.finish();
                // Any exception from the ad call is printed and not rethrown, so the switch to
                // Main is not disturbed.
                try {
                    LoadActivity.this.showAdIfReady();
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }.start();


    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish from starting Main after the user has left this
        // screen.
        countDownTimer.cancel();
        super.onDestroy();
    }


}
