/*
 * Mod entry point: on initialization it loads the block, block entity and screen handler
 * registration classes in that order, then logs that the mod is ready.
 */
package com.selvavik.crafting_station;

import com.selvavik.crafting_station.block.ModBlocks;
import com.selvavik.crafting_station.block.entity.ModBlockEntities;
import com.selvavik.crafting_station.screen.ModScreenHandlers;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CraftingStation implements ModInitializer {
	
	public static final String MOD_ID = "crafting_station";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModBlocks.registerModBlocks();
		// The method only logs; calling it loads ModBlockEntities, whose static field does the
		// registration.
		ModBlockEntities.registerBlockEntities();
		ModScreenHandlers.registerScreenHandlers();
		
		LOGGER.info("Crafting Station mod initialized!");
	}
}
