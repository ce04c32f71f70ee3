// Stand-in of Forge/FML for Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package cpw.mods.fml.common.network.internal;

import io.netty.buffer.ByteBuf;

/**
 * A custom payload that the server sent on a channel.
 */
public class FMLProxyPacket {
    private final ByteBuf payload;

    public FMLProxyPacket(ByteBuf payload) {
        this.payload = payload;
    }

    public ByteBuf payload() {
        return payload;
    }
}
