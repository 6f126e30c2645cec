/*
 * Points GeckoLib at the rusher zombie's fixed geometry and animation files and at one of three
 * textures picked from the entity's UUID, then rotates the head bone toward the entity's look
 * angles. The texture depends only on the UUID's low bits, so repeated lookups for one entity
 * agree.
 */
package net.welraren.eggszombies.client.model;

import net.welraren.eggszombies.common.entity.special.RusherZombieEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class RusherZombieModel extends GeoModel<RusherZombieEntity> {

    @Override
    public ResourceLocation getTextureResource(RusherZombieEntity animatable) {
        long uuidSeed = animatable.m_20148_().getLeastSignificantBits();
        // The signed remainder leaves variant in -2..2; abs below removes the sign.
        int variant = (int)(uuidSeed % 3);

        // A seed of -4 gives -4 % 3 = -1, and abs turns that into case 1 and rusher_zombie_1.png.
        switch (Math.abs(variant)) {
            case 1:
                return new ResourceLocation("eggszombies", "textures/entity/rusher/rusher_zombie_1.png");
            case 2:
                return new ResourceLocation("eggszombies", "textures/entity/rusher/rusher_zombie_2.png");
            // Only variant 0 falls through to the unsuffixed texture.
            default:
                return new ResourceLocation("eggszombies", "textures/entity/rusher/rusher_zombie.png");
        }
    }

    @Override
    public ResourceLocation getAnimationResource(RusherZombieEntity animatable) {
        return new ResourceLocation("eggszombies", "animations/rusher_zombie.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(RusherZombieEntity animatable) {
        return new ResourceLocation("eggszombies", "geo/rusher_zombie.geo.json");
    }

    @Override
    public void setCustomAnimations(RusherZombieEntity animatable, long instanceId, AnimationState<RusherZombieEntity> animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("head");

        // Rotation is skipped when rusher_zombie.geo.json lacks a bone named head.
        if (head != null) {
            EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            head.setRotY(entityData.netHeadYaw() * 0.017453292F);
            // Pitch in degrees times pi/180 gives radians; a pitch of 60 becomes about 1.0472.
            head.setRotX(entityData.headPitch() * 0.017453292F);
        }
    }
}
