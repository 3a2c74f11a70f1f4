// Stand-in for Minecraft's VoxelShapes (1.20.1, intermediary name): only what the mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(List.of(new double[]{x1, y1, z1, x2, y2, z2}));
    }

    /**
     * Unions here only append box lists; Minecraft merges overlapping shapes.
     */
    public static class_265 method_17786(class_265 first, class_265... others) {
        List<double[]> boxes = new ArrayList<>(first.boxes());
        for (class_265 shape : others) {
            boxes.addAll(shape.boxes());
        }
        return new class_265(boxes);
    }
}
