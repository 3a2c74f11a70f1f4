// Stand-in for Minecraft's DirectionProperty (1.20.1, intermediary name): only what the mod calls.
package net.minecraft;

import java.util.List;

public class class_2753 extends class_2769<class_2350> {
    class_2753(String name, List<class_2350> values) {
        super(name, values);
    }
}
