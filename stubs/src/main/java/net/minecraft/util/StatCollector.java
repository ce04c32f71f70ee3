// Stand-in of Minecraft 1.7.10, so that MoneyViewer builds and starts; not part of the mod.
package net.minecraft.util;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class StatCollector {
    private static Map<String, String> translations;

    /**
     * The translation of the key, or the key itself when no language file has it
     */
    public static String func_74838_a(String key) {
        if (translations == null) {
            translations = loadTranslations();
        }
        String value = translations.get(key);
        return value == null ? key : value;
    }

    /**
     * Reads assets/DOMAIN/lang/en_US.lang of every domain on the classpath: "key=value" lines,
     * split at the first '=', the value kept as written.
     */
    private static Map<String, String> loadTranslations() {
        // Only en_US and only domains on the classpath are read, while Minecraft also reads the
        // chosen language and rewrites numeric placeholders such as %d to %s.
        Map<String, String> loaded = new HashMap<String, String>();
        try {
            Enumeration<URL> roots = StatCollector.class.getClassLoader().getResources("assets");
            while (roots.hasMoreElements()) {
                URI root = roots.nextElement().toURI();
                FileSystem jar = root.getScheme().equals("jar")
                        ? FileSystems.newFileSystem(root, Collections.<String, Object>emptyMap()) : null;
                try (DirectoryStream<Path> domains = Files.newDirectoryStream(Paths.get(root))) {
                    for (Path domain : domains) {
                        Path lang = domain.resolve("lang").resolve("en_US.lang");
                        if (!Files.exists(lang)) {
                            continue;
                        }
                        for (String line : Files.readAllLines(lang, StandardCharsets.UTF_8)) {
                            int equals = line.indexOf('=');
                            if (equals > 0 && !line.startsWith("#")) {
                                loaded.put(line.substring(0, equals), line.substring(equals + 1));
                            }
                        }
                    }
                } finally {
                    if (jar != null) {
                        jar.close();
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return loaded;
    }
}
