// Stand-in for Minecraft's ServerPlayerEntity (1.20.1, intermediary name): opens menus as the host does.
package net.minecraft;

import java.util.OptionalInt;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244();
    private int syncId;

    public class_3222(class_1937 world) {
        super(world);
    }

    /**
     * Unlike Minecraft, this stub does not close a menu that is already open, and builds the
     * client menu and screen directly instead of sending a packet.
     */
    @Override
    public OptionalInt method_17355(class_3908 factory) {
        syncId = syncId % 100 + 1;
        class_1703 handler = factory.createMenu(syncId, inventory, this);
        if (handler == null) {
            return OptionalInt.empty();
        }
        field_7512 = handler;
        class_310 client = class_310.method_1551();
        if (factory instanceof ExtendedScreenHandlerFactory extended && client != null) {
            class_2540 buf = new class_2540();
            extended.writeScreenOpeningData(this, buf);
            class_1657 clientPlayer = client.field_1724;
            clientPlayer.field_7512 = ((ExtendedScreenHandlerType<?>) handler.method_17358()).create(syncId, clientPlayer.inventory, buf);
            client.method_1507(class_3929.open(clientPlayer.field_7512, clientPlayer.inventory, factory.method_5476()));
        }
        return OptionalInt.of(syncId);
    }
}
