// Stand-in for Minecraft's DoubleInventory (1.20.1, intermediary name): the type only; the stand-in builds no double chests.
package net.minecraft;

public abstract class class_1258 implements class_1263 {
}
