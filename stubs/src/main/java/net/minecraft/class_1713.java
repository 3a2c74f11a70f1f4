// Stand-in for Minecraft's SlotActionType (1.20.1, intermediary name): the two click kinds the stand-in handles.
package net.minecraft;

public enum class_1713 {
    PICKUP, QUICK_MOVE
}
