// Stand-in for Minecraft's BlockRenderType (1.20.1, intermediary name): only what the mod calls.
package net.minecraft;

public enum class_2464 {
    field_11455, field_11458
}
