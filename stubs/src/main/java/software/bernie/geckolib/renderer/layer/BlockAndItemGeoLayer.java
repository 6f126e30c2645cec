// Stand-in for BlockAndItemGeoLayer (not the real class): draws the item a bone holds (records its id).
package software.bernie.geckolib.renderer.layer;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;

public class BlockAndItemGeoLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
    public BlockAndItemGeoLayer(GeoRenderer<T> renderer) {
        super(renderer);
    }

    @Nullable
    protected ItemStack getStackForBone(GeoBone bone, T animatable) {
        return null;
    }

    protected ItemDisplayContext getTransformTypeForStack(GeoBone bone, ItemStack stack, T animatable) {
        return ItemDisplayContext.NONE;
    }

    protected void renderStackForBone(PoseStack poseStack, GeoBone bone, ItemStack stack, T animatable,
                                      MultiBufferSource bufferSource, float partialTick, int packedLight, int packedOverlay) {
        // Records a text entry instead of drawing the item with the item renderer as GeckoLib
        // does.
        draw(bone, stack, animatable, bufferSource);
    }

    private void draw(GeoBone bone, ItemStack stack, T animatable, MultiBufferSource bufferSource) {
        bufferSource.record("item=" + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + "@" + bone.getName() + "/" + getTransformTypeForStack(bone, stack, animatable));
    }

    @Override
    public void renderForBone(PoseStack poseStack, T animatable, GeoBone bone, MultiBufferSource bufferSource, float partialTick) {
        ItemStack stack = getStackForBone(bone, animatable);
        if (stack == null || stack.m_41619_()) return;
        // Light and overlay are fixed in this stub, while GeckoLib passes on the ones the render
        // was given.
        renderStackForBone(poseStack, bone, stack, animatable, bufferSource, partialTick, 0xF000F0, 0);
    }
}
