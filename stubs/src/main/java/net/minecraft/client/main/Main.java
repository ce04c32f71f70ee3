// Stand-in game launcher of Minecraft 1.7.10 with Forge: loads MoneyViewer as Forge does and plays
// the server and the player from typed commands; not part of the mod.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.FMLEventChannel;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiPlayerInfo;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;

public class Main {
    private static final String MOD_CLASS = "fenrodex.core.VaultReceiver";
    private static final String COMMANDS = "commands: money AMOUNT | region NAME true|false | packet CHANNEL HEX"
            + " | ping MS | tab down|up | frame";

    /**
     * Arguments: --gameDir DIR (run), --width W --height H (854 480), --server
     */
    public static void main(String[] args) throws Exception {
        // Only these four options are read; Minecraft's launcher takes many more and opens a
        // window.
        File gameDir = new File("run");
        int width = 854;
        int height = 480;
        boolean server = false;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--gameDir")) {
                gameDir = new File(args[++i]);
            } else if (args[i].equals("--width")) {
                width = Integer.parseInt(args[++i]);
            } else if (args[i].equals("--height")) {
                height = Integer.parseInt(args[++i]);
            } else if (args[i].equals("--server")) {
                server = true;
            }
        }
        if (server) {
            loadMod(MOD_CLASS, gameDir, true);
            return;
        }
        join(width, height);
        loadMod(MOD_CLASS, gameDir, false);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            command(line);
        }
    }

    /**
     * Starts the game with a local player joined to a server, listed in its player list.
     */
    public static void join(int width, int height) {
        Minecraft mc = new Minecraft(width, height);
        GameProfile profile = new GameProfile("Player");
        NetHandlerPlayClient connection = new NetHandlerPlayClient();
        connection.field_147310_i.put(profile.getName(), new GuiPlayerInfo());
        mc.field_71439_g = new EntityClientPlayerMP(profile, connection);
        System.out.println("player " + profile.getName() + " joined, display " + width + "x" + height);
    }

    /**
     * Loads a mod as Forge does, from its annotations: instance and proxy fields, then preInit
     * and init; prints the open channels and the handlers on them.
     */
    public static void loadMod(String className, File gameDir, boolean server) throws Exception {
        Class<?> modClass = Class.forName(className);
        String modid = modClass.getAnnotation(Mod.class).modid();
        Object mod = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            } else if (proxy != null) {
                field.set(null, Class.forName(server ? proxy.serverSide() : proxy.clientSide()).newInstance());
            }
        }
        System.out.println("loading " + modid + " on the " + (server ? "server" : "client") + " side");
        // Only preInit and init are fired; Forge also sends construction, postInit and later
        // life-cycle events.
        fire(mod, new FMLPreInitializationEvent(gameDir, modid));
        fire(mod, new FMLInitializationEvent());
        for (Map.Entry<String, FMLEventChannel> channel : NetworkRegistry.INSTANCE.channels.entrySet()) {
            System.out.println("channel " + channel.getKey() + ": " + channel.getValue().handlerCount() + " handler(s)");
        }
        System.out.println("event bus: " + MinecraftForge.EVENT_BUS.size() + " handler(s)");
    }

    private static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    /**
     * One typed command: the server sends a packet, or the player sets ping, Tab or draws a frame.
     */
    public static void command(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (words[0].equals("money") && words.length == 2) {
                send("economyView", Unpooled.buffer().writeDouble(Double.parseDouble(words[1])));
            } else if (words[0].equals("region") && words.length == 3) {
                ByteBuf payload = Unpooled.buffer();
                ByteBufOutputStream out = new ByteBufOutputStream(payload);
                out.writeUTF(words[1]);
                out.writeBoolean(Boolean.parseBoolean(words[2]));
                send("wg_enter", payload);
            } else if (words[0].equals("packet") && (words.length == 2 || words.length == 3)) {
                ByteBuf payload = Unpooled.buffer();
                String hex = words.length == 3 ? words[2] : "";
                for (int i = 0; i + 2 <= hex.length(); i += 2) {
                    payload.writeByte(Integer.parseInt(hex.substring(i, i + 2), 16));
                }
                send(words[1], payload);
            } else if (words[0].equals("ping") && words.length == 2) {
                EntityClientPlayerMP player = Minecraft.func_71410_x().field_71439_g;
                player.field_71174_a.field_147310_i.get(player.func_146103_bH().getName()).field_78827_c = Integer.parseInt(words[1]);
            } else if (words[0].equals("tab") && words.length == 2 && words[1].matches("down|up")) {
                Keyboard.setKeyDown(Keyboard.KEY_TAB, words[1].equals("down"));
            } else if (words[0].equals("frame") && words.length == 1) {
                MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.ALL));
                MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.TEXT));
            } else {
                System.out.println(COMMANDS);
            }
        } catch (Exception e) {
            System.out.println("error: " + (e.getCause() != null ? e.getCause() : e));
        }
    }

    /**
     * The server sends a payload on a channel; one that the mod did not open drops it.
     */
    private static void send(String channelName, ByteBuf payload) {
        FMLEventChannel channel = NetworkRegistry.INSTANCE.channels.get(channelName);
        if (channel == null) {
            System.out.println("dropped: no channel " + channelName);
        } else {
            channel.fireRead(new FMLProxyPacket(payload));
        }
    }
}
