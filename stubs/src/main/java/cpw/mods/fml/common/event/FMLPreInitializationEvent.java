// Stand-in of Forge/FML for Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configFile;

    public FMLPreInitializationEvent(File gameDir, String modid) {
        configFile = new File(new File(gameDir, "config"), modid + ".cfg");
    }

    /**
     * The mod's own settings file, gameDir/config/modid.cfg
     */
    public File getSuggestedConfigurationFile() {
        return configFile;
    }
}
