/*
 * Draws PukerZombieEntity through GeckoLib's GeoEntityRenderer with a new PukerZombieModel per
 * renderer, then sets the inherited field f_114477_ to 0.7F after the parent constructor.
 */
package net.welraren.eggszombies.client.renderer;

import net.welraren.eggszombies.client.model.PukerZombieModel;
import net.welraren.eggszombies.common.entity.special.PukerZombieEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PukerZombieRenderer extends GeoEntityRenderer<PukerZombieEntity> {
    public PukerZombieRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new PukerZombieModel());
        f_114477_ = 0.7F;
    }
}
