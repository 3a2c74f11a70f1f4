// Stand-in for Minecraft's ShapeContext (1.20.1, intermediary name): an empty type.
package net.minecraft;

public interface class_3726 {
}
