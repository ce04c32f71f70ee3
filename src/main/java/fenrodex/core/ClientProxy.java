/*
 * On the client, one handler is created for the money channel and one for the region channel, and
 * each is registered both as a listener on its FML channel and on the Forge event bus.
 */
package fenrodex.core;

import fenrodex.core.money.MoneyPacketHandler;
import fenrodex.core.wgviewer.WGPacketHandler;

import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {
    @Override
    public void registerHandlers() {
        MoneyPacketHandler moneyHandler = new MoneyPacketHandler();
        VaultReceiver.moneyChannel.register(moneyHandler);
        MinecraftForge.EVENT_BUS.register(moneyHandler);

        WGPacketHandler wgHandler = new WGPacketHandler();
        VaultReceiver.wgChannel.register(wgHandler);
        MinecraftForge.EVENT_BUS.register(wgHandler);
    }
}
