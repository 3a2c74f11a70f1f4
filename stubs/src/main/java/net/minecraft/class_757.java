// Stand-in for Minecraft's GameRenderer (1.20.1, intermediary name): no shaders here.
package net.minecraft;

public class class_757 {
    public static Object method_34542() {
        return null;
    }
}
