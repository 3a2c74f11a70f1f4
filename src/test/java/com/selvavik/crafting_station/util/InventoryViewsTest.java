/*
 * Checks which neighbouring inventories a station picks up, how a composite inventory numbers the
 * slots of its parts, and how a scrolling window maps its cells into a slice of a backing
 * inventory. Each test builds its own Stations or Containers.
 */
package com.selvavik.crafting_station.util;

import static com.selvavik.crafting_station.Stations.stack;
import static example.ExampleHost.PLANK;
import static org.junit.jupiter.api.Assertions.*;

import com.selvavik.crafting_station.Stations;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2350;

import org.junit.jupiter.api.Test;

class InventoryViewsTest {
    @Test
    void onlyAnInventoryDirectlyBehindAndNoOtherStationCounts() {
        Stations stations = new Stations();
        for (class_2350 side : List.of(class_2350.field_11034, class_2350.field_11039, class_2350.field_11043)) {
            stations.place(class_2246.field_10034, stations.pos.method_10093(side));
        }
        // With chests on three sides and none behind, nothing counts.
        assertEquals(List.of(), AdjacentInventoryHelper.findAdjacentInventories(stations.world, stations.pos));
        stations.place(Stations.STATION, stations.behind);
        // A station behind does not count either.
        assertEquals(List.of(), AdjacentInventoryHelper.findAdjacentInventories(stations.world, stations.pos));
        class_1263 chest = stations.place(class_2246.field_10034, stations.behind);
        // A chest behind is the only result, even with the side chests still there.
        assertEquals(List.of(chest), AdjacentInventoryHelper.findAdjacentInventories(stations.world, stations.pos));
    }

    @Test
    void compositeMapsBaseFirstThenEachNeighbourInOrder() {
        class_1263 base = new Stations.Container(9);
        class_1263 first = new Stations.Container(27);
        class_1263 second = new Stations.Container(5);
        CompositeInventory composite = new CompositeInventory(base, List.of(first, second));
        assertEquals(41, composite.method_5439());
        // Rows are {composite slot, part, part slot}: base holds 0..8, first 9..35 and second
        // 36..40, so slot 40 is second's slot 40 - 36 = 4.
        int[][] expected = {{8, 0, 8}, {9, 1, 0}, {35, 1, 26}, {36, 2, 0}, {40, 2, 4}};
        List<class_1263> parts = List.of(base, first, second);
        for (int[] slot : expected) {
            class_1799 stack = stack(PLANK, slot[0]);
            composite.method_5447(slot[0], stack);
            assertSame(stack, parts.get(slot[1]).method_5438(slot[2]), "slot " + slot[0]);
            assertSame(stack, composite.method_5438(slot[0]));
        }

        // Kept to show that writes at 41 and -1 land nowhere: they neither spill into slot 4 nor
        // wrap onto base slot 0.
        class_1799 last = second.method_5438(4);
        composite.method_5447(41, stack(PLANK, 1));
        composite.method_5447(-1, stack(PLANK, 1));
        assertSame(last, second.method_5438(4));
        assertTrue(base.method_5438(0).method_7960());
        // Out-of-range reads and both removal calls give the shared empty stack.
        assertSame(class_1799.field_8037, composite.method_5438(41));
        assertSame(class_1799.field_8037, composite.method_5434(-1, 1));
        assertSame(class_1799.field_8037, composite.method_5441(41));
    }

    @Test
    void viewMapsWindowCellsIntoItsSliceAtTheRowOffset() {
        class_1263 backing = new Stations.Container(27);
        // Slice 2..21 (20 slots) in 3 columns: 7 rows, 3 of them in the window.
        ScrollableInventoryView view = new ScrollableInventoryView(backing, 2, 20, 9, 3);
        // Seven rows less three visible rows give offsets 0..4, and setting an offset clamps it
        // into that range.
        assertEquals(4, view.getMaxRowOffset());
        view.setRowOffset(9);
        assertEquals(4, view.getRowOffset());
        view.setRowOffset(-1);
        assertEquals(0, view.getRowOffset());

        view.setRowOffset(2);
        class_1799 stack = stack(PLANK, 1);
        // Cell 4 at offset 2 is slice index 2 * 3 + 4 = 10, which is backing slot 12.
        view.method_5447(4, stack);
        assertSame(stack, backing.method_5438(2 + 2 * 3 + 4));

        view.setRowOffset(4);
        // At offset 4 the window starts at slice index 12, leaving 8 cells; cell 8 would be
        // backing slot 22, past the slice, so that write is dropped.
        assertEquals(8, view.getSlotsInSlice());
        assertTrue(view.isWithinSlice(7));
        assertFalse(view.isWithinSlice(8));
        view.method_5447(8, stack(PLANK, 2));
        assertTrue(backing.method_5438(22).method_7960());

        for (int slot = 0; slot < 27; slot++) {
            backing.method_5447(slot, stack(PLANK, 1));
        }
        // Scrolled to row 4, clearing still empties slot 2 in row 0, so it covers the whole slice
        // 2..21 and nothing beyond it.
        view.method_5448();
        assertFalse(backing.method_5438(1).method_7960());
        assertTrue(backing.method_5438(2).method_7960());
        assertTrue(backing.method_5438(21).method_7960());
        assertFalse(backing.method_5438(22).method_7960());
    }
}
