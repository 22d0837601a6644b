package unnamed;

import javax.microedition.lcdui.Image;

/**
 * The game's shared pictures, loaded once.
 */
public class GameImages
{
    public static final Image panelIcon = ImageLoader.load("/images/shop/icon");
}
