// Stand-in of Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package net.minecraft.client.resources;

import net.minecraft.util.StatCollector;

public class I18n {
    /**
     * The translation of the key from the game's language files
     */
    public static String func_135052_a(String key) {
        // Takes no format arguments, unlike Minecraft's.
        return StatCollector.func_74838_a(key);
    }
}
