// Stand-in for Minecraft's PacketByteBuf (1.20.1, intermediary name): values read back in write order, no bytes.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;

public class class_2540 {
    private final Queue<Object> values = new ArrayDeque<>();

    public void writeInt(int value) {
        values.add(value);
    }

    public int readInt() {
        return (Integer) values.remove();
    }

    public void method_10807(class_2338 pos) {
        values.add(pos);
    }

    public class_2338 method_10811() {
        return (class_2338) values.remove();
    }

    public void method_10805(class_2561 text) {
        values.add(text);
    }

    public class_2561 method_10808() {
        return (class_2561) values.remove();
    }
}
