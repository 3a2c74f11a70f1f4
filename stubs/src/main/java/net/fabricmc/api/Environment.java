// Stand-in for Fabric Loader's @Environment: only what the mod calls.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
