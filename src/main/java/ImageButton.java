/**
 * A hit area that keeps the extra value it is given.
 */
public class ImageButton extends Bounds {

    public int param;

    public ImageButton(int x, int y, int width, int height, int param) {
        super(x, y, width, height);
        this.param = param;
    }
}
