/*
 * Draws RusherZombieEntity through GeckoLib's GeoEntityRenderer with a new RusherZombieModel per
 * renderer, then sets the inherited field f_114477_ to 0.6F once the parent constructor has
 * returned.
 */
package net.welraren.eggszombies.client.renderer;

import net.welraren.eggszombies.client.model.RusherZombieModel;
import net.welraren.eggszombies.common.entity.special.RusherZombieEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RusherZombieRenderer extends GeoEntityRenderer<RusherZombieEntity> {
    public RusherZombieRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new RusherZombieModel());
        f_114477_ = 0.6F;
    }
}
