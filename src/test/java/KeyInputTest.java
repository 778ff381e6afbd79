/*
 * Feeds key events through MainCanvas into InputState and checks how MenuLayout's masks and query
 * methods read them. All of this state is static, so every test shares one canvas. After each test
 * the keys are released, pending presses are cleared, input is re-enabled and the small layout is
 * restored, so no test depends on the order in which they run.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class KeyInputTest {

    private static MainCanvas canvas;

    @BeforeClass
    public static void startDevice() {
        org.microemu.app.Headless.main(new String[] {"--rms", "memory"});
        canvas = new MainCanvas();
    }

    @After
    public void releaseKeys() {
        // A mask of -1 clears every down bit, since ~(-1) is 0.
        InputState.keyUp(-1);
        InputState.clear();
        MenuLayout.setInputEnabled(true);
        MenuLayout.setSmallLayout();
    }

    @Test
    public void layoutsDecideWhichKeysMoveUp() {
        // In the small layout, key 1 is not part of upMask but key 2 is. The large layout checked
        // below adds key 1.
        canvas.keyPressed(Canvas.KEY_NUM1);
        assertFalse(MenuLayout.isPressed(MenuLayout.upMask));
        canvas.keyPressed(Canvas.KEY_NUM2);
        assertTrue(MenuLayout.isPressed(MenuLayout.upMask));
        MenuLayout.clearInput();
        // The game action bit reaches upMask as well, because keyBits ORs the action bit with the
        // keypad bit.
        canvas.keyPressed(canvas.getKeyCode(Canvas.UP));
        assertTrue(MenuLayout.isPressed(MenuLayout.upMask));
        MenuLayout.clearInput();

        MenuLayout.setLargeLayout();
        canvas.keyPressed(Canvas.KEY_NUM1);
        assertTrue(MenuLayout.isPressed(MenuLayout.upMask));
    }

    @Test
    public void heldIsDownSinceBeforeTheLastClear() {
        canvas.keyPressed(Canvas.KEY_NUM2);
        // A key that is still pending counts as pressed, not held. It becomes held only once
        // clearInput has emptied the pending presses while the key stays down.
        assertFalse(MenuLayout.isHeld(MenuLayout.upMask));
        MenuLayout.clearInput();
        assertFalse(MenuLayout.isPressed(MenuLayout.upMask));
        assertTrue(MenuLayout.isHeld(MenuLayout.upMask));
        canvas.keyReleased(Canvas.KEY_NUM2);
        assertFalse(MenuLayout.isHeld(MenuLayout.upMask));
    }

    @Test
    public void isDownAsksForItsOwnKey() {
        int fire = canvas.getKeyCode(Canvas.FIRE);
        canvas.keyPressed(fire);
        assertTrue(MenuLayout.isDown(MenuLayout.fireMask));
        assertFalse(MenuLayout.isDown(MenuLayout.upMask));
        // Pressing and releasing key 2 leaves the fire key's bit down, so a release clears only
        // its own bit.
        canvas.keyPressed(Canvas.KEY_NUM2);
        assertTrue(MenuLayout.isDown(MenuLayout.upMask));
        canvas.keyReleased(Canvas.KEY_NUM2);
        assertFalse(MenuLayout.isDown(MenuLayout.upMask));
        assertTrue(MenuLayout.isDown(MenuLayout.fireMask));
    }

    @Test
    public void anyPressedSeesAKeyThatNoMaskNames() {
        assertFalse(MenuLayout.isAnyPressed());
        // The # key sets keypad bit 0x80 << 11, which none of the five direction and fire masks
        // includes, yet isAnyPressed still reports it.
        canvas.keyPressed(Canvas.KEY_POUND);
        assertTrue(MenuLayout.isAnyPressed());
        assertFalse(MenuLayout.isPressed(MenuLayout.leftMask | MenuLayout.upMask | MenuLayout.downMask
                                         | MenuLayout.rightMask | MenuLayout.fireMask));
    }

    @Test
    public void disabledInputAnswersFalseButStillClears() {
        canvas.keyPressed(Canvas.KEY_NUM2);
        // While input is disabled every query answers false, but clearInput still empties the
        // pending presses. After re-enabling, the key still down therefore reads as held rather
        // than pressed.
        MenuLayout.setInputEnabled(false);
        assertFalse(MenuLayout.isPressed(MenuLayout.upMask));
        assertFalse(MenuLayout.isDown(MenuLayout.upMask));
        assertFalse(MenuLayout.isAnyPressed());
        MenuLayout.clearInput();
        assertFalse(MenuLayout.isHeld(MenuLayout.upMask));

        MenuLayout.setInputEnabled(true);
        assertFalse(MenuLayout.isPressed(MenuLayout.upMask));
        assertTrue(MenuLayout.isHeld(MenuLayout.upMask));
    }
}
