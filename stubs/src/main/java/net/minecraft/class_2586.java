// Stand-in for Minecraft's BlockEntity (1.20.1, intermediary name): only what the mod calls.
package net.minecraft;

public class class_2586 {
    protected class_1937 field_11863;
    private final class_2338 pos;
    private final class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.pos = pos;
        this.cachedState = state;
    }

    public class_2680 method_11010() {
        return cachedState;
    }

    public class_2338 method_11016() {
        return pos;
    }

    public class_1937 method_10997() {
        return field_11863;
    }

    /**
     * Here method_5431 does nothing; Minecraft's marks the chunk changed.
     */
    public void method_5431() {
    }

    protected void method_11007(class_2487 nbt) {
    }

    public void method_11014(class_2487 nbt) {
    }
}
