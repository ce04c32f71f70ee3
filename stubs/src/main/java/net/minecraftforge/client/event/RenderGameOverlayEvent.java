// Stand-in of Forge/FML for Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package net.minecraftforge.client.event;

/**
 * Posted while the HUD is drawn, once for each part of it.
 */
public class RenderGameOverlayEvent {
    /**
     * Only two of Forge's element types.
     */
    public enum ElementType {
        ALL, TEXT
    }

    public final ElementType type;

    public RenderGameOverlayEvent(ElementType type) {
        this.type = type;
    }
}
