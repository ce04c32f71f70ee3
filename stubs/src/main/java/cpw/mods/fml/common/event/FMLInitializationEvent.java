// Stand-in of Forge/FML for Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
