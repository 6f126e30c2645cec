// Stand-in for AttributeInstance (not the real class): an entity's value of one attribute.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(double baseValue) { this.baseValue = baseValue; }

    public void m_22100_(double value) { this.baseValue = value; }

    /**
     * No modifiers here; vanilla adds its modifiers to the base value.
     */
    public double getValue() { return baseValue; }
}
