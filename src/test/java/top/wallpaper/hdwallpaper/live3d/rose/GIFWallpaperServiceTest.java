/*
 * Runs the live wallpaper engine against a Bitmap instead of a screen: each lockCanvas call on the
 * proxy holder counts one frame and draws on the 360 by 505 bitmap. engine() writes the size and
 * the GIF name into the "setting" preferences before onCreateEngine, because the engine reads them
 * there, and the tests advance the main looper to count redraws.
 */
package top.wallpaper.hdwallpaper.live3d.rose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GIFWallpaperServiceTest {
    private final Bitmap screen = Bitmap.createBitmap(360, 505, Bitmap.Config.ARGB_8888);
    private int frames;

    /** The surface that the system hands the engine: here a Bitmap. */
    private final SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
            new Class<?>[] {SurfaceHolder.class}, (proxy, method, args) -> {
                if (method.getName().equals("lockCanvas")) {
                    frames++;
                    return new Canvas(screen);
                }
                // Every other SurfaceHolder call does nothing and returns null. A method with a
                // primitive return type would throw on that null.
                return null;
            });

    private WallpaperService.Engine engine(String background) {
        GIFWallpaperService service = Robolectric.setupService(GIFWallpaperService.class);
        service.getSharedPreferences("setting", 0).edit()
                .putFloat("wid", 360).putFloat("hei", 505).putString("bg", background).commit();
        return service.onCreateEngine();
    }

    private void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void engineDrawsTheChosenGifEvery20msWhileVisible() {
        WallpaperService.Engine engine = engine("gif2.gif");
        engine.onCreate(holder);
        engine.onVisibilityChanged(true);
        // run(0) executes only what is already due, which is the first draw.
        run(0);
        assertEquals(1, frames);
        assertEquals(0xFF1E4FD8, screen.getPixel(0, 0));
        assertEquals(0xFF1E4FD8, screen.getPixel(359, 504));
        run(100);
        // 100 ms at a 20 ms spacing adds five draws, so 1 + 5 = 6.
        assertEquals(6, frames);
        engine.onVisibilityChanged(false);
        run(100);
        assertEquals(6, frames);
        engine.onVisibilityChanged(true);
        // The wallpaper is visible again but destroyed, and the count must stay at 6, so onDestroy
        // has to stop the draws that onVisibilityChanged(true) scheduled.
        engine.onDestroy();
        run(100);
        assertEquals(6, frames);
    }

    @Test
    public void missingAssetIsLogged() {
        // A missing asset is expected to give no engine and a DEBUG entry under the tag "GIF".
        assertNull(engine("missing.gif"));
        assertEquals("Could not load asset", ShadowLog.getLogsForTag("GIF").get(0).msg);
        assertEquals(Log.DEBUG, ShadowLog.getLogsForTag("GIF").get(0).type);
    }
}
