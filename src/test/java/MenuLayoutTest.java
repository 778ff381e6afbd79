/*
 * Checks the rectangles that MenuLayout registers in WidgetList for each menu group, and how the
 * groups are added, removed and shared. Every test starts from a 320x240 screen, so Scale leaves
 * design units unchanged and expected values are plain design coordinates. rowStyle 0 gives
 * 24-unit level rows. Widget counts in the registry show what each add and remove call puts in or
 * takes out.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class MenuLayoutTest {

    @Before
    public void emptyScreen() {
        Screen.width = 320;
        Screen.height = 240;
        LayoutConfig.rowStyle = 0;
        // All groups are removed and the registry is emptied, because this layout state is static
        // and would otherwise carry over between tests. Removing an absent group is allowed.
        MenuLayout.removeNavButtons();
        MenuLayout.removePads();
        MenuLayout.removePanels();
        MenuLayout.removeToggleButtons(true);
        MenuLayout.removeLevelButtons();
        WidgetList.widgets.removeAllElements();
    }

    private static void assertRect(int x, int y, int width, int height, Bounds b) {
        assertEquals(x + "," + y + " " + width + "x" + height,
                     b.x + "," + b.y + " " + b.width + "x" + b.height);
    }

    @Test
    public void navButtonsAreAddedOnceAndRemoved() {
        MenuLayout.addNavButtons();
        // The second add must not register the buttons again, which is why the count stays at 2.
        MenuLayout.addNavButtons();
        // The back button sits at the bottom-left and the forward button at the bottom-right: 190
        // + 50 = 240 and 240 + 80 = 320.
        assertRect(0, 190, 80, 50, MenuLayout.backButton);
        assertRect(240, 190, 80, 50, MenuLayout.forwardButton);
        assertEquals(2, WidgetList.widgets.size());

        MenuLayout.removeNavButtons();
        assertNull(MenuLayout.backButton);
        assertNull(MenuLayout.forwardButton);
        assertTrue(WidgetList.widgets.isEmpty());
        MenuLayout.removeNavButtons();
        assertTrue(WidgetList.widgets.isEmpty());
    }

    @Test
    public void bottomPadIsSharedByPadsAndPanels() {
        MenuLayout.addPanels();
        // Panels alone place bottomPad at (234, 161), while the pads place it at (251, 85).
        assertRect(234, 161, 68, 68, MenuLayout.bottomPad);
        MenuLayout.removePanels();
        assertTrue(WidgetList.widgets.isEmpty());

        MenuLayout.addPads();
        Bounds padsBottom = MenuLayout.bottomPad;
        assertRect(251, 85, 68, 68, padsBottom);
        assertEquals(5, WidgetList.widgets.size());
        MenuLayout.addPanels();
        // Adding panels after the pads keeps the pads' bottomPad object and registers only one
        // more widget.
        assertSame(padsBottom, MenuLayout.bottomPad);
        assertEquals(6, WidgetList.widgets.size());

        MenuLayout.removePanels();
        // removePanels also takes away the pads, leaving the registry empty.
        assertNull(MenuLayout.leftPad);
        assertNull(MenuLayout.rightPad);
        assertTrue(WidgetList.widgets.isEmpty());

        MenuLayout.addPads();
        assertEquals(5, WidgetList.widgets.size());
        MenuLayout.removePads();
        assertTrue(WidgetList.widgets.isEmpty());
    }

    @Test
    public void removeToggleButtonsWithFalseKeepsTheFourButtons() {
        MenuLayout.addToggleButtons(true);
        Bounds first = MenuLayout.toggleButton1;
        assertEquals(11, WidgetList.widgets.size());

        // With false, only the rows are removed: the same toggleButton1 object stays registered
        // along with the other three buttons. Adding again reuses them and brings the count back
        // to 11.
        MenuLayout.removeToggleButtons(false);
        assertSame(first, MenuLayout.toggleButton1);
        assertNull(MenuLayout.toggleRow1);
        assertEquals(4, WidgetList.widgets.size());

        MenuLayout.addToggleButtons(true);
        assertSame(first, MenuLayout.toggleButton1);
        assertEquals(11, WidgetList.widgets.size());
    }

    @Test
    public void levelRowsFollowRowStyle() {
        MenuLayout.addLevelButtons();
        // The eight level rows are spaced by their height. Button 8's y is 21 + 7 * 24 = 189, and
        // with rowStyle 0x10 it is 21 + 7 * 27 = 210.
        assertRect(109, 21, 120, 24, MenuLayout.levelButton1);
        assertRect(109, 189, 120, 24, MenuLayout.levelButton8);
        MenuLayout.removeLevelButtons();

        LayoutConfig.rowStyle = 0x10;
        MenuLayout.addLevelButtons();
        assertRect(109, 21, 120, 27, MenuLayout.levelButton1);
        assertRect(109, 210, 120, 27, MenuLayout.levelButton8);
        assertRect(68, 45, 44, 52, MenuLayout.levelArrowUp);
        assertEquals(10, WidgetList.widgets.size());
    }

    @Test
    public void scaleFollowsAScreenThatIsNot320Wide() {
        Screen.width = 160;
        // Scale.scale multiplies by Screen.width / 320, so on a 160-wide screen x, y, width and
        // height are all halved. For example, 190 * 160 / 320 = 95, even though the screen height
        // stays 240.
        MenuLayout.addNavButtons();
        assertRect(120, 95, 40, 25, MenuLayout.forwardButton);
        MenuLayout.addPanels();
        assertRect(136, 344, 148, 8, MenuLayout.sidePanel);
    }
}
