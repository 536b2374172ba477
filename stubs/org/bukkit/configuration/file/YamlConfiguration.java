// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private YamlConfiguration(Object values) { super(values); }

    /**
     * Malformed YAML throws here; Bukkit logs it and returns an empty config.
     */
    public static YamlConfiguration loadConfiguration(Reader reader) { return new YamlConfiguration(new Yaml().load(reader)); }

    // A file that can't be read loads empty
    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            return loadConfiguration(reader);
        } catch (IOException e) {
            return new YamlConfiguration(null);
        }
    }
}
