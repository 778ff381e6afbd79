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
        InputState.keyUp(-1);
        InputState.clear();
        MenuLayout.setInputEnabled(true);
        MenuLayout.setSmallLayout();
    }

    @Test
    public void layoutsDecideWhichKeysMoveUp() {
        canvas.keyPressed(Canvas.KEY_NUM1);
        assertFalse(MenuLayout.isPressed(MenuLayout.flagMaskB));
        canvas.keyPressed(Canvas.KEY_NUM2);
        assertTrue(MenuLayout.isPressed(MenuLayout.flagMaskB));
        MenuLayout.clearInput();
        canvas.keyPressed(canvas.getKeyCode(Canvas.UP));
        assertTrue(MenuLayout.isPressed(MenuLayout.flagMaskB));
        MenuLayout.clearInput();

        MenuLayout.setLargeLayout();
        canvas.keyPressed(Canvas.KEY_NUM1);
        assertTrue(MenuLayout.isPressed(MenuLayout.flagMaskB));
    }

    @Test
    public void heldIsDownSinceBeforeTheLastClear() {
        canvas.keyPressed(Canvas.KEY_NUM2);
        assertFalse(MenuLayout.isHeld(MenuLayout.flagMaskB));
        MenuLayout.clearInput();
        assertFalse(MenuLayout.isPressed(MenuLayout.flagMaskB));
        assertTrue(MenuLayout.isHeld(MenuLayout.flagMaskB));
        canvas.keyReleased(Canvas.KEY_NUM2);
        assertFalse(MenuLayout.isHeld(MenuLayout.flagMaskB));
    }

    @Test
    public void isDownAsksForItsOwnKey() {
        int fire = canvas.getKeyCode(Canvas.FIRE);
        canvas.keyPressed(fire);
        assertTrue(MenuLayout.isDown(MenuLayout.flagMaskE));
        assertFalse(MenuLayout.isDown(MenuLayout.flagMaskB));
        canvas.keyPressed(Canvas.KEY_NUM2);
        assertTrue(MenuLayout.isDown(MenuLayout.flagMaskB));
        canvas.keyReleased(Canvas.KEY_NUM2);
        assertFalse(MenuLayout.isDown(MenuLayout.flagMaskB));
        assertTrue(MenuLayout.isDown(MenuLayout.flagMaskE));
    }

    @Test
    public void anyPressedSeesAKeyThatNoMaskNames() {
        assertFalse(MenuLayout.isAnyPressed());
        canvas.keyPressed(Canvas.KEY_POUND);
        assertTrue(MenuLayout.isAnyPressed());
        assertFalse(MenuLayout.isPressed(MenuLayout.flagMaskA | MenuLayout.flagMaskB | MenuLayout.flagMaskC
                                         | MenuLayout.flagMaskD | MenuLayout.flagMaskE));
    }

    @Test
    public void disabledInputAnswersFalseButStillClears() {
        canvas.keyPressed(Canvas.KEY_NUM2);
        MenuLayout.setInputEnabled(false);
        assertFalse(MenuLayout.isPressed(MenuLayout.flagMaskB));
        assertFalse(MenuLayout.isDown(MenuLayout.flagMaskB));
        assertFalse(MenuLayout.isAnyPressed());
        MenuLayout.clearInput();
        assertFalse(MenuLayout.isHeld(MenuLayout.flagMaskB));

        MenuLayout.setInputEnabled(true);
        assertFalse(MenuLayout.isPressed(MenuLayout.flagMaskB));
        assertTrue(MenuLayout.isHeld(MenuLayout.flagMaskB));
    }
}
