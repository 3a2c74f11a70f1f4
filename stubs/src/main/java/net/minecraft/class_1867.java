// Stand-in for Minecraft's ShapelessRecipe (1.20.1, intermediary name): host data, matches exactly its items.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1867 implements class_3955 {
    private final class_1799 result;
    private final List<class_1792> items;

    public class_1867(class_1799 result, class_1792... items) {
        this.result = result;
        this.items = List.of(items);
    }

    /**
     * Matches each item exactly; Minecraft's ingredients can accept several items.
     */
    @Override
    public boolean method_8115(class_1715 grid, class_1937 world) {
        List<class_1792> missing = new ArrayList<>(items);
        for (int slot = 0; slot < grid.method_5439(); slot++) {
            class_1799 stack = grid.method_5438(slot);
            if (!stack.method_7960() && !missing.remove(stack.method_7909())) {
                return false;
            }
        }
        return missing.isEmpty();
    }

    @Override
    public class_1799 method_8116(class_1715 grid, class_5455 registryManager) {
        return result.method_7972();
    }
}
