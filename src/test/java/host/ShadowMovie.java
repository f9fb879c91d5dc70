// Host part, not the app's: Robolectric has no android.graphics.Movie and its native runtime
// decodes no GIF, so this shadow decodes the GIF with javax.imageio (frames and their delays)
// for the members that the wallpaper engine calls.
package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric sends calls on Movie to this shadow. decodeStream fills the three lists in step, one
 * entry per GIF frame, and setTime picks the index that draw paints.
 */
@Implements(Movie.class)
public class ShadowMovie {
    private final List<Bitmap> frames = new ArrayList<>();
    /**
     * Each entry holds a frame's left and top position inside the GIF's logical screen, as read
     * from its ImageDescriptor.
     */
    private final List<int[]> offsets = new ArrayList<>();
    /**
     * Each entry is a frame delay in milliseconds. GIF stores hundredths of a second, hence the
     * factor 10 in decodeStream.
     */
    private final List<Integer> delays = new ArrayList<>();
    /**
     * Starts at 0, so draw called before setTime paints the first frame.
     */
    private int current;

    @Implementation
    protected static Movie decodeStream(InputStream is) {
        try {
            // next() throws NoSuchElementException when no GIF reader is available, and the catch
            // below turns that into null.
            ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
            reader.setInput(ImageIO.createImageInputStream(is));
            Movie movie = ReflectionHelpers.callConstructor(Movie.class, ClassParameter.from(long.class, 1L));
            ShadowMovie shadow = Shadow.extract(movie);
            // getNumImages(true) scans the whole stream to count the frames.
            for (int i = 0, n = reader.getNumImages(true); i < n; i++) {
                BufferedImage image = reader.read(i);
                int w = image.getWidth(), h = image.getHeight();
                // getRGB returns packed ARGB ints row by row with stride w, the layout that
                // createBitmap with ARGB_8888 takes.
                shadow.frames.add(Bitmap.createBitmap(image.getRGB(0, 0, w, h, null, 0, w), w, h, Bitmap.Config.ARGB_8888));
                IIOMetadataNode root = (IIOMetadataNode) reader.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0");
                IIOMetadataNode place = (IIOMetadataNode) root.getElementsByTagName("ImageDescriptor").item(0);
                shadow.offsets.add(new int[] {Integer.parseInt(place.getAttribute("imageLeftPosition")),
                        Integer.parseInt(place.getAttribute("imageTopPosition"))});
                IIOMetadataNode control = (IIOMetadataNode) root.getElementsByTagName("GraphicControlExtension").item(0);
                // A frame without a GraphicControlExtension gets delay 0, and a delayTime of 5
                // becomes 50 ms.
                shadow.delays.add(control == null ? 0 : 10 * Integer.parseInt(control.getAttribute("delayTime")));
            }
            // A stream with no frames gives null, as any decoding error does. This guarantees that
            // setTime always has delays.get(0).
            return shadow.frames.isEmpty() ? null : movie;
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected int duration() {
        // Sums the delays: frames of 50, 50 and 100 ms give 200.
        int total = 0;
        for (int delay : delays) total += delay;
        return total;
    }

    @Implementation
    protected boolean setTime(int time) {
        current = 0;
        // Frame k is shown from the sum of the first k delays on. With 50, 50 and 100, time 60
        // picks frame 1, and any time from 150 up stays on the last frame, even past duration().
        for (int start = delays.get(0); start <= time && current < frames.size() - 1; start += delays.get(current)) {
            current++;
        }
        return true;
    }

    @Implementation
    protected void draw(Canvas canvas, float x, float y) {
        // The offset places a partial frame where the GIF puts it within the logical screen.
        int[] offset = offsets.get(current);
        canvas.drawBitmap(frames.get(current), x + offset[0], y + offset[1], null);
    }
}
