// Stand-in for Minecraft's BlockView (1.20.1, intermediary name): only what the mod calls.
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);

    class_2586 method_8321(class_2338 pos);
}
