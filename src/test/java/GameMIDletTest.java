/*
 * Starts the real MIDlet in a headless emulator and checks that startup shows MainCanvas, copies
 * the canvas size into Screen and selects the small layout.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import org.junit.Test;

public class GameMIDletTest {

    @Test
    public void startShowsTheCanvasWithTheSmallLayout() throws InterruptedException {
        org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "GameMIDlet"});
        Displayable shown = null;
        // Waits up to about five seconds (100 polls, 50 ms apart) for the MIDlet thread to make
        // the canvas current.
        for (int i = 0; i < 100 && !(shown instanceof MainCanvas); i++) {
            Thread.sleep(50);
            shown = Display.getDisplay(org.microemu.MIDletBridge.getCurrentMIDlet()).getCurrent();
        }
        assertTrue(shown instanceof MainCanvas);
        assertTrue(Screen.width > 0);
        assertEquals(shown.getWidth(), Screen.width);
        assertEquals(shown.getHeight(), Screen.height);
        // The mask values follow from InputState's bits: 0x104 is UP 0x4 plus key 2 (0x80 << 1),
        // and 0x840 is FIRE 0x40 plus key 5 (0x80 << 4).
        assertEquals(0x104, MenuLayout.upMask);
        assertEquals(0x840, MenuLayout.fireMask);
    }
}
