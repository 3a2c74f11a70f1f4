// Stand-in for Minecraft's BlockEntityType (1.20.1, intermediary name): a registry entry and nothing more.
package net.minecraft;

public class class_2591<T extends class_2586> {
}
