// Stand-in for Minecraft's ScreenHandlerType (1.20.1, intermediary name): a registry entry.
package net.minecraft;

public class class_3917<T extends class_1703> {
}
