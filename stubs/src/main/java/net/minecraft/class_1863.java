// Stand-in for Minecraft's RecipeManager (1.20.1, intermediary name): holds the recipes the host gives it.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_1863 {
    private final List<class_1860<?>> recipes;

    /**
     * Takes recipes directly; Minecraft loads them from data packs.
     */
    public class_1863(class_1860<?>... recipes) {
        this.recipes = List.of(recipes);
    }

    @SuppressWarnings("unchecked")
    public <C extends class_1263, T extends class_1860<C>> Optional<T> method_8132(class_3956<T> type, C inventory, class_1937 world) {
        for (class_1860<?> recipe : recipes) {
            if (recipe.getType() == type && ((T) recipe).method_8115(inventory, world)) {
                return Optional.of((T) recipe);
            }
        }
        return Optional.empty();
    }
}
