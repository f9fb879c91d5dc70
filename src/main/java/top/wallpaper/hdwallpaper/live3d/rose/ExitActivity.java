/*
 * Shows the exit layout with the action bar hidden and closes itself after three seconds.
 */
package top.wallpaper.hdwallpaper.live3d.rose;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public class ExitActivity extends AppCompatActivity {
    CountDownTimer exitTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);
        getSupportActionBar().hide();


        // Runs for 3000 ms with 100 ms ticks, so about thirty ticks print "1" before onFinish
        // finishes the activity.
        exitTimer = new CountDownTimer(3000, 100) {

            @Override
            public void onTick(long millisUntilFinished) {
                System.out.println("1");

            }

            @Override
            public void onFinish() {
                ExitActivity.this.finish();
                System.out.println("finish 1");

            }
        }.start();

    }

}
