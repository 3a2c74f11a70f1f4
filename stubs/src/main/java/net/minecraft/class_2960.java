// Stand-in for Minecraft's Identifier (1.20.1, intermediary name): only what the mod calls.
package net.minecraft;

public record class_2960(String namespace, String path) {
    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
