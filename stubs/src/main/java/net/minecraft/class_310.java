// Stand-in for Minecraft's MinecraftClient (1.20.1, intermediary name): a player, a screen, no window.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public final class_1657 field_1724;
    public final class_636 field_1761;
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;

    public class_310(class_1657 player, class_636 interactionManager) {
        this.field_1724 = player;
        this.field_1761 = interactionManager;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /**
     * Screens get a fixed 427 by 240, not the scaled window size.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, 427, 240);
        }
    }
}
