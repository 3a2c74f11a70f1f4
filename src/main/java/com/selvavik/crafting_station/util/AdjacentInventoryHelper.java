/*
 * Looks one block away from a crafting station, on the side given by method_10153 of its FACING,
 * and returns what class_2614.method_11250 finds there as a list of zero or one entries.
 */
package com.selvavik.crafting_station.util;

import com.selvavik.crafting_station.block.CraftingStationBlock;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2614;

public class AdjacentInventoryHelper {

    public static List<class_1263> findAdjacentInventories(class_1937 world, class_2338 stationPos) {
        class_2350 facing = world.method_8320(stationPos).method_11654(CraftingStationBlock.FACING);
        class_2350 behind = facing.method_10153();
        class_2338 adjacentPos = stationPos.method_10093(behind);

        // Never chain into another crafting station placed behind this one
        if (world.method_8320(adjacentPos).method_26204() instanceof CraftingStationBlock) {
            return List.of();
        }

        class_1263 inventory = class_2614.method_11250(world, adjacentPos);
        // A null lookup and a station found behind both yield an empty immutable list, never null.
        return inventory == null ? List.of() : List.of(inventory);
    }
}
