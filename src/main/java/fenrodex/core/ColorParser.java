/*
 * Turns a settings string into a 0xRRGGBB int from a chat code or six hex digits, with white for
 * null or anything else.
 */
package fenrodex.core;

public class ColorParser {
    /**
     * The game's chat colours, indexed by the digit after '&' (0-9, a-f)
     */
    private static final int[] CHAT_COLORS = {
            0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00, 0xAAAAAA,
            0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF
    };
    private static final int WHITE = 0xFFFFFF;

    /**
     * Reads "&6"-style chat codes (either case) and "#RRGGBB"; anything else gives white
     */
    public static int parseColor(String color) {
        if (color == null) {
            return WHITE;
        }
        // Exactly two characters, so "&" and "&6x" fall through and end as white.
        if (color.length() == 2 && color.charAt(0) == '&') {
            // Lower-casing lets "&C" find index 12 like "&c"; any other character gives -1.
            int index = "0123456789abcdef".indexOf(Character.toLowerCase(color.charAt(1)));
            return index >= 0 ? CHAT_COLORS[index] : WHITE;
        }
        if (color.matches("#[0-9a-fA-F]{6}")) {
            return Integer.parseInt(color.substring(1), 16);
        }
        return WHITE;
    }
}
