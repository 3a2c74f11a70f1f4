// Stand-in for Minecraft's MathHelper (1.20.1, intermediary name): only what the mod calls.
package net.minecraft;

public final class class_3532 {
    public static int method_38788(int dividend, int divisor) {
        return -Math.floorDiv(-dividend, divisor);
    }

    public static int method_15340(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static float method_15363(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }
}
