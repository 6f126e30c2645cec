/*
 * Checks the client side against the entities the mod registers. Each test first calls Loader.load
 * with true on the temp directory and builds a ModWorld, then Client.start ties a Client to the
 * mod bus and the level. renderTick prints one line per drawn entity, and the tests read that text
 * from System.out to learn which renderer drew each entity id and with what held item. A second
 * test expects renderTick to throw when a renderer's texture file cannot be found.
 */
package net.welraren.eggszombies;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.welraren.eggszombies.client.renderer.CommonZombieRenderer;
import net.welraren.eggszombies.common.entity.BileProjectileEntity;
import net.welraren.eggszombies.common.entity.common.HazmatZombieEntity;
import net.welraren.eggszombies.common.registry.ModParticles;
import standin.Client;
import standin.Loader;

class ClientTest {
    @TempDir
    Path dir;

    /**
     * Points System.out at a byte buffer while run executes and returns what was printed. The
     * finally block restores the real stream even when run throws, so a failing render does not
     * swallow later output.
     */
    private static String printed(Runnable run) {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            run.run();
        } finally {
            System.setOut(out);
        }
        return captured.toString();
    }

    @Test
    void eachEntityIsDrawnByItsRendererWithItsResources() {
        Loader.load(dir, true);
        // An axe chance of 1.0 makes the firefighter always hold an axe, which the
        // item=minecraft:iron_axe check below relies on.
        ModWorld world = new ModWorld(dir, "zombie_abilities.Chances.firefighter_axe_spawn_chance", 1.0);
        Client client = Client.start(world.modBus, world.level);
        List<String> zombies = List.of("firefighter", "hazmat", "military", "riot", "bulldog", "crawler", "flayed", "puker", "rusher");
        // Hatches the zombies two blocks apart along x at z 20: the first (firefighter) lands at x
        // 20 and the ninth (rusher) at 20 + 2 × 8 = 36.
        for (int i = 0; i < zombies.size(); i++) world.hatch(zombies.get(i) + "_zombie", 20 + 2 * i, 20);
        // The projectile is given the player as shooter so a bile projectile is in the level when
        // the frame is drawn.
        world.level.m_7967_(new BileProjectileEntity(world.level, world.player));
        String frame = printed(client::renderTick);
        for (String zombie : zombies) {
            // The four common kinds share CommonZombieRenderer, while every other kind has a
            // renderer named after it with a capital first letter, for example "puker" →
            // "PukerZombieRenderer".
            String renderer = zombie.matches("firefighter|hazmat|military|riot") ? "CommonZombie" : Character.toUpperCase(zombie.charAt(0)) + zombie.substring(1) + "Zombie";
            assertTrue(frame.contains("eggszombies:" + zombie + "_zombie by " + renderer + "Renderer"), frame);
        }
        assertTrue(frame.contains("eggszombies:bile_projectile by BileProjectileRenderer"), frame);
        assertTrue(frame.contains("item=minecraft:iron_axe"), frame);
        // (?s) lets .* run across line breaks in the printed text, and the pattern accepts any
        // lifetime range whose two ends both lie in the thirties.
        String particle = printed(() -> world.level.m_8767_(ModParticles.BILE_PARTICLE.get(), 0, 1, 0, 1, 0, 0, 0, 0));
        assertTrue(particle.matches("(?s).*made 1 eggszombies:bile_particle lifetime 3\\d\\.\\.3\\d.*"), particle);
    }

    @Test
    void aMissingTextureStopsTheRenderer() {
        Loader.load(dir, true);
        ModWorld world = new ModWorld(dir);
        // A zombie type id "ghost_zombie" for which no texture exists. Giving it default
        // attributes lets create succeed, so the failure can only come from rendering.
        EntityType<HazmatZombieEntity> ghost = EntityType.Builder.m_20704_(HazmatZombieEntity::new, MobCategory.MONSTER).m_20712_("ghost_zombie");
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("test", "ghost_zombie"), ghost);
        DefaultAttributes.put(ghost, HazmatZombieEntity.createAttributes().m_22265_());
        world.modBus.addListener(EntityRenderersEvent.RegisterRenderers.class, event -> event.registerEntityRenderer(ghost, CommonZombieRenderer::new));
        Client client = Client.start(world.modBus, world.level);
        world.level.m_7967_(ghost.create(world.level));
        // The texture path is built from the entity id, so the error message must name the
        // ghost_zombie path.
        IllegalStateException error = assertThrows(IllegalStateException.class, client::renderTick);
        assertTrue(error.getMessage().contains("textures/entity/ghost_zombie/ghost_zombie"), error.getMessage());
    }
}
