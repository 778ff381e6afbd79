/**
 * Keeps the button regions of each screen, plus the key masks, in static fields, and registers or
 * drops them with WidgetList one group at a time. Each add method builds a group only when one of
 * its fields is null, placing it from Screen.width and Screen.height or through Scale. Each remove
 * method unregisters the widgets and then nulls the fields, so the next add builds them afresh.
 * Some fields are shared: removePads and removePanels both drop the panels and pads, and the
 * option and list groups use the same bottomLeft and bottomRight. Input queries reach InputState
 * only while input is enabled.
 */
public final class MenuLayout {

    /**
     * Every mask is 0 until setSmallLayout or setLargeLayout assigns it; nothing else in this
     * class writes or reads them.
     */
    public static int leftMask;
    public static int upMask;
    public static int downMask;
    public static int rightMask;
    public static int fireMask;

    public static Bounds backButton;
    public static Bounds forwardButton;
    /**
     * Full-screen ImageButton built by addOverlay and dropped by removeOverlay; it is private, so
     * only those two methods touch it.
     */
    private static ImageButton overlay;
    public static Bounds leftPad;
    /**
     * Built only inside addPads, alongside the three pads, but removed and nulled by both
     * removePads and removePanels.
     */
    private static ImageButton handle;
    public static Bounds rightPad;
    public static Bounds bottomPad;
    public static Bounds helpButton;
    /**
     * Created only by addPads, but removePads and removePanels each unregister and null it when it
     * is set.
     */
    public static Panel topPanel;
    public static Bounds slotButton1;
    public static Bounds slotButton2;
    public static Bounds slotButton3;
    public static Bounds slotButton4;
    public static Bounds slotButton5;
    public static Bounds slotButton6;
    public static Bounds slotButton7;
    /**
     * Created only by addPanels; like topPanel, either removePads or removePanels drops it.
     */
    public static Panel sidePanel;
    /**
     * Eight rows of four ints, filled once by addPanels and cleared only by removePanels, so it
     * survives removePads. Nothing in this class reads it.
     */
    public static int[][] panelCoords;
    public static Bounds menuTop;
    public static Bounds menuBottom;
    public static Bounds menuButton1;
    public static Bounds menuButton2;
    public static Bounds menuButton3;
    public static Bounds dialogButton1;
    public static Bounds dialogButton2;
    public static Bounds confirmButton1;
    public static Bounds confirmButton2;
    public static Bounds topLeft;
    public static Bounds topRight;
    public static Bounds bottomLeft;
    public static Bounds bottomRight;
    public static Bounds toggleButton1;
    public static Bounds toggleButton2;
    public static Bounds toggleButton3;
    public static Bounds toggleButton4;
    public static Bounds toggleRow1;
    public static Bounds toggleRow2;
    public static Bounds toggleRow3;
    public static Bounds toggleRow4;
    public static Bounds toggleRow5;
    public static Bounds toggleRow6;
    public static Bounds toggleRow7;
    public static Bounds levelArrowUp;
    public static Bounds levelArrowDown;
    public static Bounds levelButton1;
    public static Bounds levelButton2;
    public static Bounds levelButton3;
    public static Bounds levelButton4;
    public static Bounds levelButton5;
    public static Bounds levelButton6;
    public static Bounds levelButton7;
    public static Bounds levelButton8;
    public static Bounds selectRow1;
    public static Bounds selectRight;
    public static Bounds selectLeft;
    public static Bounds selectRow2;
    public static Bounds selectRow3;
    public static Bounds hudButton1;
    public static Bounds hudButton2;
    public static Bounds hudButton3;
    public static Bounds hudButton4;
    public static Bounds hudButton5;
    public static Bounds hudButton6;
    public static Bounds hudButton7;
    public static Bounds hudButton8;

    /**
     * Starts true. While it is false, isPressed, isHeld, isDown and isAnyPressed return false
     * without calling InputState.
     */
    private static boolean inputEnabled = true;

    public static void addNavButtons() {
        // If either field is null, both buttons are rebuilt and registered, so repeated calls add
        // nothing. In the units passed to Scale.scale they are two 80x50 boxes at x 0 and x 240, y
        // 190, spanning 0 to 320 across and 190 to 240 down.
        if (backButton == null || forwardButton == null) {
            backButton = new Bounds(0, Scale.scale(190), Scale.scale(80), Scale.scale(50));
            forwardButton = new Bounds(Scale.scale(240), Scale.scale(190), Scale.scale(80), Scale.scale(50));
            WidgetList.add(backButton);
            WidgetList.add(forwardButton);
        }
    }

    public static void removeNavButtons() {
        // Widgets are unregistered before the fields are nulled, since afterwards nothing here
        // refers to the registered objects; every remove method below keeps this order. Called
        // without a prior add, the fields are null, and null is what reaches WidgetList.remove.
        WidgetList.remove(backButton);
        WidgetList.remove(forwardButton);
        backButton = null;
        forwardButton = null;
    }

    public static void addSlotButtons() {
        // A single null among the seven fields rebuilds and re-registers all seven.
        if (slotButton1 == null || slotButton2 == null || slotButton3 == null
            || slotButton4 == null || slotButton5 == null || slotButton6 == null
            || slotButton7 == null) {
            // A column of 32x32 squares at x 2, in Scale.scale units: y starts at 2 and steps by
            // 32, so the seventh sits at 194 and the column ends at 226.
            slotButton1 = new Bounds(Scale.scale(2), Scale.scale(2), Scale.scale(32), Scale.scale(32));
            slotButton2 = new Bounds(Scale.scale(2), Scale.scale(34), Scale.scale(32), Scale.scale(32));
            slotButton3 = new Bounds(Scale.scale(2), Scale.scale(66), Scale.scale(32), Scale.scale(32));
            slotButton4 = new Bounds(Scale.scale(2), Scale.scale(98), Scale.scale(32), Scale.scale(32));
            slotButton5 = new Bounds(Scale.scale(2), Scale.scale(130), Scale.scale(32), Scale.scale(32));
            slotButton6 = new Bounds(Scale.scale(2), Scale.scale(162), Scale.scale(32), Scale.scale(32));
            slotButton7 = new Bounds(Scale.scale(2), Scale.scale(194), Scale.scale(32), Scale.scale(32));
            WidgetList.add(slotButton1);
            WidgetList.add(slotButton2);
            WidgetList.add(slotButton3);
            WidgetList.add(slotButton4);
            WidgetList.add(slotButton5);
            WidgetList.add(slotButton6);
            WidgetList.add(slotButton7);
        }
    }

    public static void removeSlotButtons() {
        WidgetList.remove(slotButton1);
        WidgetList.remove(slotButton2);
        WidgetList.remove(slotButton3);
        WidgetList.remove(slotButton4);
        WidgetList.remove(slotButton5);
        WidgetList.remove(slotButton6);
        WidgetList.remove(slotButton7);
        slotButton1 = null;
        slotButton2 = null;
        slotButton3 = null;
        slotButton4 = null;
        slotButton5 = null;
        slotButton6 = null;
        slotButton7 = null;
    }

    public static void addOverlay() {
        if (overlay == null) {
            // Sized to the full screen by passing Screen.width and Screen.height through
            // Scale.convert, not the Scale.scale that the nav and slot buttons use.
            overlay = new ImageButton(0, 0,
                Scale.convert(Screen.width), Scale.convert(Screen.height), 0x40);
            WidgetList.add(overlay);
        }
    }

    public static void removeOverlay() {
        WidgetList.remove(overlay);
        overlay = null;
    }

    public static void addPads() {
        // topPanel has its own check, so it is created even when the pads already exist, and the
        // pads are rebuilt even when topPanel exists.
        if (topPanel == null) {
            topPanel = new Panel(0, 0, 0, 0, 0);
            WidgetList.add(topPanel);
        }
        // handle is not part of this test: it is built only together with the three pads, and a
        // null handle on its own is not rebuilt.
        if (leftPad == null || rightPad == null || bottomPad == null) {
            // The Bounds take raw Screen.width offsets, while handle goes through Scale.convert.
            // With Screen.width 320: leftPad at x 1, y 175; rightPad at x 263, y 160; bottomPad at
            // x 251, y 85; handle from x 234, y 161 before conversion. Each is 68x68.
            leftPad  = new Bounds(Screen.width - 319, 175, 68, 68);
            handle   = new ImageButton(Scale.convert(Screen.width - 52 - 34),
                                       Scale.convert(161), Scale.convert(68), Scale.convert(68), 0x40);
            rightPad = new Bounds(Screen.width - 57, 160, 68, 68);
            bottomPad = new Bounds(Screen.width - 69, 85, 68, 68);
            WidgetList.add(leftPad);
            WidgetList.add(handle);
            WidgetList.add(rightPad);
            WidgetList.add(bottomPad);
        }
    }

    public static void removePads() {
        // topPanel and sidePanel are unregistered only when set, and sidePanel may come from
        // addPanels. The pads below are removed unconditionally, and panelCoords is left in place.
        if (topPanel != null) {
            WidgetList.remove(topPanel);
            topPanel = null;
        }
        if (sidePanel != null) {
            WidgetList.remove(sidePanel);
            sidePanel = null;
        }
        WidgetList.remove(leftPad);
        WidgetList.remove(handle);
        handle = null;
        WidgetList.remove(rightPad);
        WidgetList.remove(bottomPad);
        leftPad  = null;
        rightPad = null;
        bottomPad = null;
    }

    public static void addPanels() {
        if (sidePanel == null) {
            // The Panel arguments pass through Scale.convert, unlike the raw coordinates used for
            // bottomPad below.
            sidePanel = new Panel(Scale.convert(68), Scale.convert(172),
                                  Scale.convert(74), Scale.convert(4), 1);
            WidgetList.add(sidePanel);
        }
        // The table is filled only when null, so repeat calls keep the existing array instead of
        // allocating a new one.
        if (panelCoords == null) {
            panelCoords = new int[8][4];
            panelCoords[0][0] = 84; panelCoords[0][1] = 157; panelCoords[0][2] = 65; panelCoords[0][3] = 30;
            panelCoords[1][0] = 84; panelCoords[1][1] = 187; panelCoords[1][2] = 65; panelCoords[1][3] = 53;
            panelCoords[2][0] = 53; panelCoords[2][1] = 187; panelCoords[2][2] = 31; panelCoords[2][3] = 53;
            panelCoords[3][0] = 0;  panelCoords[3][1] = 187; panelCoords[3][2] = 53; panelCoords[3][3] = 53;
            panelCoords[4][0] = 0;  panelCoords[4][1] = 157; panelCoords[4][2] = 53; panelCoords[4][3] = 30;
            panelCoords[5][0] = 0;  panelCoords[5][1] = 95;  panelCoords[5][2] = 53; panelCoords[5][3] = 62;
            panelCoords[6][0] = 53; panelCoords[6][1] = 95;  panelCoords[6][2] = 31; panelCoords[6][3] = 62;
            panelCoords[7][0] = 84; panelCoords[7][1] = 95;  panelCoords[7][2] = 65; panelCoords[7][3] = 62;
        }
        // bottomPad is shared with addPads: if addPads already made it, that one at Screen.width -
        // 69, y 85 stays. Otherwise this one goes at Screen.width - 86, y 161, the same raw
        // position addPads converts for handle; with Screen.width 320 that is x 234.
        if (bottomPad == null) {
            bottomPad = new Bounds(Screen.width - 52 - 34, 161, 68, 68);
            WidgetList.add(bottomPad);
        }
    }

    public static void removePanels() {
        if (topPanel != null) {
            WidgetList.remove(topPanel);
            topPanel = null;
        }
        if (sidePanel != null) {
            WidgetList.remove(sidePanel);
            sidePanel = null;
        }
        // Clearing it lets the next addPanels build the table again.
        if (panelCoords != null) {
            panelCoords = null;
        }
        // bottomPad is shared with addPads and removePads, so this also drops the pads that addPads
        // created.
        WidgetList.remove(leftPad);
        WidgetList.remove(handle);
        WidgetList.remove(rightPad);
        WidgetList.remove(bottomPad);
        leftPad  = null;
        handle   = null;
        rightPad = null;
        bottomPad = null;
    }

    public static void addMenuButtons() {
        if (menuTop == null || menuBottom == null
            || menuButton1 == null || menuButton2 == null || menuButton3 == null) {
            // The column is placed from the screen midpoint. On a 320x240 screen: menuTop is at x
            // 145, y 63, 96x45; the three 136x32 buttons are at x 125, y 108, 140 and 172;
            // menuBottom is at x 145, y 204. Each y adds the heights of the pieces above it.
            menuTop    = new Bounds((Screen.width >> 1) - 15, (Screen.height >> 1) - 57, 96, 45);
            menuButton1 = new Bounds((Screen.width >> 1) - 35, (Screen.height >> 1) - 57 + 45, 136, 32);
            menuButton2 = new Bounds((Screen.width >> 1) - 35, (Screen.height >> 1) - 57 + 45 + 32, 136, 32);
            menuButton3 = new Bounds((Screen.width >> 1) - 35, (Screen.height >> 1) - 57 + 45 + 64, 136, 32);
            menuBottom  = new Bounds((Screen.width >> 1) - 15, (Screen.height >> 1) - 57 + 45 + 96, 96, 45);
            WidgetList.add(menuTop);
            WidgetList.add(menuBottom);
            WidgetList.add(menuButton1);
            WidgetList.add(menuButton2);
            WidgetList.add(menuButton3);
        }
    }

    public static void removeMenuButtons() {
        WidgetList.remove(menuTop);
        WidgetList.remove(menuBottom);
        WidgetList.remove(menuButton1);
        WidgetList.remove(menuButton2);
        WidgetList.remove(menuButton3);
        menuTop    = null;
        menuBottom = null;
        menuButton1 = null;
        menuButton2 = null;
        menuButton3 = null;
    }

    public static void addDialogButtons() {
        if (dialogButton1 == null || dialogButton2 == null) {
            // Two 70x48 boxes on either side of the centre: the left one ends at the midpoint and
            // the right one starts one pixel past it. On 320x240 they sit at x 90 and x 161, both
            // at y 105.
            dialogButton1 = new Bounds((Screen.width >> 1) - 70, (Screen.height >> 1) - 15, 70, 48);
            dialogButton2 = new Bounds((Screen.width >> 1) + 1,  (Screen.height >> 1) - 15, 70, 48);
            WidgetList.add(dialogButton1);
            WidgetList.add(dialogButton2);
        }
    }

    public static void removeDialogButtons() {
        WidgetList.remove(dialogButton1);
        WidgetList.remove(dialogButton2);
        dialogButton1 = null;
        dialogButton2 = null;
    }

    public static void addConfirmButtons() {
        if (confirmButton1 == null || confirmButton2 == null) {
            // Two 128x44 boxes stacked with no gap, since -32 + 44 = 12; both span from 58 left of
            // centre to 70 right of it.
            confirmButton1 = new Bounds((Screen.width >> 1) - 58, (Screen.height >> 1) - 32, 128, 44);
            confirmButton2 = new Bounds((Screen.width >> 1) - 58, (Screen.height >> 1) + 12, 128, 44);
            WidgetList.add(confirmButton1);
            WidgetList.add(confirmButton2);
        }
    }

    public static void removeConfirmButtons() {
        WidgetList.remove(confirmButton1);
        WidgetList.remove(confirmButton2);
        confirmButton1 = null;
        confirmButton2 = null;
    }

    public static void addOptionButtons() {
        if (topLeft == null || topRight == null
            || bottomLeft == null || bottomRight == null) {
            // 48x48 corner buttons. The top pair sits 97 above centre, one at 128 left of it and
            // one from 80 to 128 right of it; the bottom pair meets at the centre line, 65 below.
            topLeft     = new Bounds((Screen.width >> 1) - 128, (Screen.height >> 1) - 97, 48, 48);
            topRight    = new Bounds((Screen.width >> 1) + 80,  (Screen.height >> 1) - 97, 48, 48);
            bottomLeft  = new Bounds((Screen.width >> 1) - 48,  (Screen.height >> 1) + 65, 48, 48);
            bottomRight = new Bounds((Screen.width >> 1),       (Screen.height >> 1) + 65, 48, 48);
            WidgetList.add(topLeft);
            WidgetList.add(topRight);
            WidgetList.add(bottomLeft);
            WidgetList.add(bottomRight);
        }
    }

    public static void removeOptionButtons() {
        WidgetList.remove(topLeft);
        WidgetList.remove(topRight);
        WidgetList.remove(bottomLeft);
        WidgetList.remove(bottomRight);
        topLeft     = null;
        topRight    = null;
        bottomLeft  = null;
        bottomRight = null;
    }

    public static void addListButtons() {
        // Uses the same fields and positions as addOptionButtons, so after that call this one adds
        // nothing, and either remove method drops the shared bottom pair.
        if (bottomLeft == null || bottomRight == null) {
            bottomLeft  = new Bounds((Screen.width >> 1) - 48, (Screen.height >> 1) + 65, 48, 48);
            bottomRight = new Bounds((Screen.width >> 1),      (Screen.height >> 1) + 65, 48, 48);
            WidgetList.add(bottomLeft);
            WidgetList.add(bottomRight);
        }
    }

    public static void removeListButtons() {
        WidgetList.remove(bottomLeft);
        WidgetList.remove(bottomRight);
        bottomLeft  = null;
        bottomRight = null;
    }

    /**
     * Adds toggle buttons. If withButtons is true also adds 4 extra "toggle button"
     * widgets (44x24 / 88x24), then adds 7 row widgets (144x27) shifted
     * by MenuState.rowOffset. Each group is only created when one of its
     * widgets is missing.
     */
    public static void addToggleButtons(boolean withButtons) {
        // The four toggle buttons are built only when withButtons is true. The seven rows below are
        // built regardless.
        if (withButtons
            && (toggleButton1 == null || toggleButton2 == null
                || toggleButton3 == null || toggleButton4 == null)) {
            // toggleButton1 and toggleButton2 are 44-wide halves meeting at the centre;
            // toggleButton3 and toggleButton4 each span both halves at 88 wide. All four sit 68
            // below centre.
            toggleButton1 = new Bounds((Screen.width >> 1) - 44, (Screen.height >> 1) + 68, 44, 24);
            toggleButton2 = new Bounds((Screen.width >> 1),      (Screen.height >> 1) + 68, 44, 24);
            toggleButton3 = new Bounds((Screen.width >> 1) - 44, (Screen.height >> 1) + 68, 88, 24);
            toggleButton4 = new Bounds((Screen.width >> 1) - 44, (Screen.height >> 1) + 68, 88, 24);
            WidgetList.add(toggleButton1);
            WidgetList.add(toggleButton2);
            WidgetList.add(toggleButton3);
            WidgetList.add(toggleButton4);
        }
        if (toggleRow1 == null || toggleRow2 == null || toggleRow3 == null
            || toggleRow4 == null || toggleRow5 == null || toggleRow6 == null
            || toggleRow7 == null) {
            // Seven 144x27 rows, each 27 below the last, spanning 189 px. On a 240-high screen
            // with rowOffset 0 they run from y 36 to 225; rowOffset 10 moves them all down,
            // starting at 46. The offset is read only here, so a new value takes effect only after
            // a remove and add.
            toggleRow1 = new Bounds((Screen.width >> 1) - 72, (Screen.height >> 1) - 84       + MenuState.rowOffset, 144, 27);
            toggleRow2 = new Bounds((Screen.width >> 1) - 72, (Screen.height >> 1) - 84 + 27  + MenuState.rowOffset, 144, 27);
            toggleRow3 = new Bounds((Screen.width >> 1) - 72, (Screen.height >> 1) - 84 + 54  + MenuState.rowOffset, 144, 27);
            toggleRow4 = new Bounds((Screen.width >> 1) - 72, (Screen.height >> 1) - 84 + 81  + MenuState.rowOffset, 144, 27);
            toggleRow5 = new Bounds((Screen.width >> 1) - 72, (Screen.height >> 1) - 84 + 108 + MenuState.rowOffset, 144, 27);
            toggleRow6 = new Bounds((Screen.width >> 1) - 72, (Screen.height >> 1) - 84 + 135 + MenuState.rowOffset, 144, 27);
            toggleRow7 = new Bounds((Screen.width >> 1) - 72, (Screen.height >> 1) - 84 + 162 + MenuState.rowOffset, 144, 27);
            WidgetList.add(toggleRow1);
            WidgetList.add(toggleRow2);
            WidgetList.add(toggleRow3);
            WidgetList.add(toggleRow4);
            WidgetList.add(toggleRow5);
            WidgetList.add(toggleRow6);
            WidgetList.add(toggleRow7);
        }
    }

    /**
     * Pass the same withButtons used when adding. With false, the four toggle buttons stay
     * registered and non-null, and the next add with true keeps them.
     */
    public static void removeToggleButtons(boolean withButtons) {
        if (withButtons) {
            WidgetList.remove(toggleButton1);
            WidgetList.remove(toggleButton2);
            WidgetList.remove(toggleButton3);
            WidgetList.remove(toggleButton4);
        }
        // The rows are removed and nulled whatever withButtons is.
        WidgetList.remove(toggleRow1);
        WidgetList.remove(toggleRow2);
        WidgetList.remove(toggleRow3);
        WidgetList.remove(toggleRow4);
        WidgetList.remove(toggleRow5);
        WidgetList.remove(toggleRow6);
        WidgetList.remove(toggleRow7);
        if (withButtons) {
            toggleButton1 = null;
            toggleButton2 = null;
            toggleButton3 = null;
            toggleButton4 = null;
        }
        toggleRow1 = null;
        toggleRow2 = null;
        toggleRow3 = null;
        toggleRow4 = null;
        toggleRow5 = null;
        toggleRow6 = null;
        toggleRow7 = null;
    }

    /**
     * Adds the level selection widgets.  When LayoutConfig.rowStyle == 0x10
     * creates arrow buttons plus 8 row buttons (27 px tall); otherwise creates
     * the same but with 24 px rows.
     */
    public static void addLevelButtons() {
        if (levelArrowUp == null || levelArrowDown == null
            || levelButton1 == null || levelButton2 == null
            || levelButton3 == null || levelButton4 == null
            || levelButton5 == null || levelButton6 == null
            || levelButton7 == null || levelButton8 == null) {

            // Both branches place the arrows identically, 44x52 at 92 left of centre, one 75 above
            // and one 25 below it. Only the row height differs: eight rows span 216 px at 27 each
            // and 192 px at 24 each, both starting 99 above centre.
            if (LayoutConfig.rowStyle == 0x10) {
                levelArrowUp   = new Bounds((Screen.width >> 1) - 92, (Screen.height >> 1) - 75, 44, 52);
                levelArrowDown = new Bounds((Screen.width >> 1) - 92, (Screen.height >> 1) + 25, 44, 52);
                // On a 320x240 screen the first row is at x 109, y 21, and the eighth is at y 210,
                // ending at 237.
                levelButton1 = new Bounds((Screen.width >> 1) - 51, (Screen.height >> 1) - 99,       120, 27);
                levelButton2 = new Bounds((Screen.width >> 1) - 51, (Screen.height >> 1) - 99 + 27,  120, 27);
                levelButton3 = new Bounds((Screen.width >> 1) - 51, (Screen.height >> 1) - 99 + 54,  120, 27);
                levelButton4 = new Bounds((Screen.width >> 1) - 51, (Screen.height >> 1) - 99 + 81,  120, 27);
                levelButton5 = new Bounds((Screen.width >> 1) - 51, (Screen.height >> 1) - 99 + 108, 120, 27);
                levelButton6 = new Bounds((Screen.width >> 1) - 51, (Screen.height >> 1) - 99 + 135, 120, 27);
                levelButton7 = new Bounds((Screen.width >> 1) - 51, (Screen.height >> 1) - 99 + 162, 120, 27);
                levelButton8 = new Bounds((Screen.width >> 1) - 51, (Screen.height >> 1) - 99 + 189, 120, 27);
            } else {
                levelArrowUp   = new Bounds((Screen.width >> 1) - 92, (Screen.height >> 1) - 75, 44, 52);
                levelArrowDown = new Bounds((Screen.width >> 1) - 92, (Screen.height >> 1) + 25, 44, 52);
                levelButton1 = new Bounds((Screen.width >> 1) - 51, (Screen.height >> 1) - 99,       120, 24);
                levelButton2 = new Bounds((Screen.width >> 1) - 51, (Screen.height >> 1) - 99 + 24,  120, 24);
                levelButton3 = new Bounds((Screen.width >> 1) - 51, (Screen.height >> 1) - 99 + 48,  120, 24);
                levelButton4 = new Bounds((Screen.width >> 1) - 51, (Screen.height >> 1) - 99 + 72,  120, 24);
                levelButton5 = new Bounds((Screen.width >> 1) - 51, (Screen.height >> 1) - 99 + 96,  120, 24);
                levelButton6 = new Bounds((Screen.width >> 1) - 51, (Screen.height >> 1) - 99 + 120, 120, 24);
                levelButton7 = new Bounds((Screen.width >> 1) - 51, (Screen.height >> 1) - 99 + 144, 120, 24);
                levelButton8 = new Bounds((Screen.width >> 1) - 51, (Screen.height >> 1) - 99 + 168, 120, 24);
            }

            WidgetList.add(levelArrowUp);
            WidgetList.add(levelArrowDown);
            WidgetList.add(levelButton1);
            WidgetList.add(levelButton2);
            WidgetList.add(levelButton3);
            WidgetList.add(levelButton4);
            WidgetList.add(levelButton5);
            WidgetList.add(levelButton6);
            WidgetList.add(levelButton7);
            WidgetList.add(levelButton8);
        }
    }

    public static void removeLevelButtons() {
        WidgetList.remove(levelArrowUp);
        WidgetList.remove(levelArrowDown);
        WidgetList.remove(levelButton1);
        WidgetList.remove(levelButton2);
        WidgetList.remove(levelButton3);
        WidgetList.remove(levelButton4);
        WidgetList.remove(levelButton5);
        WidgetList.remove(levelButton6);
        WidgetList.remove(levelButton7);
        WidgetList.remove(levelButton8);
        levelArrowUp = null;
        levelArrowDown = null;
        levelButton1 = null;
        levelButton2 = null;
        levelButton3 = null;
        levelButton4 = null;
        levelButton5 = null;
        levelButton6 = null;
        levelButton7 = null;
        levelButton8 = null;
    }

    public static void addSelectButtons() {
        if (selectRow1 == null || selectRight == null || selectLeft == null
            || selectRow2 == null || selectRow3 == null) {
            // selectRow1 is a 128x26 strip starting 64 left of centre. On the next strip,
            // selectLeft and selectRight are 48 wide at each end with a 32 px gap between them,
            // and selectRow2 covers that same strip at full width. selectRow3 is the strip below.
            selectRow1  = new Bounds((Screen.width >> 1) - 64, (Screen.height >> 1) - 17,      128, 26);
            selectLeft  = new Bounds((Screen.width >> 1) - 64, (Screen.height >> 1) - 17 + 26, 48,  26);
            selectRight = new Bounds((Screen.width >> 1) + 16, (Screen.height >> 1) - 17 + 26, 48,  26);
            selectRow2  = new Bounds((Screen.width >> 1) - 64, (Screen.height >> 1) - 17 + 26, 128, 26);
            selectRow3  = new Bounds((Screen.width >> 1) - 64, (Screen.height >> 1) - 17 + 52, 128, 26);
            WidgetList.add(selectRow1);
            WidgetList.add(selectLeft);
            WidgetList.add(selectRight);
            WidgetList.add(selectRow2);
            WidgetList.add(selectRow3);
        }
    }

    public static void removeSelectButtons() {
        WidgetList.remove(selectRow1);
        WidgetList.remove(selectLeft);
        WidgetList.remove(selectRight);
        WidgetList.remove(selectRow2);
        WidgetList.remove(selectRow3);
        selectRow1  = null;
        selectLeft  = null;
        selectRight = null;
        selectRow2  = null;
        selectRow3  = null;
    }

    public static void addHudButtons() {
        if (hudButton1 == null || hudButton2 == null || hudButton3 == null
            || hudButton4 == null || hudButton5 == null || hudButton6 == null
            || hudButton7 == null || hudButton8 == null) {
            // Rows of 30 px starting 60 above centre, 128 wide from 64 left of it. The third row
            // is split into two 48-wide boxes like the select pair; hudButton5 and hudButton6 get
            // the same fourth-row bounds, and hudButton7 and hudButton8 the same fifth-row bounds.
            hudButton1 = new Bounds((Screen.width >> 1) - 64, (Screen.height >> 1) - 60,      128, 30);
            hudButton2 = new Bounds((Screen.width >> 1) - 64, (Screen.height >> 1) - 60 + 30, 128, 30);
            hudButton3 = new Bounds((Screen.width >> 1) - 64, (Screen.height >> 1) - 60 + 60, 48,  30);
            hudButton4 = new Bounds((Screen.width >> 1) + 16, (Screen.height >> 1) - 60 + 60, 48,  30);
            hudButton5 = new Bounds((Screen.width >> 1) - 64, (Screen.height >> 1) - 60 + 90,  128, 30);
            hudButton6 = new Bounds((Screen.width >> 1) - 64, (Screen.height >> 1) - 60 + 90,  128, 30);
            hudButton7 = new Bounds((Screen.width >> 1) - 64, (Screen.height >> 1) - 60 + 120, 128, 30);
            hudButton8 = new Bounds((Screen.width >> 1) - 64, (Screen.height >> 1) - 60 + 120, 128, 30);
            WidgetList.add(hudButton1);
            WidgetList.add(hudButton2);
            WidgetList.add(hudButton3);
            WidgetList.add(hudButton4);
            WidgetList.add(hudButton5);
            WidgetList.add(hudButton6);
            WidgetList.add(hudButton7);
            WidgetList.add(hudButton8);
        }
    }

    public static void removeHudButtons() {
        WidgetList.remove(hudButton1);
        WidgetList.remove(hudButton2);
        WidgetList.remove(hudButton3);
        WidgetList.remove(hudButton4);
        WidgetList.remove(hudButton5);
        WidgetList.remove(hudButton6);
        WidgetList.remove(hudButton7);
        WidgetList.remove(hudButton8);
        hudButton1 = null;
        hudButton2 = null;
        hudButton3 = null;
        hudButton4 = null;
        hudButton5 = null;
        hudButton6 = null;
        hudButton7 = null;
        hudButton8 = null;
    }

    public static void addHelpButton() {
        if (helpButton == null) {
            // A 48x48 box 2 px from the top, starting at Screen.width - 59, so its right edge
            // stops 11 px short of the screen edge.
            helpButton = new Bounds(Screen.width - 35 - 24, 2, 48, 48);
            WidgetList.add(helpButton);
        }
    }

    public static void removeHelpButton() {
        // Guarded, so calling it twice or before addHelpButton never passes null to
        // WidgetList.remove.
        if (helpButton != null) {
            WidgetList.remove(helpButton);
            helpButton = null;
        }
    }

    /** Sets the key masks for the small layout. */
    public static void setSmallLayout() {
        // downMask and fireMask match in both layouts. Only leftMask, upMask and rightMask change.
        upMask = 0x104;
        // In this layout the five masks share no bit: 0x104, 0x4008, 0x410, 0x1020 and 0x840 each
        // use two bits, and no two of them overlap.
        downMask = 0x4008;
        leftMask = 0x410;
        rightMask = 0x1020;
        fireMask = 0x840;
    }

    /** Sets the key masks for the large layout. */
    public static void setLargeLayout() {
        // Each large mask keeps its small-layout bits and may add more: 0x384 is 0x104 plus 0x280,
        // 0x490 is 0x410 plus 0x080, and 0x1220 is 0x1020 plus 0x200. So bit 0x080 is in both
        // upMask and leftMask, and bit 0x200 is in both upMask and rightMask.
        upMask = 0x384;
        downMask = 0x4008;
        leftMask = 0x490;
        rightMask = 0x1220;
        fireMask = 0x840;
    }

    /** Clears all pending input state. Delegates to InputState. */
    public static void clearInput() {
        // Not gated by inputEnabled, so it reaches InputState even while input is disabled.
        InputState.clear();
    }

    /** Returns true if the given key is currently "just pressed". */
    public static boolean isPressed(int key) {
        // With input disabled this reports false for every key, and InputState is not queried.
        if (!inputEnabled) return false;
        return InputState.isPressed(key);
    }

    /** Returns true if the given key is currently held. */
    public static boolean isHeld(int key) {
        if (!inputEnabled) return false;
        return InputState.isHeld(key);
    }

    /** Returns true if the given key is down now. */
    public static boolean isDown(int key) {
        if (!inputEnabled) return false;
        return InputState.isDown(key);
    }

    public static void setInputEnabled(boolean enabled) {
        // Only flips the gate; it does not call clearInput, so nothing in InputState is cleared by
        // this call.
        inputEnabled = enabled;
    }

    /** Returns true if any key is pressed. */
    public static boolean isAnyPressed() {
        if (!inputEnabled) return false;
        // Same gate as isPressed, with -1 as the key argument handed to InputState.isPressed.
        return InputState.isPressed(-1);
    }
}
