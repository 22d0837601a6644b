package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Loads the game's pictures from its resources.
 */
public class ImageLoader
{
    // The PNG resource at path, with ".png" added.
    public static Image load(String path)
    {
        try
        {
            return Image.createImage(path + ".png");
        }
        catch (IOException e)
        {
            throw new RuntimeException(path + ".png: " + e);
        }
    }
}
