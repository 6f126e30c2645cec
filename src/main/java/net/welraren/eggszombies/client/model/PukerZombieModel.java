/*
 * Points GeckoLib at the puker zombie's fixed geometry and animation files and at one of three
 * textures picked from the entity's UUID, then rotates the head bone to match the entity's look
 * angles. The texture depends only on the UUID's low bits, so one entity always draws with the
 * same file.
 */
package net.welraren.eggszombies.client.model;

import net.welraren.eggszombies.common.entity.special.PukerZombieEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class PukerZombieModel extends GeoModel<PukerZombieEntity> {

    @Override
    public ResourceLocation getTextureResource(PukerZombieEntity animatable) {
        long uuidSeed = animatable.m_20148_().getLeastSignificantBits();
        // The remainder of a signed long keeps its sign, so variant ranges over -2..2 before abs.
        int variant = (int)(uuidSeed % 3);

        // abs maps the range onto 0..2; a seed of 8 gives 8 % 3 = 2, selecting puker_zombie_2.png.
        switch (Math.abs(variant)) {
            case 1:
                return new ResourceLocation("eggszombies", "textures/entity/puker/puker_zombie_1.png");
            case 2:
                return new ResourceLocation("eggszombies", "textures/entity/puker/puker_zombie_2.png");
            // Only variant 0 reaches here and gets the unsuffixed texture.
            default:
                return new ResourceLocation("eggszombies", "textures/entity/puker/puker_zombie.png");
        }
    }

    @Override
    public ResourceLocation getAnimationResource(PukerZombieEntity animatable) {
        return new ResourceLocation("eggszombies", "animations/puker_zombie.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(PukerZombieEntity animatable) {
        return new ResourceLocation("eggszombies", "geo/puker_zombie.geo.json");
    }

    @Override
    public void setCustomAnimations(PukerZombieEntity animatable, long instanceId, AnimationState<PukerZombieEntity> animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("head");

        // A geometry missing a bone named head skips the rotation instead of throwing.
        if (head != null) {
            EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Degrees times pi/180 gives radians; a yaw of -90 becomes about -1.5708.
            head.setRotY(entityData.netHeadYaw() * 0.017453292F);
            head.setRotX(entityData.headPitch() * 0.017453292F);
        }
    }
}
