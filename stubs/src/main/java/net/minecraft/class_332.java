// Stand-in for Minecraft's DrawContext (1.20.1, intermediary name): records each call as a line; nothing is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_332 {
    public final List<String> calls = new ArrayList<>();

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        record("method_25302", texture, x, y, u, v, width, height);
    }

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v,
                             int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        record("method_25293", texture, x, y, width, height, u, v, regionWidth, regionHeight, textureWidth, textureHeight);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        record("method_25294", x1, y1, x2, y2, color);
    }

    /**
     * This method returns nothing, while Minecraft's returns an int, and the renderer argument is
     * not recorded.
     */
    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        record("method_51439", text, x, y, color, shadow);
    }

    private void record(String method, Object... arguments) {
        calls.add(method + " " + Arrays.toString(arguments));
    }
}
