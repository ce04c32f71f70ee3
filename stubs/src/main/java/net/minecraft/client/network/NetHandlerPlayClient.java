// Stand-in of Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package net.minecraft.client.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.GuiPlayerInfo;

/**
 * The client's connection to a server, with the server's player list.
 */
public class NetHandlerPlayClient {
    /**
     * The server's player list, keyed by player name (playerInfoMap)
     */
    public final Map<String, GuiPlayerInfo> field_147310_i = new HashMap<String, GuiPlayerInfo>();
}
