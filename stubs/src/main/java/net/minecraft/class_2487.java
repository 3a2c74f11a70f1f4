// Stand-in for Minecraft's NbtCompound (1.20.1, intermediary name): a plain map.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> {
}
