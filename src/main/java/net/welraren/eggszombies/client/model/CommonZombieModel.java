/*
 * Serves one GeckoLib model for CommonZombie and any subclass passed as T. Geometry and animation
 * files are shared by all of them. The texture path is built from a name string taken from the
 * entity plus a variant picked from its UUID, and the head bone is turned toward the entity's look
 * angles. Because the variant depends only on the UUID, repeated lookups for one entity return the
 * same file.
 */
package net.welraren.eggszombies.client.model;

import net.welraren.eggszombies.common.entity.CommonZombie;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class CommonZombieModel<T extends CommonZombie> extends GeoModel<T> {

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        // The string from m_6095_().m_147048_() serves as both folder and base file name, so each
        // subclass needs textures under its own folder.
        String entityName = animatable.m_6095_().m_147048_();
        long uuidSeed = animatable.m_20148_().getLeastSignificantBits();
        // Java's remainder keeps the dividend's sign, so uuidSeed % 3 lies in -2..2 and abs folds
        // it to 0..2; for example -7 % 3 is -1, giving variant 1.
        int variant = Math.abs((int)(uuidSeed % 3));

        // Variant 0 uses the unsuffixed file, while 1 and 2 append _1 or _2, as in
        // name/name_2.png.
        String variantSuffix = (variant == 0) ? "" : "_" + variant;
        return new ResourceLocation(
                "eggszombies",
                "textures/entity/" + entityName + "/" + entityName + variantSuffix + ".png"
        );
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return new ResourceLocation("eggszombies", "animations/common_zombie.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(T animatable) {
        return new ResourceLocation("eggszombies", "geo/common_zombie.geo.json");
    }

    @Override
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("head");

        // A geometry without a bone named head skips the rotation instead of failing.
        if (head != null) {
            EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Multiplying by pi/180 converts degrees to radians: a yaw of 45 becomes about 0.7854.
            head.setRotY(entityData.netHeadYaw() * 0.017453292F);
            head.setRotX(entityData.headPitch() * 0.017453292F);
        }
    }
}
