/**
 * Layout settings shared with the rest of the game, which sets them.
 */
public final class LayoutConfig {

    /** 0x10 for 27-unit level rows; anything else for 24-unit ones. */
    public static int rowStyle;
}
