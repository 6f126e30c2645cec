// Stand-in for ItemCooldowns (not the real class): items a player can't use for a while.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> ticksLeft = new HashMap<>();

    public void m_41524_(Item item, int ticks) { ticksLeft.put(item, ticks); }

    public boolean isOnCooldown(Item item) { return ticksLeft.getOrDefault(item, 0) > 0; }

    public void tick() { ticksLeft.replaceAll((item, t) -> t - 1); ticksLeft.values().removeIf(t -> t <= 0); }
}
