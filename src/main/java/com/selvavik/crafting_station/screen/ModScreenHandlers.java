/*
 * Registers the crafting station's screen handler type once, when this class is first loaded,
 * under the mod id and the path crafting_station. Each client handler is built from the opening
 * buffer through the client constructor. registerScreenHandlers only logs, but calling it forces
 * that class loading.
 */
package com.selvavik.crafting_station.screen;

import com.selvavik.crafting_station.CraftingStation;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public class ModScreenHandlers {
    public static final class_3917<CraftingStationScreenHandler> CRAFTING_STATION_SCREEN_HANDLER = 
            class_2378.method_10230(class_7923.field_41187, 
                    new class_2960(CraftingStation.MOD_ID, "crafting_station"),
                    new ExtendedScreenHandlerType<>((syncId, inventory, buf) -> new CraftingStationScreenHandler(syncId,
                            inventory, buf)));

    public static void registerScreenHandlers() {
        CraftingStation.LOGGER.info("Registering Screen Handlers for crafting_station");
    }
}
