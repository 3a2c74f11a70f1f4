/*
 * Checks the handler's layout and transfer rules against neighbours of chosen sizes: panel
 * geometry from the slot count, where shift-click sends stacks, and how the bar and the wheel
 * clamp the row offset. openWith places a Stations.Container of the given size behind the station
 * and opens it. Every check then reads the handler the server gave the player.
 */
package com.selvavik.crafting_station.screen;

import static com.selvavik.crafting_station.Stations.stack;
import static example.ExampleHost.PLANK;
import static example.ExampleHost.STICK;
import static org.junit.jupiter.api.Assertions.*;

import com.selvavik.crafting_station.Stations;

import net.minecraft.class_1263;
import net.minecraft.class_1661;
import net.minecraft.class_1713;

import org.junit.jupiter.api.Test;

class HandlerRulesTest {
    /**
     * A size of 0 places no neighbour at all, rather than an empty Container.
     */
    private static Stations openWith(int neighbourSize) {
        Stations stations = new Stations();
        if (neighbourSize > 0) {
            stations.place(new Stations.Container(neighbourSize), stations.behind);
        }
        stations.use();
        return stations;
    }

    private static void shiftClick(Stations stations, int slot) {
        stations.server().method_7593(slot, 0, class_1713.QUICK_MOVE, stations.player);
    }

    @Test
    void panelLayoutFollowsTheNeighbourSize() {
        Stations none = openWith(0);
        assertFalse(none.server().hasAdjacentInventories());
        assertEquals(0, none.server().getAdjacentPanelWidth());
        assertEquals(46, none.server().field_7761.size());
        assertFalse(none.server().method_7604(none.player, 0));

        // {slots, columns, rows, visible rows, width, top}
        int[][] layouts = {{5, 5, 1, 1, 7 + 90 + 7, 63}, {27, 9, 3, 3, 7 + 162 + 7, 45}, {100, 9, 12, 8, 7 + 162 + 14 + 7, 0}};
        for (int[] layout : layouts) {
            CraftingStationScreenHandler handler = openWith(layout[0]).server();
            assertEquals(layout[1], handler.getAdjacentInventoriesColumnCount(), "columns for " + layout[0]);
            assertEquals(layout[2], handler.getAdjacentInventoriesTotalRowCount(), "rows for " + layout[0]);
            assertEquals(layout[3], handler.getAdjacentInventoriesRowCount(), "visible rows for " + layout[0]);
            assertEquals(layout[4], handler.getAdjacentPanelWidth(), "width for " + layout[0]);
            assertEquals(layout[5], handler.getAdjacentPanelTop(), "top for " + layout[0]);
            // That is 46 fixed slots plus visible rows times columns, for example 46 + 8 * 9 =
            // 118.
            assertEquals(46 + layout[3] * layout[1], handler.field_7761.size());
        }
    }

    @Test
    void shiftClickWithoutPanelMovesResultGridAndInventoryParts() {
        Stations stations = new Stations();
        stations.entity().method_5447(0, stack(PLANK, 1));
        stations.entity().method_5447(1, stack(PLANK, 1));
        stations.use();
        class_1661 inventory = stations.player.inventory;
        shiftClick(stations, 0);
        assertEquals("4 example:stick", inventory.method_5438(8).toString());
        assertTrue(stations.entity().method_5442());

        inventory.method_5447(9, stack(PLANK, 5));
        // Handler slot 10 is inventory slot 9, and a shift-click sends its planks into the grid;
        // shift-clicking grid slot 1 sends them back.
        shiftClick(stations, 10);
        assertEquals("5 example:plank", stations.entity().method_5438(0).toString());
        shiftClick(stations, 1);
        assertEquals("5 example:plank", inventory.method_5438(9).toString());

        for (int slot = 1; slot < 10; slot++) {
            stations.entity().method_5447(slot - 1, stack(STICK, 64));
        }
        // With the grid full of sticks, the plank goes from inventory slot 9 to slot 0, which is
        // handler slot 37. Shift-clicking 37 returns it to slot 9.
        shiftClick(stations, 10);
        assertEquals("5 example:plank", inventory.method_5438(0).toString());
        shiftClick(stations, 37);
        assertEquals("5 example:plank", inventory.method_5438(9).toString());
    }

    @Test
    void shiftClickFallsBackToThePanelAndBetweenPanelSlots() {
        Stations stations = openWith(5);
        // Stations.Container is its own inventory, so the panel is read from the block.
        class_1263 panel = (class_1263) stations.world.method_8320(stations.behind).method_26204();
        class_1661 inventory = stations.player.inventory;
        panel.method_5447(0, stack(PLANK, 2));
        shiftClick(stations, 46);
        assertEquals("2 example:plank", stations.entity().method_5438(0).toString());

        for (int slot = 1; slot < 10; slot++) {
            stations.entity().method_5447(slot - 1, stack(STICK, 64));
        }
        panel.method_5447(0, stack(PLANK, 3));
        shiftClick(stations, 46);
        assertEquals("3 example:plank", inventory.method_5438(9).toString());

        for (int slot = 0; slot < 36; slot++) {
            inventory.method_5447(slot, stack(STICK, 64));
        }
        inventory.method_5447(9, stack(PLANK, 6));
        // With the grid and the inventory full, the plank from inventory slot 9 falls back to
        // panel slot 0.
        shiftClick(stations, 10);
        assertEquals("6 example:plank", panel.method_5438(0).toString());
        inventory.method_5447(9, stack(STICK, 64));
        panel.method_5447(2, stack(STICK, 64));
        // With nowhere else to go, panel slot 2 moves into the empty panel slot 1 and then back
        // from 1 to 2. Grid slot 0 then empties into panel slot 1.
        shiftClick(stations, 48);
        assertEquals("64 example:stick", panel.method_5438(1).toString());
        shiftClick(stations, 47);
        assertEquals("64 example:stick", panel.method_5438(2).toString());
        shiftClick(stations, 1);
        assertEquals("64 example:stick", panel.method_5438(1).toString());
        assertTrue(stations.entity().method_5438(0).method_7960());
    }

    @Test
    void barAndWheelSnapToWholeRowsAndStopAtBothEnds() {
        Stations stations = openWith(100);
        CraftingStationScreen screen = stations.screen();
        // The track: x 200..212, y 54..196; the handle is 94 high, so it travels 48.
        assertTrue(screen.method_25401(0, 0, 1));
        assertEquals(0, stations.client().getRowOffset());
        // 47 is half the 94 px handle. 0.4 of the 48 px travel is 1.6 of the 4 rows, and the
        // expected offset is 2.
        assertTrue(screen.method_25402(205, 54 + 47 + 0.4 * 48, 0));
        assertEquals(2, stations.client().getRowOffset());
        assertEquals(2, stations.server().getRowOffset());
        assertTrue(screen.method_25403(205, 500, 0, 0, 0));
        assertEquals(4, stations.server().getRowOffset());
        assertTrue(screen.method_25401(0, 0, -3));
        assertEquals(4, stations.client().getRowOffset());
        assertTrue(screen.method_25403(205, 0, 0, 0, 0));
        assertEquals(0, stations.server().getRowOffset());

        // After release, drags return false, a click off the track at 100,100 returns false, and
        // the offset stays 0.
        screen.method_25406(205, 0, 0);
        assertFalse(screen.method_25403(205, 500, 0, 0, 0));
        assertFalse(screen.method_25402(100, 100, 0));
        assertEquals(0, stations.server().getRowOffset());
    }
}
