/*
 * Runs the app's main screen, where the user picks a GIF background, opens the system
 * live-wallpaper picker with GIFWallpaperService preselected, clears the current wallpaper or
 * leaves through an exit dialog. onCreate records the display size, wires each button and then
 * starts the banner ad. The "setting" preferences object and its editor are created in onCreate
 * and shared with the inner BackgroundDialog, so that dialog can only be built after onCreate has
 * run. The background choice is stored under the "bg" key as a file name. The back key and the
 * exit button both go through showExitDialog.
 */
package top.wallpaper.hdwallpaper.live3d.rose;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import java.io.IOException;

public class Main extends BaseActivityAds {
    Button setButton;
    Button exitButton, clearButton;
    RadioButton bg1RadioButton, bg2RadioButton;
    /**
     * Filled once in onCreate from the default display; the select-background click copies its
     * sizes into screenWidth and screenHeight again but stores nothing.
     */
    DisplayMetrics metrics;
    float screenWidth, screenHeight;
    Button selectBgButton;
    /**
     * Shared with BackgroundDialog, which reads "bg" through prefs and writes it through editor;
     * both stay null until onCreate runs.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Opens the exit confirmation dialog. Confirming finishes this activity before starting
     * ExitActivity, while cancelling only closes the dialog.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(Main.this);

        dialog.setContentView(R.layout.dialog_exit);

        dialog.setTitle("");
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btHuy = dialog.findViewById(R.id.btHuy);
        Button btXong = dialog.findViewById(R.id.btXong);

        btXong.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Main.this.finish();
                Intent intent = new Intent(Main.this, ExitActivity.class);
                startActivity(intent);
            }
        });

        btHuy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();

            }
        });

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // Other code reads these settings only if it opens the same "setting" name in private
        // mode.
        prefs = getSharedPreferences("setting", Activity.MODE_PRIVATE);
        editor = prefs.edit();
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // The sizes are stored as floats under "wid" and "hei" on every onCreate, so a rotation or
        // relaunch overwrites them with the current pixel sizes.
        editor.putFloat("wid", screenWidth);
        editor.putFloat("hei", screenHeight);
        editor.apply();

        exitButton = findViewById(R.id.btExit);
        selectBgButton = findViewById(R.id.btSelectBG);
        setButton = findViewById(R.id.btSet);
        clearButton = findViewById(R.id.btClear);
        selectBgButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                screenWidth = metrics.widthPixels;
                screenHeight = metrics.heightPixels;
                BackgroundDialog bd = new BackgroundDialog(Main.this);
                bd.show();
            }
        });

        setButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Any exception from the ad call is printed and swallowed, so a failing ad never
                // stops the wallpaper from being set.
                try {
                    showAdIfReady();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                WallpaperManager manager = WallpaperManager
                        .getInstance(getApplicationContext());
                try {
                    // Clears the current wallpaper before the picker opens; an IOException is only
                    // printed and the picker still opens.
                    manager.clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(
                        WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);

                // The extra names this package's GIFWallpaperService, so the system picker shows
                // that service instead of the full wallpaper list.
                intent.putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(Main.this, GIFWallpaperService.class));
                startActivity(intent);
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WallpaperManager manager = WallpaperManager
                        .getInstance(getApplicationContext());
                // The toast text reports the outcome: clear1 after a clear that returns, clear2
                // when clear throws IOException.
                try {
                    manager.clear();
                    Toast.makeText(
                            getApplicationContext(),
                            getResources().getString(
                                    R.string.clear1),
                            Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(
                            getApplicationContext(),
                            getResources().getString(
                                    R.string.clear2),
                            Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
        // Called last, after setContentView and all listeners are in place.
        this.initBannerAd(this);
    }

    /**
     * Kept as an inner class rather than a static one because it reads Main's prefs and editor and
     * assigns Main's radio-button fields.
     */
    public class BackgroundDialog extends Dialog {
        Activity activity;

        public BackgroundDialog(Context context) {
            // The full-screen no-title theme with a transparent window background lets dialog_bg
            // draw its own frame.
            super(context, android.R.style.Theme_Black_NoTitleBar);
            setContentView(R.layout.dialog_bg);
            getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The cast throws ClassCastException unless the context passed in is an Activity.
            activity = (Activity) context;
            Button huyButton = findViewById(R.id.btHuy);
            bg1RadioButton = findViewById(R.id.btBG1);
            bg2RadioButton = findViewById(R.id.btBG2);

            // A missing "bg" key counts as gif1.gif, so the first radio button is checked on first
            // use; any other stored value matches neither branch and leaves both buttons as the
            // layout set them.
            String bg = prefs.getString("bg", "gif1.gif");
            if (bg.equals("gif1.gif")) {
                bg1RadioButton.setChecked(true);
                bg2RadioButton.setChecked(false);
            } else if (bg.equals("gif2.gif")) {
                bg1RadioButton.setChecked(false);
                bg2RadioButton.setChecked(true);
            }

            bg1RadioButton.setOnClickListener(new View.OnClickListener() {

                @SuppressLint("NewApi")
                @Override
                public void onClick(View v) {
                    // apply writes asynchronously, and the dialog closes straight after the
                    // choice, so there is no separate confirm step.
                    editor.putString("bg", "gif1.gif");
                    editor.apply();
                    BackgroundDialog.this.dismiss();
                    bg1RadioButton.setChecked(true);
                    bg2RadioButton.setChecked(false);
                }
            });
            bg2RadioButton.setOnClickListener(new View.OnClickListener() {

                @SuppressLint("NewApi")
                @Override
                public void onClick(View v) {
                    editor.putString("bg", "gif2.gif");
                    editor.apply();
                    BackgroundDialog.this.dismiss();
                    bg1RadioButton.setChecked(false);
                    bg2RadioButton.setChecked(true);
                }
            });
            huyButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // cancel rather than dismiss, so the stored "bg" value stays as it was.
                    BackgroundDialog.this.cancel();
                }
            });
        }
    }
}
