/*
 * Acts as a menu entry that, once activated, shows a centered pop-up list of other menu entries
 * over the screen. addItem appends entries, growing the panel by one row and re-centering it.
 * moveSelection cycles the highlighted row, and getSelectedId and setText act on that row. The
 * open flag, flipped on each activate call, decides whether paint draws the list or only the plain
 * entry, and whether update advances the frame counter.
 */
package com.mg.smsgame.main;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.ImageLoader;
import unnamed.GameImages;
import unnamed.GameScreen;

public class SelectionPanel extends MenuItem
{
    /**
     * Room for ten entries only; an eleventh append indexes past the end of the array.
     */
    private MenuItem[] items;
    private int selectedIndex;
    private int count;
    private int panelX;
    private int panelY;
    private int panelWidth;
    private int panelHeight;
    /**
     * Vertical pitch of each entry: addItem adds this to panelHeight per entry, and paint offsets
     * row i by i times this.
     */
    private int rowHeight = 18;
    private boolean open = false;
    private int padding = 10;
    private int borderSize = 5;
    private Image iconImage;
    private Image cornerImage;
    private int frameCounter;

    public SelectionPanel(int id, Image normalImage, Image pressedImage)
    {
        super(id, normalImage, pressedImage);
        this.items = new MenuItem[10];
        this.count = 0;
        this.selectedIndex = 0;
        width = normalImage.getWidth();
        this.iconImage = GameImages.panelIcon;
        this.cornerImage = ImageLoader.load("/images/shop/cn");
        // The border band reserved above and below the rows takes the corner image's height, so
        // the corners fit inside it.
        this.borderSize = cornerImage.getHeight();
    }

    public void setText(String text)
    {
        // Acts on the highlighted slot, which must hold an entry; before any addItem call that
        // slot is null.
        this.items[this.selectedIndex].setText(text);
    }

    public void update()
    {
        super.update();
        if (this.open)
        {
            this.frameCounter++;
        }
    }

    public boolean activate()
    {
        // The open state toggles on every call whatever the inherited result is, and only that
        // result is returned.
        if (super.activate())
        {
            open = !open;
            return true;
        }
        else
        {
            open = !open;
            return false;
        }
    }

    public boolean isOpen()
    {
        return this.open;
    }

    public void addItem(MenuItem newItem)
    {
        // The first null slot below count is reused before appending at count, so count grows only
        // on an append.
        for (int i = 0; i < this.count; i++)
        {
            if (this.items[i] == null)
            {
                this.items[i] = newItem;
                this.panelHeight = this.panelHeight + this.rowHeight;
                if (this.panelWidth < newItem.getWidth() + 2 * this.padding)
                {
                    this.panelWidth = newItem.getWidth() + 2 * this.padding;
                }

                // Re-centers after each size change; e.g. a 100 wide, 36 high panel on a 240 by
                // 320 screen gives x 70 and y 142.
                panelX = (GameScreen.width - this.panelWidth) / 2;
                panelY = (GameScreen.height - this.panelHeight) / 2;

                return;
            }
        }

        this.items[this.count++] = newItem;
        this.panelHeight = this.panelHeight + this.rowHeight;
        if (this.panelWidth < newItem.getWidth() + 2 * this.padding)
        {
            this.panelWidth = newItem.getWidth() + 2 * this.padding;
        }

        panelX = (GameScreen.width - this.panelWidth) / 2;
        panelY = (GameScreen.height - this.panelHeight) / 2;
    }

    public void moveSelection(int key)
    {
        switch (key)
        {
            case 98: // chọn phần tử kế tiếp
                // Adding count before the modulo keeps the value non-negative and wraps forward;
                // with three entries, next from 2 gives (2+3+1)%3 = 0. At least one entry is
                // needed, since a modulo by zero throws ArithmeticException.
                this.selectedIndex = (this.selectedIndex + this.count + 1) % this.count;
                break;
            case 99: // chọn phần tử trước đó
                // Wraps backward; with three entries, previous from 0 gives (0+3-1)%3 = 2.
                this.selectedIndex = (this.selectedIndex + this.count - 1) % this.count;
                break;
            default:
                break;
        }
    }

    public int getSelectedId()
    {
        return this.items[this.selectedIndex].getId();
    }

    public void paint(Graphics g)
    {
        if (this.open)
        {
            // vẽ nền panel với các cấp độ màu sắc khác nhau

            // vẽ màu nền bên ngoài
            g.setColor(0x007131);
            // The height adds borderSize above and below the rows, matching the borderSize offset
            // at which the first row is drawn.
            g.fillRect(panelX, panelY, panelWidth, panelHeight + 2 * borderSize);

            // màu nền thứ 2
            g.setColor(0x73CE00);
            // Together with the next two fills, inset by 3 and 4 pixels, this builds a layered
            // frame drawn outermost first, so each fill covers the one before it.
            g.fillRect(panelX + 1, panelY + 1, panelWidth - 2, panelHeight + borderSize * 2 - 2);

            // màu nền thứ 3
            g.setColor(0x94FF00);
            g.fillRect(panelX + 3, panelY + 3, panelWidth - 6, panelHeight + borderSize * 2 - 6);

            // màu nền thứ 4 (bên trong)
            g.setColor(0xCEFF8C);
            g.fillRect(panelX + 4, panelY + 4, panelWidth - 8, panelHeight + borderSize * 2 - 8);

            // Vẽ các góc của panel
            // Góc trên bên trái
            g.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), Sprite.TRANS_MIRROR, panelX, panelY, Graphics.LEFT | Graphics.TOP);
            // Góc trên bên phải
            g.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), Sprite.TRANS_NONE, panelX + panelWidth - cornerImage.getWidth(), panelY, Graphics.LEFT | Graphics.TOP);
            // Vẽ các phần tử trong panel
            for (int i = 0; i < this.count; i++)
            {
                if (this.items[i] != null)
                {
                    if (i == this.selectedIndex)
                    {
                        // Đổi màu nền cho phần tử được chọn
                        g.setColor(0x73CE00);
                        // The highlight bar is one row high but starts 3 pixels above the entry's
                        // y and 1 pixel inside the frame edge.
                        g.fillRect(panelX + 1, panelY + borderSize + i * rowHeight - 3, panelWidth - 2, rowHeight);
                        // Each entry is centered by half the leftover width; e.g. a 60 wide entry
                        // in a 100 wide panel starts 20 pixels in.
                        this.items[i].paintAt(g, panelX + (panelWidth - this.items[i].getWidth()) / 2, panelY + borderSize + i * this.rowHeight, this.items[i].selectedStyle);
                    }
                    else
                    {
                        this.items[i].paintAt(g, panelX + (panelWidth - this.items[i].getWidth()) / 2, panelY + i * this.rowHeight + borderSize, this.items[i].normalStyle);
                    }
                }
            }

            // Vẽ các góc của panel
            // Góc dưới bên trái
            g.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), Sprite.TRANS_ROT180, panelX, panelY + panelHeight - cornerImage.getHeight() + 2 * borderSize, Graphics.LEFT | Graphics.TOP);
            // Góc dưới bên phải
            g.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), Sprite.TRANS_ROT90, panelX + panelWidth - cornerImage.getWidth(), panelY + panelHeight - cornerImage.getHeight() + 2 * borderSize, Graphics.LEFT | Graphics.TOP);
            // The icon goes at this entry's own x and y rather than inside the panel, and is drawn
            // after the bottom corners.
            g.drawImage(this.iconImage, x, y + 1, Graphics.LEFT | Graphics.TOP);
        }
        else
        {
            // When closed, only the inherited single-entry drawing is done.
            super.paint(g);
        }
    }
}
