package com.mg.smsgame.main;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Menu item: a picture at x, y that shows pressed for a few frames once activated, and a label
 * for when it is listed in a panel.
 */
public class MenuItem
{
    public int x;
    public int y;
    public int width;
    // Label colours of a listed row and of the highlighted row.
    public int normalStyle = 0x004010;
    public int selectedStyle = 0xFFFFFF;
    private int id;
    private Image normalImage;
    private Image pressedImage;
    private String text;
    private int pressFrames;

    public MenuItem(int id, Image normalImage, Image pressedImage)
    {
        this.id = id;
        this.normalImage = normalImage;
        this.pressedImage = pressedImage;
    }

    public void setText(String text)
    {
        this.text = text;
        this.width = Font.getDefaultFont().stringWidth(text);
    }

    public void update()
    {
        if (this.pressFrames > 0)
        {
            this.pressFrames--;
        }
    }

    public boolean activate()
    {
        // A press lasts three frames; activating again meanwhile fails.
        if (this.pressFrames > 0)
        {
            return false;
        }
        this.pressFrames = 3;
        return true;
    }

    public int getWidth()
    {
        return this.width;
    }

    public int getId()
    {
        return this.id;
    }

    public void paintAt(Graphics g, int px, int py, int style)
    {
        g.setColor(style);
        g.drawString(this.text, px, py, Graphics.LEFT | Graphics.TOP);
    }

    public void paint(Graphics g)
    {
        g.drawImage(this.pressFrames > 0 ? this.pressedImage : this.normalImage, this.x, this.y, Graphics.LEFT | Graphics.TOP);
    }
}
