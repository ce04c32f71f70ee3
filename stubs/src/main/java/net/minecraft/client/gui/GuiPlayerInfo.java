// Stand-in of Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package net.minecraft.client.gui;

/**
 * A player's entry in the server's player list.
 */
public class GuiPlayerInfo {
    public int responseTime;

    /**
     * The player's ping in milliseconds
     */
    public int getResponseTime() {
        return responseTime;
    }
}
