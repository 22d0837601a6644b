package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import com.mg.smsgame.main.GameTexts;
import com.mg.smsgame.main.MenuItem;
import com.mg.smsgame.main.SelectionPanel;

/**
 * The game's full-screen canvas: holds the shop panel, hands it keys and runs its frames.
 */
public class GameScreen extends Canvas implements Runnable
{
    public static int width;
    public static int height;
    private SelectionPanel shop;
    // The thread running the frames; a stopped or replaced loop ends.
    private volatile Thread frames;

    public GameScreen()
    {
        setFullScreenMode(true);
        width = getWidth();
        height = getHeight();
        Image normal = ImageLoader.load("/images/shop/button");
        Image pressed = ImageLoader.load("/images/shop/button_p");
        this.shop = new SelectionPanel(-1, normal, pressed);
        for (int i = 0; i < GameTexts.itemNames.length; i++)
        {
            MenuItem item = new MenuItem(i, normal, pressed);
            item.setText(GameTexts.itemNames[i]);
            this.shop.addItem(item);
        }
        // The closed panel shows as its picture at the bottom centre.
        this.shop.x = (width - normal.getWidth()) / 2;
        this.shop.y = height - normal.getHeight() - 4;
    }

    public void start()
    {
        this.frames = new Thread(this);
        this.frames.start();
    }

    public void stop()
    {
        this.frames = null;
    }

    public void run()
    {
        while (this.frames == Thread.currentThread())
        {
            this.shop.update();
            repaint();
            try
            {
                Thread.sleep(50);
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }

    protected void keyPressed(int keyCode)
    {
        // Keys 2 and 8 move like the arrows, as GameTexts.controlHelp tells the player.
        switch (keyCode == KEY_NUM2 ? UP : keyCode == KEY_NUM8 ? DOWN : getGameAction(keyCode))
        {
            case UP:
                this.shop.moveSelection(99);
                break;
            case DOWN:
                this.shop.moveSelection(98);
                break;
            case FIRE:
                this.shop.activate();
                break;
            default:
                break;
        }
    }

    protected void paint(Graphics g)
    {
        g.setColor(0x000000);
        g.fillRect(0, 0, width, height);
        this.shop.paint(g);
    }
}
