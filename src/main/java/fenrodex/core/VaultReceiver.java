/*
 * Acts as the mod's entry point. In pre-initialization it loads the suggested config file, copies
 * each option into static fields of MoneyConfig, WGConfig and PingConfig, and saves the file. In
 * initialization it opens two FML channels and then asks the side's proxy to register handlers.
 * The channels must exist before registerHandlers runs, because ClientProxy registers on them.
 */
package fenrodex.core;

import fenrodex.core.money.MoneyConfig;
import fenrodex.core.ping.PingConfig;
import fenrodex.core.wgviewer.WGConfig;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.FMLEventChannel;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraftforge.common.config.Configuration;

@Mod(modid = "MoneyViewer")
public class VaultReceiver {

    @Mod.Instance("MoneyViewer")
    public static VaultReceiver instance;

    /**
     * FML fills this with ClientProxy on the client and CommonProxy on the server, so packet
     * handlers are set up only on the client.
     */
    @SidedProxy(
            clientSide = "fenrodex.core.ClientProxy",
            serverSide = "fenrodex.core.CommonProxy"
    )
    public static CommonProxy proxy;

    /**
     * Created in init and read by ClientProxy; they stay null until init runs.
     */
    public static FMLEventChannel moneyChannel;
    public static FMLEventChannel wgChannel;
    public static Configuration config;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        config = new Configuration(event.getSuggestedConfigurationFile());
        config.load();

        // Each read passes a key, category, default and comment; the int reads also pass a minimum
        // and maximum, such as icon sizes from 8 to 32 with a default of 16.
        MoneyConfig.enabled = config.getBoolean("MoneyEnabled", "general", true, "Activate MoneyViewer");
        MoneyConfig.position = config.getString("MoneyWindowPos", "general", "up-left", "Position of Money on the Screen");
        MoneyConfig.xPosition = config.getInt("MoneyXPos", "general", 5, -255, 255, "MoneyViewer X Position");
        MoneyConfig.yPosition = config.getInt("MoneyYPos", "general", 5, -255, 255, "MoneyViewer Y Position");
        MoneyConfig.textColor = config.getString("MoneyTextColor", "general", "&6", "Text color for money (Minecraft format: &6, &f, etc. or hex: #FFD700)");
        MoneyConfig.iconSize = config.getInt("MoneyIconSize", "general", 16, 8, 32, "Size of money icon in pixels");

        WGConfig.enabled = config.getBoolean("WGEnabled", "general", true, "Activate WGViewer");
        WGConfig.position = config.getString("WGWindowPos", "general", "up-left", "Position of WGViewer on the Screen");
        WGConfig.xPosition = config.getInt("WGXPos", "general", 5, -255, 255, "WGViewer X Position");
        WGConfig.yPosition = config.getInt("WGYPos", "general", 15, -255, 255, "WGViewer Y Position");
        WGConfig.textColor = config.getString("WGTextColor", "general", "&f", "Text color for region name (Minecraft format: &5, &f, etc. or hex: #FFFFFF)");
        WGConfig.iconSize = config.getInt("WGIconSize", "general", 16, 8, 32, "Size of region icon in pixels");

        PingConfig.enabled = config.getBoolean("PingEnabled", "general", true, "Activate Ping Display");
        PingConfig.textColor = config.getString("PingTextColor", "general", "&f", "Text color for ping (Minecraft format: &5, &f, etc. or hex: #FFFFFF)");
        PingConfig.iconSize = config.getInt("PingIconSize", "general", 16, 8, 32, "Size of ping icon in pixels");

        // Writes the file back, so options missing from it are stored with their defaults.
        config.save();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        moneyChannel = NetworkRegistry.INSTANCE.newEventDrivenChannel("economyView");
        wgChannel = NetworkRegistry.INSTANCE.newEventDrivenChannel("wg_enter");
        proxy.registerHandlers();
    }
}
