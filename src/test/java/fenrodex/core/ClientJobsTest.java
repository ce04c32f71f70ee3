/*
 * Drives the mod end to end on the client side. start() joins an 854x480 game and loads
 * VaultReceiver once for the class. Each test then rewrites the settings through configure(),
 * which reruns preInit, and types payloads, ping values, Tab and frames through Main.command,
 * checking the draw transcript that run() captures. The mod and static fields such as currentMoney
 * and currentRegion carry over between tests, so a test sets the state it reads.
 */
package fenrodex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import fenrodex.core.money.MoneyPacketHandler;
import fenrodex.core.wgviewer.WGPacketHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.main.Main;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The client jobs, through the stand-in game: the mod loaded as Forge loads it, then typed commands.
 */
public class ClientJobsTest {
    @ClassRule
    public static TemporaryFolder gameDir = new TemporaryFolder();
    /**
     * Read before any test rewrites the file, so it holds what the mod wrote itself.
     */
    private static String firstConfig;

    @BeforeClass
    public static void start() throws Exception {
        // The game and its listed player exist before the mod loads; 854x480 picks scale 2, a
        // 427x240 GUI, which the corner positions rely on.
        Main.join(854, 480);
        Main.loadMod("fenrodex.core.VaultReceiver", gameDir.getRoot(), false);
        firstConfig = new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8);
    }

    private static File configFile() {
        return new File(gameDir.getRoot(), "config/MoneyViewer.cfg");
    }

    /**
     * Writes these lines as the whole settings file, then runs preInit again as the game does.
     */
    private static void configure(String... lines) throws Exception {
        // The whole file is replaced, so no setting from an earlier test survives; with no lines
        // the block is empty.
        Files.write(configFile().toPath(), ("general {\n" + String.join("\n", lines) + "\n}\n").getBytes(StandardCharsets.UTF_8));
        VaultReceiver.instance.preInit(new FMLPreInitializationEvent(gameDir.getRoot(), "MoneyViewer"));
    }

    private static String run(String... commands) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Frames print their quad and text lines, so swapping System.out captures them; finally
        // puts it back.
        System.setOut(new PrintStream(out, true));
        try {
            for (String command : commands) {
                Main.command(command);
            }
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    @Test
    public void clientStartLoadsProxyConfigAndHandlers() {
        assertSame(VaultReceiver.class, VaultReceiver.instance.getClass());
        assertSame(ClientProxy.class, VaultReceiver.proxy.getClass());
        assertEquals(1, NetworkRegistry.INSTANCE.channels.get("economyView").handlerCount());
        assertEquals(1, NetworkRegistry.INSTANCE.channels.get("wg_enter").handlerCount());
        assertEquals(2, MinecraftForge.EVENT_BUS.size());

        // Splitting on a pattern found n times gives n + 1 pieces, so this counts 15 comment lines
        // and the next line counts 15 typed keys.
        assertEquals(15, firstConfig.split("\n    # ").length - 1);
        assertEquals(15, firstConfig.split("\n    [BSI]:\\w+=").length - 1);
        assertTrue(firstConfig.contains("# Activate Ping Display\n    B:PingEnabled=true"));
        assertTrue(firstConfig.contains("S:MoneyTextColor=&6"));
        assertTrue(firstConfig.contains("I:WGYPos=15"));
    }

    @Test
    public void settingsTakeEffectClampedOrFallingBack() throws Exception {
        // MoneyEnabled=maybe is no boolean, yet the money icon is drawn below, so the line stays
        // on; #123456 reaches the text unchanged.
        configure("    S:MoneyWindowPos=bottom-left", "    I:MoneyXPos=-999", "    I:MoneyYPos=abc",
                "    S:MoneyTextColor=#123456", "    I:MoneyIconSize=64", "    B:MoneyEnabled=maybe",
                "    B:PingEnabled=false", "    B:WGEnabled=false");
        String frame = run("tab down", "frame");

        // x clamped to -255, y back to 5, icon clamped to 32: one 22 px line above the bottom
        assertTrue(frame, frame.startsWith("quad -255,213 to "));
        // The icon sits 4 px inside the panel and is 32 px square: -255 + 4 = -251 and -251 + 32 =
        // -219.
        assertTrue(frame, frame.contains("quad -251,217 to -219,249 texture moneyviewer:textures/icons/fanick.png"));
        assertTrue(frame, frame.contains(" at -215,229 colour #123456"));
        assertFalse(frame, frame.contains("Ping:"));
        // The settings file written above never listed PingIconSize, so preInit wrote the missing
        // key back with 16.
        assertTrue(new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8).contains("I:PingIconSize=16"));
    }

    @Test
    public void balanceSetsMoneyLineAndShortPayloadChangesNothing() throws Exception {
        configure();
        run("money 1234.5");
        // Four bytes cannot fill the eight a double needs; Main.command prints the error, and the
        // balance must still be 1234.5.
        assertTrue(run("packet economyView 01020304").startsWith("error: java.lang.IndexOutOfBoundsException"));
        assertEquals(1234.5, MoneyPacketHandler.currentMoney, 0);
        // #FFAA00 is what ColorParser gives for the default &6.
        assertTrue(run("tab down", "frame").contains("text \"Money: 1,234.50\" at 29,13 colour #FFAA00"));
    }

    @Test
    public void regionSetsLineAndShieldByBuildRight() throws Exception {
        configure();
        WGPacketHandler.currentRegion = null;
        assertFalse(run("tab down", "frame").contains("Region"));

        String frame = run("region spawn true", "frame");
        // The shield texture comes right before the text: green with build right, red without.
        assertTrue(frame, frame.contains("texture wgviewer:textures/icons/shield_green.png\ntext \"Region: spawn\""));
        assertTrue(run("region spawn false", "frame").contains("shield_red.png\ntext \"Region: spawn\""));

        // The name "a" arrives but the can-build byte does not: nothing changes
        assertTrue(run("packet wg_enter 000161").startsWith("error: java.io.EOFException"));
        assertTrue(run("frame").contains("shield_red.png\ntext \"Region: spawn\""));

        assertFalse(run("region GLOBAL true", "frame").contains("Region"));
    }

    @Test
    public void pingLineShowsResponseTimeColouredAndCached() throws Exception {
        configure("    B:MoneyEnabled=false");
        run("ping 87", "tab down");
        // The ping line does not follow each frame: after the wait it shows 87, and the next
        // assertion shows that 300 is not picked up at once.
        Thread.sleep(600);
        // 87 lies in 51-100, the step RulesTest pins to #FFFF55.
        assertTrue(run("frame").contains("text \"Ping: 87 ms\" at 29,13 colour #FFFF55"));
        assertTrue(run("ping 300", "frame").contains("\"Ping: 87 ms\""));

        Minecraft mc = Minecraft.func_71410_x();
        EntityClientPlayerMP player = mc.field_71439_g;
        // With no local player the line shows 0 ms; the player goes back in finally because the
        // ping command reads it.
        mc.field_71439_g = null;
        Thread.sleep(600);
        try {
            assertTrue(run("frame").contains("text \"Ping: 0 ms\" at 29,13 colour #55FF55"));
        } finally {
            mc.field_71439_g = player;
        }
    }

    @Test
    public void hudPanelStacksEnabledLinesWhileTabIsHeld() throws Exception {
        configure();
        assertEquals("", run("money 1234.5", "region spawn true", "tab up", "frame"));

        String frame = run("tab down", "frame");
        // Three lines make the panel 58 px tall, 18 px a line plus 4, with the text rows at 13, 31
        // and 49.
        assertTrue(frame, frame.startsWith("quad 5,5 to 123,63 colour #4C404040\n"));
        // Each frame posts two overlay events, so a single money line shows it is drawn for only
        // one of them.
        assertEquals(1, frame.split("Money:").length - 1);
        assertTrue(frame, frame.contains("text \"Money: 1,234.50\" at 29,13 "));
        assertTrue(frame, frame.contains("text \"Ping: "));
        assertTrue(frame, frame.contains("\" at 29,31 "));
        assertTrue(frame, frame.contains("text \"Region: spawn\" at 29,49 "));
        assertFalse(frame, frame.contains("missing texture"));

        // Tab is still held from above, so frame alone draws the panel.
        configure("    B:MoneyEnabled=false", "    B:WGEnabled=false");
        frame = run("frame");
        assertTrue(frame, frame.contains("texture pingviewer:textures/icons/ping.png\ntext \"Ping: "));
        assertTrue(frame, frame.contains("\" at 29,13 "));
        assertFalse(frame, frame.contains("Money:") || frame.contains("Region:"));

        configure("    B:MoneyEnabled=false", "    B:WGEnabled=false", "    B:PingEnabled=false");
        assertEquals("", run("frame"));
    }

    @Test
    public void panelAnchorsToTheConfiguredCorner() throws Exception {
        // One 22 px line on the 427x240 GUI, 10 px in from the side and 20 px from the top or bottom
        String[][] corners = {
                {"up-left", "quad 10,20 to "},
                {"up-right", ",20 to 417,42 colour"},
                {"bottom-left", "quad 10,198 to "},
                {"bottom-right", ",198 to 417,220 colour"},
                {"middle", ",198 to 417,220 colour"},
        };
        run("tab down");
        for (String[] corner : corners) {
            configure("    S:MoneyWindowPos=" + corner[0], "    I:MoneyXPos=10", "    I:MoneyYPos=20",
                    "    B:MoneyEnabled=false", "    B:WGEnabled=false");
            String background = run("frame").split("\n")[0];
            // "middle" expects the bottom-right quad, so a value that is no corner ends there;
            // right and bottom come from 427 - 10 = 417 and 240 - 20 - 22 = 198.
            assertTrue(corner[0] + ": " + background, background.contains(corner[1]));
        }
    }
}
