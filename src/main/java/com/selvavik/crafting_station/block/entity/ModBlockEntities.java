/*
 * Holds the crafting station block entity type, registered under the mod id with path
 * crafting_station, bound to ModBlocks.CRAFTING_STATION and built by
 * CraftingStationBlockEntity::new. The registration runs in the static initializer when the class
 * loads; registerBlockEntities only logs, and calling it is what makes the class load.
 */
package com.selvavik.crafting_station.block.entity;

import com.selvavik.crafting_station.CraftingStation;
import com.selvavik.crafting_station.block.ModBlocks;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {

    public static final class_2591<CraftingStationBlockEntity> CRAFTING_STATION = class_2378.method_10230(class_7923.field_41181, new class_2960(CraftingStation.MOD_ID, "crafting_station"),
                    FabricBlockEntityTypeBuilder.create(CraftingStationBlockEntity::new,
                            ModBlocks.CRAFTING_STATION).build());

    public static void registerBlockEntities() {
        CraftingStation.LOGGER.info("Registering Block Entities for " + CraftingStation.MOD_ID);
    }
}
