// Stand-in for Minecraft's PlayerInventory (1.20.1, intermediary name): 9 hotbar and 27 main slots.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    /**
     * 36 slots only; Minecraft adds armor and offhand slots.
     */
    private final class_2371<class_1799> stacks = class_2371.method_10213(36, class_1799.field_8037);

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    @Override
    public int method_5439() {
        return stacks.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks.get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
    }
}
