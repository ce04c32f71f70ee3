// Stand-in of Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package net.minecraft.client.gui;

/**
 * Draws text as a transcript on standard output, 6 px a character.
 */
public class FontRenderer {
    public int func_78256_a(String text) {
        // Every character counts 6 px; Minecraft measures each glyph and skips colour codes.
        return text.length() * 6;
    }

    /**
     * Draws the text at x, y in the colour 0xRRGGBB; returns the x after it
     */
    public int func_78276_b(String text, int x, int y, int color) {
        System.out.println(String.format("text \"%s\" at %d,%d colour #%06X", text, x, y, color & 0xFFFFFF));
        return x + func_78256_a(text);
    }
}
