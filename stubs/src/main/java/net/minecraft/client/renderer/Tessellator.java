// Stand-in of Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;

import org.lwjgl.opengl.GL11;

/**
 * Draws quads as a transcript on standard output: the corners, moved by the GL11 translation,
 * and the bound texture, or the GL11 colour as #AARRGGBB when texturing is off.
 */
public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();

    private final List<double[]> vertices = new ArrayList<double[]>();

    /**
     * Starts a batch of quads
     */
    public void func_78382_b() {
        vertices.clear();
    }

    /**
     * A corner with its texture coordinates
     */
    public void func_78374_a(double x, double y, double z, double u, double v) {
        // The texture coordinates u and v are ignored here, while Minecraft's Tessellator keeps
        // them with the corner.
        func_78377_a(x, y, z);
    }

    public void func_78377_a(double x, double y, double z) {
        vertices.add(new double[] {x + GL11.translateX, y + GL11.translateY});
    }

    /**
     * Draws the batch, four corners a quad; returns the number of corners
     */
    public int func_78381_a() {
        // Each quad is printed as its bounding box instead of being sent to OpenGL as in
        // Minecraft, and z is never kept.
        for (int i = 0; i + 4 <= vertices.size(); i += 4) {
            double left = Double.MAX_VALUE, top = Double.MAX_VALUE, right = -Double.MAX_VALUE, bottom = -Double.MAX_VALUE;
            for (double[] vertex : vertices.subList(i, i + 4)) {
                left = Math.min(left, vertex[0]);
                right = Math.max(right, vertex[0]);
                top = Math.min(top, vertex[1]);
                bottom = Math.max(bottom, vertex[1]);
            }
            System.out.println(String.format("quad %.0f,%.0f to %.0f,%.0f ", left, top, right, bottom) + fill());
        }
        int drawn = vertices.size();
        vertices.clear();
        return drawn;
    }

    private static String fill() {
        if (GL11.glIsEnabled(GL11.GL_TEXTURE_2D)) {
            return "texture " + TextureManager.bound;
        }
        int argb = 0;
        for (int channel : new int[] {3, 0, 1, 2}) {
            argb = (argb << 8) | Math.round(GL11.color[channel] * 255);
        }
        return String.format("colour #%08X", argb);
    }
}
