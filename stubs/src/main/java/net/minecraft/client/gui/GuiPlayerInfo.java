// Stand-in of Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package net.minecraft.client.gui;

/**
 * A player's entry in the server's player list.
 */
public class GuiPlayerInfo {
    /**
     * The player's ping in milliseconds (responseTime)
     */
    public int field_78827_c;
}
