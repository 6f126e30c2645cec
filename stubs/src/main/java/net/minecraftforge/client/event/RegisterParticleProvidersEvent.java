// Stand-in for RegisterParticleProvidersEvent (not the real class): collects particle providers; sprite sets come from assets/<ns>/particles/<name>.json.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Client;

public class RegisterParticleProvidersEvent extends Event {
    public final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();

    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
        if (id == null) throw new IllegalStateException("sprite set for an unregistered particle type");
        List<ResourceLocation> frames = new ArrayList<>();
        for (JsonElement t : Client.json(new ResourceLocation(id.getNamespace(), "particles/" + id.m_135815_() + ".json")).getAsJsonObject().getAsJsonArray("textures")) {
            ResourceLocation tex = new ResourceLocation(t.getAsString());
            Client.asset(new ResourceLocation(tex.getNamespace(), "textures/particle/" + tex.m_135815_() + ".png"));
            frames.add(tex);
        }
        if (frames.isEmpty()) throw new IllegalStateException("no textures for particle " + id);
        // Frames are chosen as age * count / life, so with 4 frames and a life of 20, age 10 gives
        // frame 2; the real sprite set uses age * (count - 1) / life and gives frame 1.
        providers.put(type, registration.create((age, life) -> frames.get(Math.min(frames.size() - 1, age * frames.size() / Math.max(1, life)))));
    }
}
