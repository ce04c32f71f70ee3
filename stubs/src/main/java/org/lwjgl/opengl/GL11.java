// Stand-in of LWJGL's OpenGL binding for Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the state that the transcript renderer draws with: translation, colour and enabled flags.
 */
public final class GL11 {
    public static final int GL_SRC_ALPHA = 0x0302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;
    public static final int GL_BLEND = 0x0BE2;
    public static final int GL_TEXTURE_2D = 0x0DE1;

    /**
     * The current translation, and the current colour as red, green, blue, alpha
     */
    public static float translateX;
    public static float translateY;
    public static final float[] color = {1.0f, 1.0f, 1.0f, 1.0f};

    private static final Deque<float[]> matrices = new ArrayDeque<float[]>();
    private static final Set<Integer> enabled = new HashSet<Integer>();

    static {
        enabled.add(GL_TEXTURE_2D);
    }

    private GL11() {
    }

    /**
     * Saves only the translation, not a full matrix.
     */
    public static void glPushMatrix() {
        matrices.push(new float[] {translateX, translateY});
    }

    public static void glPopMatrix() {
        float[] matrix = matrices.pop();
        translateX = matrix[0];
        translateY = matrix[1];
    }

    /**
     * Only x and y are kept and z is ignored, unlike OpenGL's translation.
     */
    public static void glTranslatef(float x, float y, float z) {
        translateX += x;
        translateY += y;
    }

    public static void glEnable(int cap) {
        enabled.add(cap);
    }

    public static void glDisable(int cap) {
        enabled.remove(cap);
    }

    public static boolean glIsEnabled(int cap) {
        return enabled.contains(cap);
    }

    /**
     * Does nothing here, while OpenGL sets how blended pixels combine.
     */
    public static void glBlendFunc(int sfactor, int dfactor) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
        color[0] = red;
        color[1] = green;
        color[2] = blue;
        color[3] = alpha;
    }
}
