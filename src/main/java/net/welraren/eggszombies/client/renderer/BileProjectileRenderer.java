/*
 * Draws BileProjectileEntity through GeckoLib's GeoEntityRenderer with a new BileProjectileModel
 * for each renderer, and leaves f_114477_ as the parent sets it, unlike the zombie renderers.
 */
package net.welraren.eggszombies.client.renderer;

import net.welraren.eggszombies.client.model.BileProjectileModel;
import net.welraren.eggszombies.common.entity.BileProjectileEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BileProjectileRenderer extends GeoEntityRenderer<BileProjectileEntity> {
    public BileProjectileRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new BileProjectileModel());
    }
}
