import java.util.Vector;

/**
 * Static registry of the widgets on screen.
 */
public final class WidgetList {

    public static final Vector widgets = new Vector();

    public static void add(Bounds widget) {
        widgets.addElement(widget);
    }

    /**
     * Does nothing for null or for a widget that is not registered, since groups may be removed
     * while absent.
     */
    public static void remove(Bounds widget) {
        widgets.removeElement(widget);
    }
}
