/*
 * Draws FlayedZombieEntity through GeckoLib's GeoEntityRenderer with a new FlayedZombieModel per
 * renderer, then sets the inherited field f_114477_ to 0.4F once the parent constructor has
 * returned.
 */
package net.welraren.eggszombies.client.renderer;

import net.welraren.eggszombies.client.model.FlayedZombieModel;
import net.welraren.eggszombies.common.entity.special.FlayedZombieEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FlayedZombieRenderer extends GeoEntityRenderer<FlayedZombieEntity> {
    public FlayedZombieRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new FlayedZombieModel());
        f_114477_ = 0.4F;
    }
}
