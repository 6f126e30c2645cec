/*
 * Draws BulldogZombieEntity through GeckoLib's GeoEntityRenderer with a new BulldogZombieModel per
 * renderer, then sets the inherited field f_114477_ to 0.6F once the parent constructor has
 * returned.
 */
package net.welraren.eggszombies.client.renderer;

import net.welraren.eggszombies.client.model.BulldogZombieModel;
import net.welraren.eggszombies.common.entity.special.BulldogZombieEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BulldogZombieRenderer extends GeoEntityRenderer<BulldogZombieEntity> {
    public BulldogZombieRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new BulldogZombieModel());
        f_114477_ = 0.6F;
    }
}
