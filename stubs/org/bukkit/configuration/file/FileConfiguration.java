// Stand-in for Bukkit's FileConfiguration, its sections and options.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FileConfiguration {
    private final Object values;
    private FileConfiguration defaults;
    private boolean copyDefaults;

    FileConfiguration(Object values) { this.values = values; }
    public void setDefaults(FileConfiguration defaults) { this.defaults = defaults; }
    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean value) { copyDefaults = value; }

    // Here alone, not in the defaults
    private Object find(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    private Object get(String path) { return find(path) != null || defaults == null ? find(path) : defaults.get(path); }

    // Not deep; the defaults' keys too when copied
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        if (copyDefaults && defaults != null) {
            keys.addAll(defaults.getKeys(deep));
        }
        if (values instanceof Map) {
            ((Map<?, ?>) values).keySet().forEach(key -> keys.add(key.toString()));
        }
        return keys;
    }

    public FileConfiguration getConfigurationSection(String path) {
        // Never null here; Bukkit returns null when the path holds no section.
        FileConfiguration section = new FileConfiguration(find(path));
        section.defaults = defaults == null ? null : defaults.getConfigurationSection(path);
        section.copyDefaults = copyDefaults;
        return section;
    }

    public String getString(String path) { return Objects.toString(get(path), null); }

    // Missing here gives def, not the defaults' value
    public String getString(String path, String def) { return Objects.toString(find(path), def); }

    public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List) {
            ((List<?>) get(path)).forEach(line -> list.add(String.valueOf(line)));
        }
        return list;
    }
}
