/*
 * Maps BulldogZombieEntity to a fixed texture, geometry and animation file, and aims the model's
 * head bone along the entity's look angles. The three resource getters ignore their argument. Only
 * setCustomAnimations reads per-entity state, taking yaw and pitch from the ENTITY_MODEL_DATA
 * entry of the animation state GeckoLib passes in.
 */
package net.welraren.eggszombies.client.model;

import net.welraren.eggszombies.common.entity.special.BulldogZombieEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class BulldogZombieModel extends GeoModel<BulldogZombieEntity> {


    @Override
    public ResourceLocation getTextureResource(BulldogZombieEntity animatable) {

        return new ResourceLocation("eggszombies", "textures/entity/bulldog/bulldog_zombie.png");
    }

    @Override
    public ResourceLocation getModelResource(BulldogZombieEntity animatable) {
        return new ResourceLocation("eggszombies", "geo/bulldog_zombie.geo.json");
    }



    @Override
    public ResourceLocation getAnimationResource(BulldogZombieEntity animatable) {
        return new ResourceLocation("eggszombies", "animations/bulldog_zombie.animation.json");
    }

    @Override
    public void setCustomAnimations(BulldogZombieEntity animatable, long instanceId, AnimationState<BulldogZombieEntity> animationState) {
        // The bone is looked up by name in the loaded geometry, so renaming head in
        // bulldog_zombie.geo.json silently disables head tracking.
        CoreGeoBone head =  getAnimationProcessor().getBone("head");

        // Without this check a geometry lacking a head bone would throw here; with it the bone is
        // simply left to the keyframed animation.
        if(head != null) {
            EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // 0.017453292 is pi/180, turning the degree angles into the radians the bone expects;
            // a yaw of 90 becomes about 1.5708.
            head.setRotY(entityData.netHeadYaw() * 0.017453292F);
            head.setRotX(entityData.headPitch() * 0.017453292F);
        }
    }
}
