// Stand-in for MultiBufferSource (not the real class): collects what a render drew, as text.
package net.minecraft.client.renderer;

@FunctionalInterface
public interface MultiBufferSource {
    void record(String drawn);
}
