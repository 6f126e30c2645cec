// Stand-in for GeoEntityRenderer (not the real class): checks the model's files, runs controllers, custom animations and layers.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;
import standin.Client;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> layer) {
        renderLayers.add(layer);
        return this;
    }

    public RenderType getRenderType(T animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) {
        return new RenderType("entity_cutout_no_cull");
    }

    @Override
    public void render(T entity, boolean moving, PoseStack poseStack, MultiBufferSource buffer, float partialTick) {
        ResourceLocation texture = model.getTextureResource(entity), animFile = model.getAnimationResource(entity);
        Client.asset(texture);
        model.getAnimationProcessor().setBones(Client.geoBones(model.getModelResource(entity)));
        Set<String> known = Client.animationNames(animFile);
        // The current yaws are used with no partial-tick blending, unlike the real renderer.
        float headYaw = entity instanceof LivingEntity l ? (float) Math.IEEEremainder(l.m_6080_() - l.f_20883_, 360) : 0;
        AnimationState<T> state = new AnimationState<>(entity, moving);
        state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(headYaw, entity.m_146909_()));
        var cache = entity.getAnimatableInstanceCache();
        List<String> playing = new ArrayList<>();
        for (AnimationController<?> c : cache.manager().controllers)
            playing.addAll(c.process(state, cache.takeTrigger(c.name), known, animFile));
        model.setCustomAnimations(entity, entity.m_20148_().getLeastSignificantBits(), state);
        buffer.record("tex=" + texture + " " + getRenderType(entity, texture, buffer, partialTick).name + " anim=" + playing);
        GeoBone head = model.getAnimationProcessor().bones.get("head");
        if (head != null) buffer.record("head=(" + Math.round(Math.toDegrees(head.rotY)) + "," + Math.round(Math.toDegrees(head.rotX)) + ")");
        for (GeoBone bone : model.getAnimationProcessor().bones.values())
            for (GeoRenderLayer<T> layer : renderLayers) layer.renderForBone(poseStack, entity, bone, buffer, partialTick);
    }
}
