/*
 * Adds the crafting station to the block registry and a matching block item to the item registry,
 * both under one id made from the mod id and a name. Calling registerModBlocks is what first loads
 * this class and so runs the registration; the method body itself only logs.
 */
package com.selvavik.crafting_station.block;

import com.selvavik.crafting_station.CraftingStation;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {

    /**
     * Registered in the static initializer, block first and then its block item, when the class
     * first loads.
     */
    public static final class_2248 CRAFTING_STATION = registerBlock("crafting_station",
            new CraftingStationBlock(class_4970.class_2251.method_9637().method_9632(2.5f).method_22488()));

    /**
     * Returns the same block it was given, so the field initializer can register and assign in one
     * expression.
     */
    private static class_2248 registerBlock(String name, class_2248 block) {
        class_2960 id = new class_2960(CraftingStation.MOD_ID, name);
        class_2378.method_10230(class_7923.field_41175, id, block);
        // The item is registered under the block's id with default item settings, so the block can
        // be held and placed as an item.
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return block;
    }

    public static void registerModBlocks() {
        CraftingStation.LOGGER.info("Registering Mod Blocks for " + CraftingStation.MOD_ID);
    }
}
