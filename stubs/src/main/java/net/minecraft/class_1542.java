// Stand-in for Minecraft's ItemEntity (1.20.1, intermediary name): a world, a position and a stack.
package net.minecraft;

public record class_1542(class_1937 world, class_2338 pos, class_1799 stack) {
}
