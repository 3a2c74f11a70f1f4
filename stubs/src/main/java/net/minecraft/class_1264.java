// Stand-in for Minecraft's ItemScatterer (1.20.1, intermediary name): only what the mod calls.
package net.minecraft;

public final class class_1264 {
    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (!stack.method_7960()) {
                world.method_8649(new class_1542(world, pos, stack));
            }
        }
    }
}
