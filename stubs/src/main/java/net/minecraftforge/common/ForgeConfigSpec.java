// Stand-in for ForgeConfigSpec (not the real class): a list of typed, ranged config values bound to a loaded TOML config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    public final List<ConfigValue<?>> values;

    ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = List.copyOf(values); }

    public static class Builder {
        private final List<String> sections = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String section) { sections.add(section); return this; }
        public Builder pop() { sections.remove(sections.size() - 1); return this; }
        public Builder comment(String text) { comment = comment == null ? text : comment + "\n" + text; return this; }

        private <V extends ConfigValue<?>> V add(V value) { values.add(value); comment = null; return value; }
        private List<String> path(String key) { List<String> p = new ArrayList<>(sections); p.add(key); return List.copyOf(p); }

        public BooleanValue define(String key, boolean def) { return add(new BooleanValue(path(key), def, comment)); }
        public DoubleValue defineInRange(String key, double def, double min, double max) { return add(new DoubleValue(path(key), def, min, max, comment)); }
        public IntValue defineInRange(String key, int def, int min, int max) { return add(new IntValue(path(key), def, min, max, comment)); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class ConfigValue<T> {
        public final List<String> path;
        public final T def;
        public final String comment;
        final double min, max;
        private CommentedConfig config;

        ConfigValue(List<String> path, T def, double min, double max, String comment) {
            this.path = path; this.def = def; this.min = min; this.max = max; this.comment = comment;
        }

        public boolean accepts(Object v) {
            if (def instanceof Boolean) return v instanceof Boolean;
            if (def instanceof Integer && !(v instanceof Integer || v instanceof Long)) return false;
            return v instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max;
        }

        public void bind(CommentedConfig config) { this.config = config; }

        /**
         * Reads the config on every call, while real Forge caches the value after the first read.
         */
        @SuppressWarnings("unchecked")
        public T get() {
            if (config == null) throw new IllegalStateException("Cannot get config value before config is loaded: " + String.join(".", path));
            // A path missing from the config gives null here, so numeric values fail on the cast,
            // while real Forge falls back to the default.
            Object v = config.get(path);
            if (def instanceof Integer) return (T) Integer.valueOf(((Number) v).intValue());
            if (def instanceof Double) return (T) Double.valueOf(((Number) v).doubleValue());
            return (T) v;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean def, String comment) { super(path, def, 0, 0, comment); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, double def, double min, double max, String comment) { super(path, def, min, max, comment); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, int def, int min, int max, String comment) { super(path, def, min, max, comment); }
    }
}
