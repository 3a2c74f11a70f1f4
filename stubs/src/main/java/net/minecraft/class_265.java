// Stand-in for Minecraft's VoxelShape (1.20.1, intermediary name): a list of boxes {x1, y1, z1, x2, y2, z2}.
package net.minecraft;

import java.util.List;

public record class_265(List<double[]> boxes) {
}
