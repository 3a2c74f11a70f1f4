// Stand-in for Minecraft's CraftingInventory (1.20.1, intermediary name): tells its handler of each change.
package net.minecraft;

public class class_1715 implements class_1263 {
    private final class_1703 handler;
    private final class_2371<class_1799> stacks;

    public class_1715(class_1703 handler, int width, int height) {
        this.handler = handler;
        this.stacks = class_2371.method_10213(width * height, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return stacks.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks.get(slot);
    }

    /**
     * One-argument removal also lands here and so notifies the handler, which Minecraft's does
     * not.
     */
    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
        handler.method_7609(this);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 taken = class_1263.super.method_5434(slot, amount);
        if (!taken.method_7960()) {
            handler.method_7609(this);
        }
        return taken;
    }
}
