// Stand-in of LWJGL's keyboard for Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_TAB = 15;

    private static final boolean[] down = new boolean[256];

    /**
     * Reports the last value given to setKeyDown, not the real keyboard.
     */
    public static boolean isKeyDown(int key) {
        return down[key];
    }

    /**
     * The game's side: the key is pressed or released
     */
    public static void setKeyDown(int key, boolean pressed) {
        down[key] = pressed;
    }
}
