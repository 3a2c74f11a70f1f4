// Stand-in for Minecraft's ItemStack (1.20.1, intermediary name): only what the mod calls.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(item, count);
    }

    public class_1792 method_7909() {
        // Null when empty; Minecraft returns air.
        return method_7960() ? null : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7933(int amount) {
        count += amount;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 split = new class_1799(item, taken);
        count -= taken;
        return split;
    }

    public int method_7914() {
        // Fixed at 64; Minecraft uses the item's own maximum.
        return 64;
    }

    public static boolean method_31577(class_1799 first, class_1799 second) {
        // Ignores NBT, which Minecraft also compares.
        return first.method_7909() == second.method_7909();
    }

    @Override
    public String toString() {
        return method_7947() + " " + (item == null ? "air" : class_7923.field_41178.method_10221(item));
    }
}
