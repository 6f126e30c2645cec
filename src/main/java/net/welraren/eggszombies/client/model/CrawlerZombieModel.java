/*
 * Gives GeckoLib the crawler zombie's fixed geometry and animation files plus one of five textures
 * chosen from the entity's UUID, and rotates the head bone to follow the entity's look angles. The
 * texture choice depends only on the UUID's low 64 bits, so one entity keeps the same texture
 * between calls.
 */
package net.welraren.eggszombies.client.model;

import net.welraren.eggszombies.common.entity.special.CrawlerZombieEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class CrawlerZombieModel extends GeoModel<CrawlerZombieEntity> {

    @Override
    public ResourceLocation getTextureResource(CrawlerZombieEntity animatable) {
        long uuidSeed = animatable.m_20148_().getLeastSignificantBits();
        // The remainder is taken on the long before the cast, so it already lies in -4..4 and fits
        // an int without loss.
        int variant = (int)(uuidSeed % 5);

        // abs maps the signed remainder onto 0..4; a seed of -13 gives -13 % 5 = -3, selecting
        // crawler_zombie_3.png.
        switch (Math.abs(variant)) {
            case 1:
                return new ResourceLocation("eggszombies", "textures/entity/crawler/crawler_zombie_1.png");
            case 2:
                return new ResourceLocation("eggszombies", "textures/entity/crawler/crawler_zombie_2.png");
            case 3:
                return new ResourceLocation("eggszombies", "textures/entity/crawler/crawler_zombie_3.png");
            case 4:
                return new ResourceLocation("eggszombies", "textures/entity/crawler/crawler_zombie_4.png");
            // Reached only for variant 0, since abs leaves no value outside 0..4 and cases 1 to 4
            // are covered above.
            default:
                return new ResourceLocation("eggszombies", "textures/entity/crawler/crawler_zombie.png");
        }
    }

    @Override
    public ResourceLocation getAnimationResource(CrawlerZombieEntity animatable) {
        return new ResourceLocation("eggszombies", "animations/crawler_zombie.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CrawlerZombieEntity animatable) {
        return new ResourceLocation("eggszombies", "geo/crawler_zombie.geo.json");
    }

    @Override
    public void setCustomAnimations(CrawlerZombieEntity animatable, long instanceId, AnimationState<CrawlerZombieEntity> animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("head");

        // Rotation is skipped when crawler_zombie.geo.json has no bone named head.
        if (head != null) {
            EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
            // Degrees times pi/180 gives radians: a yaw of 180 becomes about 3.1416.
            head.setRotY(entityData.netHeadYaw() * 0.017453292F);
            head.setRotX(entityData.headPitch() * 0.017453292F);
        }
    }
}
