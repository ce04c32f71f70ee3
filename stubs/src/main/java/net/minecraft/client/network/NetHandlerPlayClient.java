// Stand-in of Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package net.minecraft.client.network;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.gui.GuiPlayerInfo;

/**
 * The client's connection to a server, with the server's player list.
 */
public class NetHandlerPlayClient {
    public final Map<UUID, GuiPlayerInfo> players = new HashMap<UUID, GuiPlayerInfo>();

    /**
     * The player list entry of that player, or null when the player is not listed
     */
    public GuiPlayerInfo getPlayerInfo(UUID id) {
        return players.get(id);
    }
}
