// Stand-in for Minecraft's PlayerEntity (1.20.1, intermediary name): only what the mod calls.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 {
    public final class_1661 inventory = new class_1661(this);
    public class_1703 field_7512;
    private final class_1937 world;

    public class_1657(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) {
            return null;
        }
        // Gives the entity no position, where Minecraft spawns it at the player.
        class_1542 entity = new class_1542(world, null, stack);
        world.method_8649(entity);
        return entity;
    }
}
