/*
 * Holds CustomFiles by name; registering a name again replaces the earlier file, and an unknown
 * name gives null.
 */
package com.pelmetix.lockpicks.file;

import java.util.HashMap;
import java.util.Map;

public class FileManager {
    private final Map<String, CustomFile> files = new HashMap<>();

    public void registerFile(CustomFile file) {
        files.put(file.getName(), file);
    }

    public CustomFile getFile(String name) {
        return files.get(name);
    }
}
