import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One animation: its frames are rectangles of one image, four numbers each (x, y, width, height).
 */
public final class Animation {

    private final Image image;
    private final int[] frames;
    private final boolean loop;
    private int frame;

    Animation(Image image, int[] frames, boolean loop, int frame) {
        this.image = image;
        this.frames = frames;
        this.loop = loop;
        this.frame = frame;
    }

    /**
     * Draws the current frame with its top-left at (x, y), then steps on. After the last frame a
     * looping animation goes back to the first; any other stays on its last.
     */
    public void draw(Graphics graphics, int x, int y) {
        int i = frame * 4;
        graphics.drawRegion(image, frames[i], frames[i + 1], frames[i + 2], frames[i + 3],
                            javax.microedition.lcdui.game.Sprite.TRANS_NONE, x, y,
                            Graphics.TOP | Graphics.LEFT);
        frame++;
        if (frame * 4 >= frames.length) {
            frame = loop ? 0 : frame - 1;
        }
    }
}
