/*
 * Runs only on the physical client and is driven by Forge through the mod event bus. One handler
 * binds each mod entity type to the renderer that draws it. The other registers the factory that
 * creates bile particles from their sprite set.
 */
package net.welraren.eggszombies.client;

import net.welraren.eggszombies.EggsZombies;
import net.welraren.eggszombies.client.renderer.BileProjectileRenderer;
import net.welraren.eggszombies.client.renderer.BulldogZombieRenderer;
import net.welraren.eggszombies.client.renderer.CommonZombieRenderer;
import net.welraren.eggszombies.client.renderer.CrawlerZombieRenderer;
import net.welraren.eggszombies.client.renderer.FlayedZombieRenderer;
import net.welraren.eggszombies.client.renderer.PukerZombieRenderer;
import net.welraren.eggszombies.client.renderer.RusherZombieRenderer;
import net.welraren.eggszombies.common.registry.ModEntities;
import net.welraren.eggszombies.common.registry.ModParticles;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = EggsZombies.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {
    /**
     * Forge invokes this static handler while renderers are being set up, so an entity type left
     * out here gets no renderer from this class.
     */
    @SubscribeEvent
    public static void registerEntitiesRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Renderizzatore per il proiettile
        event.registerEntityRenderer(ModEntities.BILE_PROJECTILE.get(), BileProjectileRenderer::new);

        // The four uniformed variants share one renderer class, so a change to
        // CommonZombieRenderer affects firefighter, hazmat, military and riot alike.
        event.registerEntityRenderer(ModEntities.FIREFIGHTER_ZOMBIE.get(), CommonZombieRenderer::new);
        event.registerEntityRenderer(ModEntities.HAZMAT_ZOMBIE.get(), CommonZombieRenderer::new);
        event.registerEntityRenderer(ModEntities.MILITARY_ZOMBIE.get(), CommonZombieRenderer::new);
        event.registerEntityRenderer(ModEntities.RIOT_ZOMBIE.get(), CommonZombieRenderer::new);

        event.registerEntityRenderer(ModEntities.BULLDOG_ZOMBIE.get(), BulldogZombieRenderer::new);
        event.registerEntityRenderer(ModEntities.FLAYED_ZOMBIE.get(), FlayedZombieRenderer::new);
        event.registerEntityRenderer(ModEntities.CRAWLER_ZOMBIE.get(), CrawlerZombieRenderer::new);
        event.registerEntityRenderer(ModEntities.PUKER_ZOMBIE.get(), PukerZombieRenderer::new);
        event.registerEntityRenderer(ModEntities.RUSHER_ZOMBIE.get(), RusherZombieRenderer::new);

    }
    @SubscribeEvent
    public static void registerParticleFactories(RegisterParticleProvidersEvent event) {
        // The outer lambda receives the sprite set once, at registration, and returns a provider.
        // That provider builds a new anonymous particle for each spawn from the given level,
        // position and velocity.
        event.registerSpriteSet(ModParticles.BILE_PARTICLE.get(),
                (spriteSet) -> (type, level, x, y, z, dx, dy, dz) -> new TextureSheetParticle(level, x, y, z, dx, dy, dz) {

                    // Kept in a field so that the override below can pass the same sprite set
                    // again after construction.
                    private final SpriteSet sprites = spriteSet;

                    {
                        m_108339_(sprites);
                        f_107225_ = 30 + f_107208_.f_46441_.m_188503_(10);
                        f_107663_ *= 1.5F;

                        f_107226_ = 1.2F;
                    }

                    @Override
                    public void m_5989_() {
                        // The superclass update runs first, and then the sprites are reapplied on
                        // every call rather than only at construction.
                        super.m_5989_();
                        m_108339_(sprites);
                    }

                    @Override
                    public ParticleRenderType m_7556_() {
                        // Every instance of this particle returns the same constant render type.
                        return ParticleRenderType.f_107431_;
                    }
                });
    }
}
