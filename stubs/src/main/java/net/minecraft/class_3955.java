// Stand-in for Minecraft's CraftingRecipe (1.20.1, intermediary name): only what the mod calls.
package net.minecraft;

public interface class_3955 extends class_1860<class_1715> {
    @Override
    default class_3956<?> getType() {
        return class_3956.field_17545;
    }
}
