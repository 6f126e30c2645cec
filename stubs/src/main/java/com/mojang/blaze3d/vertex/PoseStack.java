// Stand-in for com.mojang.blaze3d.vertex.PoseStack (not the real class): a stack of rotations.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Quaternionf> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new Quaternionf());
    }

    public void m_252781_(Quaternionf rotation) {
        poses.peek().mul(rotation);
    }

    public void push() {
        poses.push(new Quaternionf(poses.peek()));
    }

    public void pop() {
        poses.pop();
    }
}
