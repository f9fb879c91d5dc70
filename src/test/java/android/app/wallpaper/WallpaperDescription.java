// Host part, not the app's: Robolectric's ShadowWallpaperManager names this API 36 class, which
// SDK 35 lacks; an empty class of the name lets WallpaperManager.clear() run.
package android.app.wallpaper;

public class WallpaperDescription {
}
