// Stand-in for Minecraft's WorldAccess (1.20.1, intermediary name): only what the mod calls.
package net.minecraft;

public interface class_1936 extends class_1922 {
}
