/**
 * Menu state shared with the rest of the game, which sets it.
 */
public final class MenuState {

    /** Added to the y of every toggle row. */
    public static int rowOffset;
}
