/*
 * Client entry point that pairs CRAFTING_STATION_SCREEN_HANDLER with CraftingStationScreen::new,
 * so a handler of that type opened on the client is shown with that screen.
 */
package com.selvavik.crafting_station;

import com.selvavik.crafting_station.screen.CraftingStationScreen;
import com.selvavik.crafting_station.screen.ModScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class CraftingStationClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		class_3929.method_17542(ModScreenHandlers.CRAFTING_STATION_SCREEN_HANDLER, CraftingStationScreen::new);
	}
}
