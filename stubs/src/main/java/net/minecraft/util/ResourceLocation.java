// Stand-in of Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package net.minecraft.util;

/**
 * A resource of a domain: assets/domain/path on the classpath.
 */
public class ResourceLocation {
    public final String domain;
    public final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    /**
     * Unlike Minecraft's, equals and hashCode aren't overridden.
     */
    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
