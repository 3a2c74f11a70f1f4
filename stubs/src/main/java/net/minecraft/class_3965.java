// Stand-in for Minecraft's BlockHitResult (1.20.1, intermediary name): an empty type.
package net.minecraft;

public class class_3965 {
}
