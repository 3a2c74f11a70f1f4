// Stand-in for Minecraft's Hand (1.20.1, intermediary name): an empty type.
package net.minecraft;

public enum class_1268 {
}
