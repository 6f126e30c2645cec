// Host part of the stand-in (not Minecraft code): starts the mod as the game would, hatches the given entities from their eggs and runs ticks.
package standin;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;

public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) {
        Path gameDir = Path.of("run");
        Path data = null;
        boolean client = false;
        int ticks = 200;
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--gameDir" -> gameDir = Path.of(args[++i]);
                case "--client" -> client = true;
                case "--data" -> data = Path.of(args[++i]);
                case "--ticks" -> ticks = Integer.parseInt(args[++i]);
                default -> ids.add(args[i]);
            }
        }
        IEventBus modBus = Loader.load(gameDir, client);
        if (data != null) {
            DataGen.run(modBus, data);
            return;
        }
        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        player.setPos(0, 0, 0);
        level.m_7967_(player);
        Client view = client ? Client.start(modBus, level) : null;
        if (view != null) view.printCreativeTabs();
        for (int i = 0; i < ids.size(); i++) {
            double angle = 2 * Math.PI * i / ids.size();
            eggFor(ids.get(i)).useOn(level, new BlockPos((int) Math.round(8 * Math.cos(angle)), -1, (int) Math.round(8 * Math.sin(angle))));
        }
        for (int t = 0; t < ticks; t++) {
            level.tick();
            if (view != null) view.renderTick();
        }
    }

    public static ForgeSpawnEggItem eggFor(String entityId) {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(entityId));
        if (type == null) throw new IllegalArgumentException("Unknown entity type " + entityId);
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item instanceof ForgeSpawnEggItem egg && egg.getType() == type) return egg;
        }
        throw new IllegalArgumentException("No spawn egg for " + entityId);
    }
}
