/*
 * Round-trips the grid through NBT: slots 0 and 8 of a placed station's block entity are written
 * to a fresh compound and loaded into a new block entity at the same position. Both stacks must
 * come back.
 */
package com.selvavik.crafting_station.block.entity;

import static com.selvavik.crafting_station.Stations.stack;
import static example.ExampleHost.PLANK;
import static example.ExampleHost.STICK;
import static org.junit.jupiter.api.Assertions.*;

import com.selvavik.crafting_station.Stations;

import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;

class CraftingStationBlockEntityTest {
    @Test
    void nbtKeepsTheNineStacks() {
        Stations stations = new Stations();
        stations.entity().method_5447(0, stack(PLANK, 3));
        stations.entity().method_5447(8, stack(STICK, 2));
        class_2487 nbt = new class_2487();
        stations.entity().method_11007(nbt);

        CraftingStationBlockEntity loaded = new CraftingStationBlockEntity(stations.pos, stations.state());
        loaded.method_11014(nbt);
        assertEquals("3 example:plank", loaded.method_5438(0).toString());
        assertEquals("2 example:stick", loaded.method_5438(8).toString());
        // Slot 4 was never set, so after loading it must still read as empty.
        assertTrue(loaded.method_5438(4).method_7960());
    }
}
