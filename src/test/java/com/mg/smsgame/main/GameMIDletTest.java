package com.mg.smsgame.main;

import static com.mg.smsgame.main.SelectionPanelTest.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class GameMIDletTest
{
    private DisplayAccess display;

    // What the host shows of the current screen, as RGB pixels.
    private int[] screen()
    {
        Image image = Image.createImage(W, H);
        this.display.paint(image.getGraphics());
        return pixels(image);
    }

    // Presses the key and waits until the host's event queue has handed it on.
    private void press(int keyCode) throws InterruptedException
    {
        this.display.keyPressed(keyCode);
        CountDownLatch handled = new CountDownLatch(1);
        this.display.getDisplay().callSerially(handled::countDown);
        handled.await(2, TimeUnit.SECONDS);
    }

    @Test
    public void startShowsShopOfItemNamesAndKeysDriveIt() throws Exception
    {
        Headless.main(new String[] {"com.mg.smsgame.main.GameMIDlet"});
        this.display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        for (int i = 0; i < 200 && this.display.getCurrent() == null; i++)
        {
            Thread.sleep(10);
        }
        Canvas canvas = (Canvas) this.display.getCurrent();
        assertEquals("unnamed.GameScreen", canvas.getClass().getName());
        // Closed: the shop's picture at the bottom centre, no panel.
        int[] rgb = screen();
        assertEquals(BUTTON, at(rgb, W / 2, H - 10));
        assertNull(bounds(rgb, OUTER, 0, H - 1));

        // FIRE opens the panel, as wide as the widest item name and centred on the screen's size.
        press(canvas.getKeyCode(Canvas.FIRE));
        int width = 0;
        for (int i = 0; i < GameTexts.itemNames.length; i++)
        {
            width = Math.max(width, Font.getDefaultFont().stringWidth(GameTexts.itemNames[i]) + 20);
        }
        int x = (W - width) / 2;
        int y = (H - 4 * 18) / 2;
        assertArrayEquals(new int[] {x, y, x + width - 1, y + 4 * 18 + 9}, bounds(screen(), OUTER, 0, H - 1));

        // Down by key 8 twice and the arrow once, up by key 2: row 2; then the UP arrow: row 1.
        press(Canvas.KEY_NUM8);
        press(Canvas.KEY_NUM8);
        press(canvas.getKeyCode(Canvas.DOWN));
        press(Canvas.KEY_NUM2);
        assertEquals(HIGHLIGHT, at(screen(), x + 5, y + 5 + 2 * 18));
        press(canvas.getKeyCode(Canvas.UP));
        rgb = screen();
        assertEquals(HIGHLIGHT, at(rgb, x + 5, y + 5 + 18));
        assertEquals(INNER, at(rgb, x + 5, y + 5 + 2 * 18));
    }
}
