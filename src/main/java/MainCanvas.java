import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game's screen: plays a fall-flush effect in its middle and hands the phone's keys to
 * InputState. GameMIDlet starts its frame loop.
 */
public final class MainCanvas extends Canvas implements Runnable {

    /** The size of a frame of /animation/fall_flush. */
    private static final int FRAME_SIZE = 32;

    private final FallFlushEffect effect;
    volatile boolean running;

    public MainCanvas() {
        setFullScreenMode(true);
        Screen.width = getWidth();
        Screen.height = getHeight();
        MenuLayout.setSmallLayout();
        effect = new FallFlushEffect((Screen.width - FRAME_SIZE) / 2, (Screen.height - FRAME_SIZE) / 2,
                                     FRAME_SIZE, FRAME_SIZE, 0, 0, 0);
    }

    /** The frame loop: about 20 frames a second, pending presses cleared after each. */
    public void run() {
        while (running) {
            repaint();
            serviceRepaints();
            MenuLayout.clearInput();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    protected void paint(Graphics graphics) {
        graphics.setColor(0);
        graphics.fillRect(0, 0, getWidth(), getHeight());
        effect.draw(graphics);
    }

    protected void keyPressed(int keyCode) {
        InputState.keyDown(keyBits(keyCode));
    }

    protected void keyReleased(int keyCode) {
        InputState.keyUp(keyBits(keyCode));
    }

    /** The key's keypad bit, from 0x80 up in keypad order, and the bit of its game action. */
    private int keyBits(int keyCode) {
        int index = "123456789*0#".indexOf(keyCode);
        int bits = index < 0 ? 0 : 0x80 << index;
        switch (getGameAction(keyCode)) {
            case UP:    return bits | 0x4;
            case DOWN:  return bits | 0x8;
            case LEFT:  return bits | 0x10;
            case RIGHT: return bits | 0x20;
            case FIRE:  return bits | 0x40;
            default:    return bits;
        }
    }
}
