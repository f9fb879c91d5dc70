/*
 * Live wallpaper that plays a GIF asset. onCreateEngine reads the size and asset name from the
 * "setting" preferences, decodes the asset into a Movie and hands it to a GifEngine. The engine
 * redraws while visible by reposting drawRunnable on its Handler every 20 ms, and stops when
 * hidden or destroyed.
 */
package top.wallpaper.hdwallpaper.live3d.rose;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Implement an engine to render an animated GIF as our wallpaper.
 *
 */

public class GIFWallpaperService extends WallpaperService {
    private SharedPreferences prefs;
    String backgroundAsset;
    float wallpaperWidth;
    float wallpaperHeight;

    private class GifEngine extends WallpaperService.Engine {

        private Movie movie;
        private SurfaceHolder holder;
        private boolean visible;
        private final int frameDelay = 20;

        private Handler handler;

        public GifEngine(Movie movie) {
            this.movie = movie;
            handler = new Handler();
        }

        private Runnable drawRunnable = new Runnable() {
            @Override
            public void run() {
                drawFrame();
            }
        };

        /**
         * Draws nothing and schedules nothing while hidden, so the loop ends until
         * onVisibilityChanged(true) posts again. The frame is scaled from a 720 by 1010 base: a
         * width of 1080 gives 1.5, and the default height of 1280 gives about 1.27.
         */
        private void drawFrame() {
            if (visible) {
                Canvas canvas = holder.lockCanvas();
                if (canvas != null) {
                    canvas.save();
                    canvas.scale(wallpaperWidth / 720.0f,wallpaperHeight / 1010.0f);
                    movie.draw(canvas, 0, 0);
                    canvas.restore();
                    holder.unlockCanvasAndPost(canvas);
                }

                // The position comes from the wall clock modulo the movie length, so a 2000 ms GIF
                // loops by itself without a frame counter.
                movie.setTime((int) (System.currentTimeMillis() % movie.duration()));
                // Removing first keeps at most one pending draw, even if drawFrame was also
                // started by a visibility post.
                handler.removeCallbacks(drawRunnable);
                handler.postDelayed(drawRunnable, frameDelay);
            }
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            this.holder = surfaceHolder;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            handler.removeCallbacks(drawRunnable);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                handler.post(drawRunnable);
            } else {
                handler.removeCallbacks(drawRunnable);
            }
        }
    }

    @Override
    public Engine onCreateEngine() {
        // Stays null when the asset cannot be opened or read, and in that case the service returns
        // no engine.
        GifEngine engine = null;
        prefs = getSharedPreferences("setting", MODE_PRIVATE);
        wallpaperWidth = prefs.getFloat("wid",720f);
        wallpaperHeight = prefs.getFloat("hei",1280f);
        backgroundAsset =  prefs.getString("bg","gif1.gif");

        try {
            InputStream inputStream = getResources().getAssets().open(backgroundAsset);
            Movie movie = Movie.decodeStream(inputStream);
            inputStream.close();

            engine = new GifEngine(movie);

        } catch (IOException e) {
            Log.d("GIF", "Could not load asset");
        }

        return engine;
    }
}
