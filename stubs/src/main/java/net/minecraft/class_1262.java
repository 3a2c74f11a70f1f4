// Stand-in for Minecraft's Inventories (1.20.1, intermediary name): only what the mod calls.
package net.minecraft;

import java.util.List;

public final class class_1262 {
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && amount > 0 ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks) {
        // Keeps copies of all stacks as a list; Minecraft writes slot-tagged compounds and skips
        // empty ones.
        nbt.put("Items", stacks.stream().map(class_1799::method_7972).toList());
        return nbt;
    }

    @SuppressWarnings("unchecked")
    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks) {
        List<class_1799> saved = (List<class_1799>) nbt.getOrDefault("Items", List.of());
        for (int slot = 0; slot < Math.min(saved.size(), stacks.size()); slot++) {
            stacks.set(slot, saved.get(slot).method_7972());
        }
    }
}
