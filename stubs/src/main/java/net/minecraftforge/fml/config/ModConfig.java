// Stand-in for ModConfig (not the real class): one mod config file, loaded from and corrected into <gameDir>/config.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type { COMMON }

    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.type = type; this.spec = spec; this.modId = modId;
    }

    public Type getType() { return type; }
    public String getFileName() { return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"; }

    public void load(Path gameDir) {
        Path file = gameDir.resolve("config").resolve(getFileName());
        try {
            Files.createDirectories(file.getParent());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        boolean fresh = !Files.exists(file);
        // The file is read once here and is not watched; the real config reloads when the file
        // changes on disk.
        CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
        config.load();
        boolean changed = fresh;
        for (ForgeConfigSpec.ConfigValue<?> value : spec.values) {
            if (!value.accepts(config.get(value.path))) {
                config.set(value.path, value.def);
                if (!fresh) System.out.println("[config] " + getFileName() + ": " + String.join(".", value.path) + " corrected to " + value.def);
                changed = true;
            }
            if (value.comment != null) config.setComment(value.path, value.comment);
        }
        if (changed) config.save();
        config.close();
        for (ForgeConfigSpec.ConfigValue<?> value : spec.values) value.bind(config);
    }
}
