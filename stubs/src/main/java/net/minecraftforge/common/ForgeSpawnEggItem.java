// Stand-in for ForgeSpawnEggItem (not the real class): a spawn egg whose type is looked up late.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;

public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
    }

    public EntityType<? extends Mob> getType() { return type.get(); }

    /** Used on the top of the block at pos: hatches the entity standing on it. */
    public Mob useOn(ServerLevel level, BlockPos pos) {
        Mob mob = getType().create(level);
        mob.setPos(pos.x() + 0.5, pos.y() + 1, pos.z() + 0.5);
        mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.SPAWN_EGG, null, null);
        level.m_7967_(mob);
        return mob;
    }
}
