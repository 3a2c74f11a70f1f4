// Stand-in for Minecraft's World (1.20.1, intermediary name): blocks and block entities in maps, no chunks, no saving.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    public final List<class_1542> entities = new ArrayList<>();
    private final MinecraftServer server;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_1937(boolean isClient, MinecraftServer server) {
        this.field_9236 = isClient;
        this.server = server;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        class_2680 old = method_8320(pos);
        states.put(pos, state);
        if (!old.equals(state)) {
            old.method_26204().method_9536(old, this, pos, state, false);
        }
        if (old.method_26204() != state.method_26204() && state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            blockEntity.field_11863 = this;
            blockEntities.put(pos, blockEntity);
        }
        // Always true; Minecraft gives false when the state is unchanged.
        return true;
    }

    public void method_8544(class_2338 pos) {
        blockEntities.remove(pos);
    }

    /**
     * Does nothing; Minecraft updates each neighbouring block.
     */
    public void method_8455(class_2338 pos, class_2248 block) {
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public class_5455 method_30349() {
        return new class_5455();
    }

    public boolean method_8649(class_1542 entity) {
        return entities.add(entity);
    }
}
