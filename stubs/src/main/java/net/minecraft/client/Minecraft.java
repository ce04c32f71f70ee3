// Stand-in of Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static Minecraft theMinecraft;

    /**
     * Display width and height in pixels
     */
    public int field_71443_c;
    public int field_71440_d;
    public FontRenderer field_71466_p = new FontRenderer();
    /**
     * The local player; null until one joins
     */
    public EntityClientPlayerMP field_71439_g;
    private final TextureManager textureManager = new TextureManager();

    public Minecraft(int width, int height) {
        field_71443_c = width;
        field_71440_d = height;
        theMinecraft = this;
    }

    /**
     * The running game
     */
    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }
}
