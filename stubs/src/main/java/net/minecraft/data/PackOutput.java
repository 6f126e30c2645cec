// Stand-in for PackOutput (not the real class): the data output folder.
package net.minecraft.data;

import java.nio.file.Path;

public class PackOutput {
    private final Path folder;

    public PackOutput(Path folder) { this.folder = folder; }

    public Path json(String kind, String namespace, String path) {
        return folder.resolve(kind).resolve(namespace).resolve(path + ".json");
    }
}
