// Stand-in for Minecraft's DynamicRegistryManager (1.20.1, intermediary name): empty.
package net.minecraft;

public class class_5455 {
}
