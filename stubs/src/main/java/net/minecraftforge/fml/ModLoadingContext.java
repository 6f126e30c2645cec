// Stand-in for ModLoadingContext (not the real class): the mod being loaded and the configs it registered.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static ModLoadingContext current;
    private final String modId;
    private final List<ModConfig> configs = new ArrayList<>();

    private ModLoadingContext(String modId) { this.modId = modId; }

    public static ModLoadingContext begin(String modId) { return current = new ModLoadingContext(modId); }

    public static ModLoadingContext get() {
        // This throws until begin is called; the real context is kept per thread and is always
        // returned.
        if (current == null) throw new IllegalStateException("No mod is being loaded");
        return current;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { configs.add(new ModConfig(type, spec, modId)); }

    public List<ModConfig> configs() { return configs; }
}
