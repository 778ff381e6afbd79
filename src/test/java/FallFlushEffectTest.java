/*
 * Tests the fall-flush effect by drawing it into an off-screen image and reading the pixels back,
 * one frame per draw. Each frame of the animation is one solid colour, so a single pixel
 * identifies which frame was drawn. The effects share a static AnimationLoader, while each effect
 * keeps its own frame counter. The last test checks the loader's error when a resource is missing.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;

public class FallFlushEffectTest {

    private static final int RED = 0xff0000, GREEN = 0x00ff00, BLUE = 0x0000ff, YELLOW = 0xffff00;

    @BeforeClass
    public static void startDevice() {
        // Image, Graphics and resource loading need a running device, so a headless emulator is
        // started once, with an in-memory record store.
        org.microemu.app.Headless.main(new String[] {"--rms", "memory"});
    }

    /** Draws the effect into a white 64x64 image and returns its pixels. */
    private static int[] draw(FallFlushEffect effect) {
        // A new mutable MIDP image starts out white, so any pixel that the effect does not paint
        // reads 0xffffff.
        Image image = Image.createImage(64, 64);
        Graphics graphics = image.getGraphics();
        effect.draw(graphics);
        int[] pixels = new int[64 * 64];
        image.getRGB(pixels, 0, 64, 0, 0, 64, 64);
        for (int i = 0; i < pixels.length; i++) {
            // Drops the alpha byte so that pixels compare against plain 0xRRGGBB constants.
            pixels[i] &= 0xffffff;
        }
        return pixels;
    }

    @Test
    public void paintsItsFrameAtItsPlaceAndLoops() {
        FallFlushEffect effect = new FallFlushEffect(10, 20, 32, 32, 0, 0, 0);
        int[] pixels = draw(effect);
        // Pixels are indexed as y * 64 + x. (10, 20) is the frame's top-left corner and (41, 51)
        // is its bottom-right corner, since 10 + 31 = 41 and 20 + 31 = 51.
        assertEquals(RED, pixels[20 * 64 + 10]);
        assertEquals(RED, pixels[51 * 64 + 41]);
        assertEquals(0xffffff, pixels[19 * 64 + 10]);
        assertEquals(0xffffff, pixels[20 * 64 + 9]);
        assertEquals(0xffffff, pixels[52 * 64 + 42]);

        // Every call to draw steps the animation once, so four further draws show frames 2, 3 and
        // 4 and then frame 1 again, which proves that the effect loops.
        int[] colours = {GREEN, BLUE, YELLOW, RED};
        for (int i = 0; i < colours.length; i++) {
            assertEquals(colours[i], draw(effect)[30 * 64 + 20]);
        }
    }

    @Test
    public void effectsShareOneLoaderAndStepApart() {
        FallFlushEffect first = new FallFlushEffect(0, 0, 32, 32, 0, 0, 0);
        AnimationLoader loader = FallFlushEffect.animationLoader;
        draw(first);
        FallFlushEffect second = new FallFlushEffect(0, 0, 32, 32, 0, 0, 0);
        assertSame(loader, FallFlushEffect.animationLoader);
        // The second effect starts at its own frame 0 even though the first has already stepped,
        // so the loader is shared but the frame counters are not.
        assertEquals(RED, draw(second)[0]);
        assertEquals(GREEN, draw(first)[0]);
    }

    @Test
    public void drawsNothingOnceReleased() {
        FallFlushEffect effect = new FallFlushEffect(0, 0, 32, 32, 0, 0, 0);
        effect.releaseAnimation();
        int[] pixels = draw(effect);
        for (int i = 0; i < pixels.length; i++) {
            assertEquals(0xffffff, pixels[i]);
        }
    }

    @Test
    public void missingAnimationFailsWithItsPath() {
        try {
            // AnimationLoader throws when getResourceAsStream finds nothing, and the message names
            // the path.
            new AnimationLoader("/animation/none");
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().indexOf("/animation/none") >= 0);
        }
    }
}
