/*
 * Checks the shop panel by painting it onto a W by H image on a headless host and reading the
 * pixels back: the frame's outer colour locates the open panel, and colours at fixed offsets from
 * it show the fill, the highlight and the labels. Helpers build label-only items and panels with
 * the shop's button pictures, paint on black, strip alpha and box a colour. The tests cover
 * sizing, opening and closing against the press timer, wrapping selection, renaming and the closed
 * picture.
 */
package com.mg.smsgame.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

import unnamed.GameScreen;
import unnamed.ImageLoader;

public class SelectionPanelTest
{
    static final int W = 176;
    static final int H = 220;
    /**
     * Colours read back without alpha: the frame's edge, the highlighted row, the inner fill and
     * the closed button picture.
     */
    static final int OUTER = 0x007131;
    static final int HIGHLIGHT = 0x73CE00;
    static final int INNER = 0xCEFF8C;
    static final int BUTTON = 0x808080;

    @BeforeClass
    public static void setUpDevice()
    {
        // Brings up the headless host, with no MIDlet, before any image or font is made.
        Headless.main(new String[0]);
        // No GameScreen is built here, so its size statics are set by hand for the centring
        // checks.
        GameScreen.width = W;
        GameScreen.height = H;
    }

    static MenuItem item(int id, String name)
    {
        // The items have no pictures; setText measures each label with the default font.
        MenuItem item = new MenuItem(id, null, null);
        item.setText(name);
        return item;
    }

    static SelectionPanel panel(MenuItem... items)
    {
        SelectionPanel panel = new SelectionPanel(-1, ImageLoader.load("/images/shop/button"), ImageLoader.load("/images/shop/button_p"));
        for (int i = 0; i < items.length; i++)
        {
            panel.addItem(items[i]);
        }
        return panel;
    }

    // The panel painted on a black screen, as RGB pixels.
    static int[] paint(SelectionPanel panel)
    {
        Image screen = Image.createImage(W, H);
        screen.getGraphics().fillRect(0, 0, W, H);
        panel.paint(screen.getGraphics());
        return pixels(screen);
    }

    static int[] pixels(Image image)
    {
        int[] rgb = new int[W * H];
        image.getRGB(rgb, 0, W, 0, 0, W, H);
        for (int i = 0; i < rgb.length; i++)
        {
            // getRGB gives ARGB, so alpha is dropped to let pixels equal the 24-bit constants.
            rgb[i] &= 0xFFFFFF;
        }
        return rgb;
    }

    // The box {left, top, right, bottom} around every pixel of the colour, or null.
    static int[] bounds(int[] rgb, int colour, int top, int bottom)
    {
        int[] box = null;
        for (int y = top; y <= bottom; y++)
        {
            for (int x = 0; x < W; x++)
            {
                if (rgb[y * W + x] == colour)
                {
                    // Rows are scanned downward, so the first hit fixes the top and each later hit
                    // sets the bottom, while left and right take min and max: hits at (5,2) then
                    // (3,4) give {3,2,5,4}.
                    box = box == null ? new int[] {x, y, x, y} : new int[] {Math.min(box[0], x), box[1], Math.max(box[2], x), y};
                }
            }
        }
        return box;
    }

    static int at(int[] rgb, int x, int y)
    {
        return rgb[y * W + x];
    }

    @Test
    public void addItemSizesToWidestItemAndRecentres()
    {
        SelectionPanel panel = panel(item(0, "Chim Lạc"), item(1, "Rìu Sơn Tinh"), item(2, "b"));
        panel.activate();
        int width = Font.getDefaultFont().stringWidth("Rìu Sơn Tinh") + 20;
        int x = (W - width) / 2;
        // The width is the widest label plus 20, and rows are 18 pixels high plus 10 overall: with
        // H at 220, y is (220 - 54) / 2 = 83 and the bottom is 83 + 54 + 10 - 1 = 146.
        int y = (H - 3 * 18) / 2;
        assertArrayEquals(new int[] {x, y, x + width - 1, y + 3 * 18 + 10 - 1}, bounds(paint(panel), OUTER, 0, H - 1));
    }

    @Test
    public void activateTogglesPanelAndReportsBaseOutcome()
    {
        SelectionPanel panel = panel(item(0, "a"));
        assertTrue(panel.activate());
        assertTrue(panel.isOpen());
        // Still pressed: the base activation fails, yet the panel closes.
        assertFalse(panel.activate());
        assertFalse(panel.isOpen());
        // Three updates match the three-frame press of MenuItem.activate, after which activating
        // succeeds and opens the panel again.
        for (int i = 0; i < 3; i++)
        {
            panel.update();
        }
        assertTrue(panel.activate());
        assertTrue(panel.isOpen());
    }

    @Test
    public void moveSelectionWrapsBothWaysAndIgnoresOtherKeys()
    {
        SelectionPanel panel = panel(item(0, "a"), item(1, "b"), item(2, "c"), item(3, "d"));
        assertEquals(0, panel.getSelectedId());
        // 99 moves up and 98 moves down, as GameScreen maps its keys; both directions wrap, and 50
        // changes nothing.
        panel.moveSelection(99);
        assertEquals(3, panel.getSelectedId());
        panel.moveSelection(98);
        assertEquals(0, panel.getSelectedId());
        panel.moveSelection(98);
        assertEquals(1, panel.getSelectedId());
        panel.moveSelection(50);
        assertEquals(1, panel.getSelectedId());
    }

    @Test
    public void setTextRenamesSelectedItem()
    {
        MenuItem first = item(0, "a");
        MenuItem second = item(1, "b");
        SelectionPanel panel = panel(first, second);
        panel.moveSelection(98);
        // One move down selected the second item, so only its width follows the new name.
        panel.setText("Lọ nước thần");
        assertEquals(Font.getDefaultFont().stringWidth("Lọ nước thần"), second.getWidth());
        assertEquals(Font.getDefaultFont().stringWidth("a"), first.getWidth());
    }

    @Test
    public void paintOpenDrawsFrameAndHighlightsSelectedRow()
    {
        SelectionPanel panel = panel(item(0, "Nón vua hùng"), item(1, "Chim Lạc"));
        panel.moveSelection(98);
        panel.activate();
        int[] rgb = paint(panel);
        int[] frame = bounds(rgb, OUTER, 0, H - 1);
        // The second row starts 5 pixels inside the frame's top plus one 18-pixel row; its
        // highlight begins 3 pixels above that.
        int rowTop = frame[1] + 5 + 18;
        assertEquals(INNER, at(rgb, frame[0] + 5, frame[1] + 5));
        assertEquals(INNER, at(rgb, frame[0] + 5, rowTop - 4));
        assertEquals(HIGHLIGHT, at(rgb, frame[0] + 5, rowTop - 3));
        // Labels: the plain row in its normal colour, the highlighted one in its selected colour.
        assertTrue(bounds(rgb, panel.normalStyle, frame[1], rowTop - 4) != null);
        assertTrue(bounds(rgb, panel.selectedStyle, rowTop, rowTop + 14) != null);
    }

    @Test
    public void paintClosedShowsPictureUntilPressEnds()
    {
        SelectionPanel panel = panel(item(0, "a"));
        panel.x = 10;
        panel.y = 20;
        assertEquals(BUTTON, at(paint(panel), 10, 20));
        // Opened and closed again within one press: the pressed picture, and no frame.
        panel.activate();
        panel.activate();
        int[] rgb = paint(panel);
        assertEquals(0x404040, at(rgb, 10, 20));
        assertNull(bounds(rgb, OUTER, 0, H - 1));
        for (int i = 0; i < 3; i++)
        {
            panel.update();
        }
        assertEquals(BUTTON, at(paint(panel), 10, 20));
    }
}
