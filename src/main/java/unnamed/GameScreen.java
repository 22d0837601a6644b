package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game's full-screen canvas; panels centre on its size.
 */
public class GameScreen extends Canvas
{
    public static int width;
    public static int height;

    public GameScreen()
    {
        setFullScreenMode(true);
        width = getWidth();
        height = getHeight();
    }

    protected void paint(Graphics g)
    {
    }
}
