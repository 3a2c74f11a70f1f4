// Stand-in for Minecraft's ScreenHandlerSlotUpdateS2CPacket (1.20.1, intermediary name): only what the mod calls.
package net.minecraft;

public record class_2653(int syncId, int revision, int slot, class_1799 stack) implements class_2596 {
}
