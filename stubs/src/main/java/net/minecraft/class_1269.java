// Stand-in for Minecraft's ActionResult (1.20.1, intermediary name): only what the mod calls.
package net.minecraft;

public enum class_1269 {
    field_5812, field_21466, field_5811
}
