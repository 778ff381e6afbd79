/**
 * The layout is drawn for a 320-pixel-wide screen. Both methods leave a value as it is on a
 * 320-wide screen.
 */
public final class Scale {

    /** Design units to pixels. */
    public static int scale(int value) {
        return value * Screen.width / 320;
    }

    /** Pixels to design units. */
    public static int convert(int value) {
        return value * 320 / Screen.width;
    }
}
