package net.welraren.eggszombies.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import javax.annotation.Nullable;

import net.welraren.eggszombies.client.model.CommonZombieModel;
import net.welraren.eggszombies.common.entity.CommonZombie;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer;

/**
 * Generic in T so any CommonZombie subclass can reuse this renderer. Every such subclass shares
 * CommonZombieModel and the held-item layer.
 */
public class CommonZombieRenderer<T extends CommonZombie> extends GeoEntityRenderer<T> {
    public CommonZombieRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CommonZombieModel<>());
        // Assigned after super so this value replaces the one the superclass set.
        f_114477_ = 0.5F;
        // This layer draws the held item only on the bone named "rightHand". A model without that
        // bone shows no item.
        addRenderLayer(new BlockAndItemGeoLayer<T>(this) {
            @Override
            @Nullable
            protected ItemStack getStackForBone(GeoBone bone, T animatable) {
                // A check on our bone name means that each model could define a different location for the item
                if (bone.getName().equals("rightHand")) {
                    // Returns only the stack from m_21205_(), so nothing read here is drawn on any
                    // other bone.
                    return animatable.m_21205_();
                }

                // Returning null for every other bone means the layer draws nothing there.
                return null;
            }

            @Override
            protected ItemDisplayContext getTransformTypeForStack(GeoBone bone, ItemStack stack, T animatable) {
                // Apply the camera transform for the given bone
                // THIRDPERSON_RIGHTHAND is what is normally used for item in hand rendering
                return ItemDisplayContext.THIRD_PERSON_RIGHT_HAND;
            }

            // The rotation must come before super, because super draws with whatever pose the
            // stack holds at that point.
            @Override
            protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, T animatable,
                                              MultiBufferSource bufferSource, float partialTick, int packedLight, int packedOverlay) {
                // Apply a rotation to the item so that it points forward
                // This rotates -90 degrees around the X axis
                poseStack.m_252781_(Axis.f_252529_.m_252977_(-90));

                // Calling super will render the item on the bone with our animations applied
                super.renderStackForBone(poseStack, bone, stack, animatable, bufferSource, partialTick, packedLight, packedOverlay);
            }
        });
    }

    @Override
    public RenderType getRenderType(T animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource,
                                    float partialTick) {
        // Always uses m_110473_ on the texture. bufferSource and partialTick are ignored.
        return RenderType.m_110473_(texture);
    }
}
