// Stand-in for Minecraft's HopperBlockEntity (1.20.1, intermediary name): its inventory lookup only.
package net.minecraft;

public class class_2614 {
    public static class_1263 method_11250(class_1937 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        if (state.method_26204() instanceof class_3954 provider) {
            return provider.method_17680(state, world, pos);
        }
        return world.method_8321(pos) instanceof class_1263 inventory ? inventory : null;
    }
}
