// Stand-in for Minecraft's Packet (1.20.1, intermediary name): a marker type.
package net.minecraft;

public interface class_2596 {
}
