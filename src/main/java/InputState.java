/**
 * The keys, as the bits of MenuLayout's masks: the game actions UP 0x4, DOWN 0x8, LEFT 0x10,
 * RIGHT 0x20 and FIRE 0x40, then the keypad keys 1 to 9, *, 0 and # from 0x80 up. A mask of -1
 * asks for any key.
 */
public final class InputState {

    /** Keys down now. */
    private static int down;
    /** Keys pressed since the last clear. */
    private static int pressed;

    public static synchronized void keyDown(int bits) {
        down |= bits;
        pressed |= bits;
    }

    public static synchronized void keyUp(int bits) {
        down &= ~bits;
    }

    /** Empties the pending presses; keys stay down. */
    public static synchronized void clear() {
        pressed = 0;
    }

    public static synchronized boolean isPressed(int mask) {
        return (pressed & mask) != 0;
    }

    /** True for a key down since before the last clear. */
    public static synchronized boolean isHeld(int mask) {
        return (down & ~pressed & mask) != 0;
    }

    public static synchronized boolean isDown(int mask) {
        return (down & mask) != 0;
    }
}
