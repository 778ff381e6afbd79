/**
 * A panel hit area that keeps the extra value it is given.
 */
public class Panel extends Bounds {

    public int param;

    public Panel(int x, int y, int width, int height, int param) {
        super(x, y, width, height);
        this.param = param;
    }
}
