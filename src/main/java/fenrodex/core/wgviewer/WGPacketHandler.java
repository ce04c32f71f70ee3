/*
 * Holds the region and build right named by the last complete server payload, in static fields
 * that keep their values until a later complete payload replaces them.
 */
package fenrodex.core.wgviewer;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;

import io.netty.buffer.ByteBufInputStream;

import java.io.IOException;

public class WGPacketHandler {
    /**
     * Null until the server names a region
     */
    public static String currentRegion = null;
    /**
     * False until the first complete payload arrives.
     */
    public static boolean canBuild = false;

    /**
     * Runs once for each payload posted on the channel this object is registered on.
     */
    @SubscribeEvent
    public void onClientPacket(FMLNetworkEvent.ClientCustomPacketEvent event) throws IOException {
        ByteBufInputStream in = new ByteBufInputStream(event.packet.payload());

        // The region name as DataOutput.writeUTF writes it, then one can-build byte; a payload that
        // ends early throws before either value is set, so the old ones are kept
        String region = in.readUTF();
        canBuild = in.readBoolean();
        currentRegion = region;
    }
}
