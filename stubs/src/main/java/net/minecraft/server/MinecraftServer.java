// Stand-in for Minecraft's MinecraftServer (1.20.1): only what the mod calls.
package net.minecraft.server;

import net.minecraft.class_1863;

public class MinecraftServer {
    private final class_1863 recipeManager;

    public MinecraftServer(class_1863 recipeManager) {
        this.recipeManager = recipeManager;
    }

    public class_1863 method_3772() {
        return recipeManager;
    }
}
