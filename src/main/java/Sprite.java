import javax.microedition.lcdui.Graphics;

/**
 * Something drawn on screen at (x, y), with the size and the three other values it is given.
 */
public class Sprite {

    protected int x;
    protected int y;
    protected int width;
    protected int height;
    protected int param4;
    protected int param5;
    protected int param6;

    protected Sprite(int x, int y, int width, int height, int param4, int param5, int param6) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.param4 = param4;
        this.param5 = param5;
        this.param6 = param6;
    }

    /**
     * Draws the current frame of the animation at (x, y) and steps it on. Does nothing for null.
     */
    protected final void drawAnimation(Graphics graphics, Animation animation) {
        if (animation != null) {
            animation.draw(graphics, x, y);
        }
    }
}
