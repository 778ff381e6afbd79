/**
 * The canvas size in pixels, set by the start.
 */
public final class Screen {

    public static int width;
    public static int height;
}
