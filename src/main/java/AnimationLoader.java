import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;
import javax.microedition.lcdui.Image;

/**
 * Reads the animations of one resource: a text file with a line for each animation, four numbers
 * a frame (x, y, width, height), each a rectangle of the image at the same path plus ".png".
 */
public final class AnimationLoader {

    private final Image image;
    /** An int[] of frame rectangles for each animation. */
    private final Vector animations = new Vector();

    public AnimationLoader(String path) {
        InputStream in = AnimationLoader.class.getResourceAsStream(path);
        if (in == null) {
            throw new RuntimeException("Missing resource " + path);
        }
        try {
            Vector numbers = new Vector();
            int value = -1;
            int c;
            do {
                c = in.read();
                if (c >= '0' && c <= '9') {
                    value = (value < 0 ? 0 : value * 10) + c - '0';
                    continue;
                }
                if (value >= 0) {
                    numbers.addElement(new Integer(value));
                    value = -1;
                }
                if ((c == '\n' || c == -1) && !numbers.isEmpty()) {
                    int[] frames = new int[numbers.size()];
                    for (int i = 0; i < frames.length; i++) {
                        frames[i] = ((Integer) numbers.elementAt(i)).intValue();
                    }
                    animations.addElement(frames);
                    numbers.removeAllElements();
                }
            } while (c != -1);
            in.close();
            image = Image.createImage(path + ".png");
        } catch (IOException e) {
            throw new RuntimeException("Cannot read " + path + ": " + e);
        }
    }

    /** A new animation of line index, starting at frame startFrame. */
    public Animation createAnimation(int index, boolean loop, int startFrame) {
        return new Animation(image, (int[]) animations.elementAt(index), loop, startFrame);
    }
}
