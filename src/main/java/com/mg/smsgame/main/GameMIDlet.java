/*
 * Shows one GameScreen, made on the first start and kept across pauses, and starts its frame loop
 * on every start; pausing or destroying stops that loop by clearing its thread.
 */
package com.mg.smsgame.main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.GameScreen;

/**
 * The game's MIDlet: shows the game screen and runs its frames.
 */
public class GameMIDlet extends MIDlet
{
    private GameScreen screen;

    protected void startApp()
    {
        if (this.screen == null)
        {
            this.screen = new GameScreen();
        }
        Display.getDisplay(this).setCurrent(this.screen);
        this.screen.start();
    }

    protected void pauseApp()
    {
        this.screen.stop();
    }

    protected void destroyApp(boolean unconditional)
    {
        this.screen.stop();
    }
}
