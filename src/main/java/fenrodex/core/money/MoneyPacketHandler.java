/*
 * Keeps the latest money value sent by the server and decides each frame whether the combined
 * overlay is drawn. onClientPacket stores a double that MoneyDrawHandler later formats.
 * onRenderOverlay calls the shared OverlayRenderer only during the TEXT overlay pass, only while
 * at least one of the three overlays is enabled, and only while Tab is held.
 */
package fenrodex.core.money;

import fenrodex.core.OverlayRenderer;
import fenrodex.core.ping.PingConfig;
import fenrodex.core.wgviewer.WGConfig;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.input.Keyboard;

public class MoneyPacketHandler {
    public static double currentMoney = 0;
    /**
     * A single renderer shared by every instance of this handler.
     */
    private static OverlayRenderer renderer = new OverlayRenderer();
    @SubscribeEvent
    public void onClientPacket(FMLNetworkEvent.ClientCustomPacketEvent event) throws IOException {
        ByteBuf buf = event.packet.payload();

        // Reads eight bytes at the payload's reader index as a double from each client custom
        // packet. Netty throws if fewer than eight bytes remain.
        currentMoney = buf.readDouble();
    }

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent event) {
        if (event.type != RenderGameOverlayEvent.ElementType.TEXT) {
            return;
        }

        // Drawn when any of the money, ping and region lines is enabled
        if ((!MoneyConfig.enabled) && (!WGConfig.enabled) && (!PingConfig.enabled)) {
            return;
        }

        // The overlay is shown only while Tab is held
        if (Keyboard.isKeyDown(Keyboard.KEY_TAB)) {
            renderer.draw();
        }
    }
}
