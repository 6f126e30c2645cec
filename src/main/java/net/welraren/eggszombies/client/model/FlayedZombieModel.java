/*
 * Points GeckoLib at the flayed zombie's fixed geometry and animation files and at one of three
 * textures picked from the entity's UUID, then turns the head bone toward the entity's look
 * angles. The texture depends only on the UUID's low bits, so it is stable for one entity across
 * calls.
 */
package net.welraren.eggszombies.client.model;

import net.welraren.eggszombies.common.entity.special.FlayedZombieEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class FlayedZombieModel extends GeoModel<FlayedZombieEntity> {

    @Override
    public ResourceLocation getTextureResource(FlayedZombieEntity animatable) {
        long uuidSeed = animatable.m_20148_().getLeastSignificantBits();
        // Java's remainder carries the sign of uuidSeed, so variant lies in -2..2 before abs.
        int variant = (int)(uuidSeed % 3);

        // abs folds negatives onto 1 and 2; a seed of -5 gives -5 % 3 = -2, selecting
        // flayed_zombie_2.png.
        switch (Math.abs(variant)) {
            case 1:
                return new ResourceLocation("eggszombies", "textures/entity/flayed/flayed_zombie_1.png");
            case 2:
                return new ResourceLocation("eggszombies", "textures/entity/flayed/flayed_zombie_2.png");
            // Only variant 0 lands here, using the unsuffixed texture.
            default:
                return new ResourceLocation("eggszombies", "textures/entity/flayed/flayed_zombie.png");
        }
    }

    @Override
    public ResourceLocation getModelResource(FlayedZombieEntity animatable) {
        return new ResourceLocation("eggszombies", "geo/flayed_zombie.geo.json");
    }

    @Override
    public ResourceLocation getAnimationResource(FlayedZombieEntity animatable) {
        return new ResourceLocation("eggszombies", "animations/flayed_zombie.animation.json");
    }

    @Override
    public void setCustomAnimations(FlayedZombieEntity animatable, long instanceId, AnimationState<FlayedZombieEntity> animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("head");

        // Geometry without a head bone leaves the head to the keyframed animation.
        if (head != null) {
            EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            head.setRotY(entityData.netHeadYaw() * 0.017453292F);
            // Pitch in degrees times pi/180 gives radians; a pitch of 30 becomes about 0.5236.
            head.setRotX(entityData.headPitch() * 0.017453292F);
        }
    }
}
