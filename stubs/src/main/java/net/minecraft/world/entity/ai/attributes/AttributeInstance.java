// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public class AttributeInstance {
    final Attribute attribute;
    final Map<ResourceLocation, AttributeModifier> modifiers = new HashMap<>();
    public AttributeInstance(Attribute attribute) { this.attribute = attribute; }
    /**
     * Sums every modifier's amount onto the default regardless of operation, with no base value
     * and no clamping to the attribute's range, unlike Minecraft.
     */
    public double getValue() { return attribute.getDefaultValue() + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }
    public AttributeModifier getModifier(ResourceLocation id) { return modifiers.get(id); }
    public void addOrUpdateTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    public boolean removeModifier(ResourceLocation id) { return modifiers.remove(id) != null; }
}
