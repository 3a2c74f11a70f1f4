// Stand-in for Minecraft's Slot (1.20.1, intermediary name): only what the mod calls.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int index;

    /**
     * This stub drops x and y; Minecraft's Slot keeps them as its on-screen position.
     */
    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.index = index;
    }

    public int method_34266() {
        return index;
    }

    public class_1799 method_7677() {
        return field_7871.method_5438(index);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public void method_7673(class_1799 stack) {
        method_48931(stack);
        method_7668();
    }

    public void method_48931(class_1799 stack) {
        field_7871.method_5447(index, stack);
    }

    public void method_7668() {
        field_7871.method_5431();
    }

    public class_1799 method_7671(int amount) {
        return field_7871.method_5434(index, amount);
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }

    public boolean method_7682() {
        return true;
    }

    /**
     * Minecraft's Slot passes the count difference to its crafted-item callback here; this stub
     * only marks the inventory dirty.
     */
    public void method_7670(class_1799 newStack, class_1799 originalStack) {
        method_7668();
    }

    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }
}
