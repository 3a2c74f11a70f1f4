// Stand-in for Minecraft's InventoryProvider (1.20.1, intermediary name): only what the mod calls.
package net.minecraft;

public interface class_3954 {
    class_1278 method_17680(class_2680 state, class_1936 world, class_2338 pos);
}
