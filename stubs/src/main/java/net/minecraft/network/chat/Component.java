// Stand-in for net.minecraft.network.chat.Component (not the real class): a translatable text.
package net.minecraft.network.chat;

public class Component {
    private final String key;

    protected Component(String key) { this.key = key; }

    public static MutableComponent m_237115_(String key) { return new MutableComponent(key); }

    public String getKey() { return key; }
}
