// Stand-in of Forge/FML for Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;

public class FMLEventChannel {
    private final EventBus handlers = new EventBus();

    public void register(Object handler) {
        handlers.register(handler);
    }

    /**
     * A payload received on this channel goes to this channel's handlers alone.
     */
    public void fireRead(FMLProxyPacket packet) {
        // Always a client event; FML picks a client or server event by the side that read it.
        handlers.post(new FMLNetworkEvent.ClientCustomPacketEvent(packet));
    }

    public int handlerCount() {
        return handlers.size();
    }
}
