/*
 * Draws CrawlerZombieEntity through GeckoLib's GeoEntityRenderer with a new CrawlerZombieModel per
 * renderer, then sets the inherited field f_114477_ to 0.4F once the parent constructor has
 * returned.
 */
package net.welraren.eggszombies.client.renderer;

import net.welraren.eggszombies.client.model.CrawlerZombieModel;
import net.welraren.eggszombies.common.entity.special.CrawlerZombieEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CrawlerZombieRenderer extends GeoEntityRenderer<CrawlerZombieEntity> {
    public CrawlerZombieRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CrawlerZombieModel());
        f_114477_ = 0.4F;
    }
}
