import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The class that the phone starts: shows the game's canvas and runs its frame loop.
 */
public final class GameMIDlet extends MIDlet {

    private MainCanvas canvas;

    protected void startApp() {
        if (canvas == null) {
            canvas = new MainCanvas();
            canvas.running = true;
            new Thread(canvas).start();
        }
        Display.getDisplay(this).setCurrent(canvas);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        canvas.running = false;
    }
}
