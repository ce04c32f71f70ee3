// Stand-in of Forge/FML for Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A settings file as players edit it: per category a "name { ... }" block of "T:Name=value"
 * lines (T is B, S or I), each under a "# comment" line.
 */
public class Configuration {
    private final File file;
    /**
     * Values read from the file, by "category.Name".
     */
    private final Map<String, String> values = new HashMap<String, String>();
    /**
     * What save writes: by category, the comment and line of each key asked for, in order.
     */
    private final Map<String, Map<String, String>> lines = new LinkedHashMap<String, Map<String, String>>();

    /**
     * Forge's constructor loads the file at once, but this one reads nothing until load is called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) {
            return;
        }
        List<String> text;
        try {
            text = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String category = null;
        for (String line : text) {
            line = line.trim();
            int equals = line.indexOf('=');
            if (line.endsWith("{")) {
                category = line.substring(0, line.length() - 1).trim();
            } else if (line.equals("}")) {
                category = null;
            } else if (category != null && !line.startsWith("#") && line.indexOf(':') == 1 && equals > 2) {
                values.put(category + "." + line.substring(2, equals), line.substring(equals + 1));
            }
        }
    }

    /**
     * Writes only the keys asked for, so unrequested keys in the file are dropped, while Forge's
     * save keeps every loaded property.
     */
    public void save() {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, Map<String, String>> category : lines.entrySet()) {
            out.append(category.getKey()).append(" {\n");
            out.append(String.join("\n\n", category.getValue().values())).append("\n}\n");
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * "true" or "false" in any case; anything else gives the default.
     */
    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        String value = get("B", name, category, String.valueOf(defaultValue), comment);
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) {
            return Boolean.parseBoolean(value);
        }
        return defaultValue;
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        return get("S", name, category, defaultValue, comment);
    }

    /**
     * The value clamped to minValue..maxValue; one that is not a whole number gives the default.
     */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        try {
            int value = Integer.parseInt(get("I", name, category, String.valueOf(defaultValue), comment));
            return Math.max(minValue, Math.min(maxValue, value));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * The value in the file, or the default when the key is missing; either is kept for save.
     */
    private String get(String type, String name, String category, String defaultValue, String comment) {
        String value = values.get(category + "." + name);
        if (value == null) {
            value = defaultValue;
        }
        if (!lines.containsKey(category)) {
            lines.put(category, new LinkedHashMap<String, String>());
        }
        // The comment is kept as given, while Forge's getters append the default and range to it.
        lines.get(category).put(name, "    # " + comment + "\n    " + type + ":" + name + "=" + value);
        return value;
    }
}
