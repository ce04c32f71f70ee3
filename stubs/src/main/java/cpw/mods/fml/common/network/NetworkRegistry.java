// Stand-in of Forge/FML for Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package cpw.mods.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

public enum NetworkRegistry {
    INSTANCE;

    /**
     * The open channels by name, in the order they were opened.
     */
    public final Map<String, FMLEventChannel> channels = new LinkedHashMap<String, FMLEventChannel>();

    public FMLEventChannel newEventDrivenChannel(String name) {
        FMLEventChannel channel = new FMLEventChannel();
        // A reused name silently replaces the channel here; FML throws for a name already in use.
        channels.put(name, channel);
        return channel;
    }
}
