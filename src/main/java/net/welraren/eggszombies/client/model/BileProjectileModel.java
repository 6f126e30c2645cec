/*
 * Supplies GeckoLib with one fixed texture, animation file and geometry file for
 * BileProjectileEntity, all in the eggszombies namespace; no getter reads its argument, so every
 * projectile is drawn the same way.
 */
package net.welraren.eggszombies.client.model;

import net.welraren.eggszombies.common.entity.BileProjectileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BileProjectileModel extends GeoModel<BileProjectileEntity> {

    @Override
    public ResourceLocation getTextureResource(BileProjectileEntity animatable) {
        // Texture paths are relative to the namespace's assets, so this resolves to
        // textures/entity/bile_projectile.png inside eggszombies.
        return new ResourceLocation("eggszombies", "textures/entity/bile_projectile.png");
    }

    @Override
    public ResourceLocation getAnimationResource(BileProjectileEntity animatable) {
        return new ResourceLocation("eggszombies", "animations/bile_projectile.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BileProjectileEntity animatable) {
        return new ResourceLocation("eggszombies", "geo/bile_projectile.geo.json");
    }
}
