/*
 * Loads the mod as a dedicated server without joining a game and checks the server proxy, the
 * written settings file, both channels opened with no handler, and an empty event bus.
 */
package fenrodex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServerStartTest {
    @Rule
    public TemporaryFolder gameDir = new TemporaryFolder();

    @Test
    public void dedicatedServerGetsCommonProxyAndNoHandler() throws Exception {
        // true picks each SidedProxy field's serverSide class.
        Main.loadMod("fenrodex.core.VaultReceiver", gameDir.getRoot(), true);

        assertSame(CommonProxy.class, VaultReceiver.proxy.getClass());
        assertTrue(new File(gameDir.getRoot(), "config/MoneyViewer.cfg").isFile());
        // get gives null for a channel never opened, so 0 means opened with nothing listening.
        assertEquals(0, NetworkRegistry.INSTANCE.channels.get("economyView").handlerCount());
        assertEquals(0, NetworkRegistry.INSTANCE.channels.get("wg_enter").handlerCount());
        assertEquals(0, MinecraftForge.EVENT_BUS.size());
        assertNull(Minecraft.func_71410_x());
    }
}
