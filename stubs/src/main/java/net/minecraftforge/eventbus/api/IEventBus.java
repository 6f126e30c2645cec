// Stand-in for IEventBus (not the real interface): posts events to listeners.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);

    <E extends Event> void addListener(Class<E> type, Consumer<E> listener);

    boolean post(Event event);
}
