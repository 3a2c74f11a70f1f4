// Stand-in for Minecraft's Registry (1.20.1, intermediary name): entries by id, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Duplicate ids replace silently here; Minecraft's registries reject a duplicate key.
 */
public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    public T method_10223(class_2960 id) {
        return entries.get(id);
    }

    public class_2960 method_10221(T entry) {
        for (Map.Entry<class_2960, T> registered : entries.entrySet()) {
            if (registered.getValue() == entry) {
                return registered.getKey();
            }
        }
        return null;
    }
}
