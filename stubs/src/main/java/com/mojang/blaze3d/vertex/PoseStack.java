// Stand-in for PoseStack (not the real class): takes the rotations a render applies; nothing here draws with them.
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

public class PoseStack {
    public void m_252781_(Quaternionf rotation) {
    }
}
