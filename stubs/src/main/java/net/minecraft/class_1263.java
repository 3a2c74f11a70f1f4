// Stand-in for Minecraft's Inventory (1.20.1, intermediary name): only what the mod calls; defaults over getStack/setStack.
package net.minecraft;

public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    default boolean method_5442() {
        for (int slot = 0; slot < method_5439(); slot++) {
            if (!method_5438(slot).method_7960()) {
                return false;
            }
        }
        return true;
    }

    default class_1799 method_5434(int slot, int amount) {
        class_1799 stack = method_5438(slot);
        return stack.method_7960() || amount <= 0 ? class_1799.field_8037 : stack.method_7971(amount);
    }

    default class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return stack;
    }

    default void method_5431() {
    }

    default boolean method_5443(class_1657 player) {
        return true;
    }

    default void method_5448() {
        for (int slot = 0; slot < method_5439(); slot++) {
            method_5447(slot, class_1799.field_8037);
        }
    }

    /**
     * Skips Minecraft's distance check; only whether the block entity is still in place is tested.
     */
    static boolean method_49105(class_2586 blockEntity, class_1657 player) {
        class_1937 world = blockEntity.method_10997();
        return world != null && world.method_8321(blockEntity.method_11016()) == blockEntity;
    }
}
