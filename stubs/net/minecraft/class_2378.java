// Stand-in for the game (Minecraft 1.20.1): Registry, what is registered kept under its identifier.
package net.minecraft;

import java.util.Map;

public interface class_2378<T> {
    Map<class_2960, T> entries();

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // A repeated id overwrites here; the game refuses duplicates.
        registry.entries().put(id, entry);
        return entry;
    }
}
