// Stand-in of Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /**
     * The texture that the next quads are drawn with
     */
    public static ResourceLocation bound;

    /**
     * Only records and checks the texture, while Minecraft's binds it through OpenGL.
     */
    public void func_110577_a(ResourceLocation texture) {
        bound = texture;
        if (TextureManager.class.getClassLoader().getResource("assets/" + texture.domain + "/" + texture.path) == null) {
            System.out.println("missing texture " + texture);
        }
    }
}
