// Stand-in for Minecraft's ScreenHandlerContext (1.20.1, intermediary name): a world and position, or none.
package net.minecraft;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

public final class class_3914 {
    public static final class_3914 field_17304 = new class_3914(null, null);

    private final class_1937 world;
    private final class_2338 pos;

    private class_3914(class_1937 world, class_2338 pos) {
        this.world = world;
        this.pos = pos;
    }

    public static class_3914 method_17392(class_1937 world, class_2338 pos) {
        return new class_3914(world, pos);
    }

    public <T> Optional<T> method_17395(BiFunction<class_1937, class_2338, T> getter) {
        return world == null ? Optional.empty() : Optional.ofNullable(getter.apply(world, pos));
    }

    public void method_17393(BiConsumer<class_1937, class_2338> function) {
        if (world != null) {
            function.accept(world, pos);
        }
    }
}
