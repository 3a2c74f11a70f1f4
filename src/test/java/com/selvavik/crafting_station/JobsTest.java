/*
 * Exercises each job of the mod end to end through the Stations fixture: registration, placement
 * and shape, opening beside a neighbour, crafting, shift-click, scrolling, handler validity,
 * breaking and drawing. Each test builds its own Stations, so it starts from a new server world,
 * player and placed station, while the registrations made when Stations loads are shared by every
 * test. Server state is read through the player's open handler or the world, and client state
 * through the client's player and screen. Many checks therefore compare both sides after a single
 * server call.
 */
package com.selvavik.crafting_station;

import static com.selvavik.crafting_station.Stations.STATION;
import static com.selvavik.crafting_station.Stations.stack;
import static example.ExampleHost.PLANK;
import static example.ExampleHost.STICK;
import static org.junit.jupiter.api.Assertions.*;

import com.selvavik.crafting_station.block.CraftingStationBlock;
import com.selvavik.crafting_station.block.entity.CraftingStationBlockEntity;
import com.selvavik.crafting_station.block.entity.ModBlockEntities;
import com.selvavik.crafting_station.screen.CraftingStationScreen;
import com.selvavik.crafting_station.screen.CraftingStationScreenHandler;
import com.selvavik.crafting_station.screen.ModScreenHandlers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1269;
import net.minecraft.class_1278;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_2614;
import net.minecraft.class_2653;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/** One test a job of the mod, each started where the host starts it. */
class JobsTest {
    private static final class_2350 NORTH = class_2350.field_11043;
    private static final class_2350 EAST = class_2350.field_11034;
    private static final class_2350 WEST = class_2350.field_11039;

    @Test
    void loadRegistersEverythingUnderTheModIdAndBindsTheScreen() {
        assertInstanceOf(CraftingStationBlock.class, STATION);
        // The block item shares the block's ID, because registerBlock in ModBlocks registers both
        // under one ID.
        assertInstanceOf(class_1747.class, class_7923.field_41178.method_10223(Stations.ID));
        assertSame(ModBlockEntities.CRAFTING_STATION, class_7923.field_41181.method_10223(Stations.ID));
        assertSame(ModScreenHandlers.CRAFTING_STATION_SCREEN_HANDLER, class_7923.field_41187.method_10223(Stations.ID));
        Stations stations = new Stations();
        // Using the station on the server is enough to put a CraftingStationScreen on the client.
        stations.use();
        assertInstanceOf(CraftingStationScreen.class, stations.client.field_1755);
    }

    @Test
    void placeFacesThePlayerRotatesMirrorsAndHasTheTableOutline() {
        class_2680 state = STATION.method_9605(new class_1750(WEST));
        assertEquals(EAST, state.method_11654(CraftingStationBlock.FACING));
        // Rotating with field_11463 turns east into field_11035, and mirroring with field_11301
        // turns it west. Mirroring with field_11300 leaves an east-facing state unchanged.
        assertEquals(class_2350.field_11035, state.method_26186(class_2470.field_11463).method_11654(CraftingStationBlock.FACING));
        assertEquals(WEST, STATION.method_9569(state, class_2415.field_11301).method_11654(CraftingStationBlock.FACING));
        assertEquals(state, STATION.method_9569(state, class_2415.field_11300));
        assertEquals(class_2464.field_11458, STATION.method_9604(state));
        // The outline is taken with a null world, position and context, so it can depend on the
        // state alone.
        List<double[]> boxes = STATION.method_9530(state, null, null, null).boxes();
        assertArrayEquals(new double[]{0, 0.75, 0, 1, 1, 1}, boxes.get(0));
        assertEquals(5, boxes.size());
        // Each of the other four boxes measures 0.25 by 0.75 by 0.25, taken as maximum minus
        // minimum on each axis.
        for (double[] leg : boxes.subList(1, 5)) {
            assertArrayEquals(new double[]{0.25, 0.75, 0.25}, new double[]{leg[3] - leg[0], leg[4] - leg[1], leg[5] - leg[2]});
        }
    }

    @Test
    void openShowsTheChestBehindOnServerAndClientAlike() {
        Stations stations = new Stations();
        class_1263 chest = stations.place(class_2246.field_10034, stations.behind);
        chest.method_5447(3, stack(PLANK, 5));
        assertEquals(class_1269.field_21466, stations.use());
        // That is 46 fixed slots plus one per chest slot, on both sides, even though the chest
        // exists only in the server world.
        assertEquals(46 + 27, stations.server().field_7761.size());
        assertEquals(46 + 27, stations.client().field_7761.size());
        // assertSame shows that panel slot 46 + 3 hands out the very stack object held in chest
        // slot 3.
        assertSame(chest.method_5438(3), stations.server().field_7761.get(46 + 3).method_7677());
        // The client world has no chest, yet the client handler reports the chest's name.
        assertEquals(class_2246.field_10034.method_9518(), stations.client().getAdjacentInventoriesName());
        CraftingStationScreen screen = stations.screen();
        assertEquals(class_2561.method_43471("block.crafting_station.crafting_station"), screen.field_22785);
        assertEquals(176 + 176, screen.field_2792);

        // The same call on the client world with the client player returns field_5812 instead of
        // the server's field_21466.
        class_1269 onClient = STATION.method_9534(stations.state(), stations.client.field_1724.method_37908(),
                stations.pos, stations.client.field_1724, null, null);
        assertEquals(class_1269.field_5812, onClient);
    }

    @Test
    void craftShowsTheResultUsesTheGridAndKeepsItInTheStation() {
        Stations stations = new Stations();
        stations.use();
        CraftingStationScreenHandler handler = stations.server();
        // Handler slots 1 to 9 are the grid, with handler slot n holding entity slot n - 1; one
        // plank goes into each of slots 1 and 2.
        for (int slot = 1; slot <= 2; slot++) {
            handler.setCursorStack(stack(PLANK, 1));
            handler.method_7593(slot, 0, class_1713.PICKUP, stations.player);
        }
        assertEquals("4 example:stick", handler.field_7761.get(0).method_7677().toString());
        // The last packet sent to the player must be the class_2653 for result slot 0, so the
        // server pushes the new result itself.
        class_2653 update = (class_2653) stations.player.field_13987.sent.get(stations.player.field_13987.sent.size() - 1);
        assertEquals(0, update.slot());
        assertEquals("4 example:stick", update.stack().toString());
        assertEquals(1, stations.entity().method_5438(1).method_7947());

        // Taking the result consumes both planks, which leaves the grid empty.
        handler.method_7593(0, 0, class_1713.PICKUP, stations.player);
        assertEquals("4 example:stick", handler.getCursorStack().toString());
        assertTrue(stations.entity().method_5442());

        // The stack is written straight into the block entity and the station is reopened. Handler
        // slot 5 then shows entity slot 4, so the grid lives in the station rather than in the
        // handler.
        stations.entity().method_5447(4, stack(PLANK, 3));
        stations.use();
        assertEquals(3, stations.server().field_7761.get(5).method_7677().method_7947());

        // A second player opens the same station. A click in its own inventory range must not
        // clear or overwrite the plank the first player put in entity slot 0.
        class_3222 other = new class_3222(stations.world);
        STATION.method_9534(stations.state(), stations.world, stations.pos, other, null, null);
        stations.server().setCursorStack(stack(PLANK, 1));
        stations.server().method_7593(1, 0, class_1713.PICKUP, stations.player);
        ((CraftingStationScreenHandler) other.field_7512).method_7593(20, 0, class_1713.PICKUP, other);
        assertEquals("1 example:plank", stations.entity().method_5438(0).toString());
    }

    @Test
    void shiftClickPagesThroughPanelRowsOutOfViewAndKeepsTheScroll() {
        Stations stations = new Stations();
        // The container's first 72 slots and the whole player inventory are full of sticks, so the
        // plank's first free slot is container slot 72.
        class_1263 container = stations.place(new Stations.Container(100), stations.behind);
        for (int slot = 0; slot < 72; slot++) {
            container.method_5447(slot, stack(STICK, 64));
        }
        for (int slot = 0; slot < 36; slot++) {
            stations.player.inventory.method_5447(slot, stack(STICK, 64));
        }
        stations.entity().method_5447(0, stack(PLANK, 1));
        stations.use();
        // At offset 2 the visible rows are 2 to 9, slots 18 to 89. The plank reaches slot 72 and
        // the offset is still 2 afterwards.
        stations.server().setRowOffset(2);
        stations.server().method_7593(1, 0, class_1713.QUICK_MOVE, stations.player);
        assertEquals("1 example:plank", container.method_5438(72).toString());
        assertEquals(2, stations.server().getRowOffset());
        assertTrue(stations.entity().method_5438(0).method_7960());
    }

    @Test
    void scrollMovesTheClientAndTheServerFollows() {
        Stations stations = new Stations();
        stations.place(new Stations.Container(100), stations.behind);
        stations.use();
        CraftingStationScreen screen = stations.screen();
        // 100 slots make 12 rows of 9 with 8 visible, so the offset runs from 0 to 4.
        assertEquals(4, stations.client().getMaxRowOffset());

        assertTrue(screen.method_25401(0, 0, -1));
        assertEquals(1, stations.client().getRowOffset());
        assertEquals(1, stations.server().getRowOffset());
        // The track starts at x 200 and y 54 and is 142 high on the 427x240 client.
        assertTrue(screen.method_25402(205, 195, 0));
        assertEquals(4, stations.client().getRowOffset());
        assertEquals(4, stations.server().getRowOffset());

        // Button values 5 and -1 lie outside 0 to 4 and are refused.
        assertFalse(stations.server().method_7604(stations.player, 5));
        assertFalse(stations.server().method_7604(stations.player, -1));
        // At offset 4, visible slot 71 stands for container slot 4 * 9 + 71 = 107, past the last
        // slot 99, so it is disabled and refuses stacks. Visible slot 63 maps to 99 and stays
        // enabled.
        class_1735 pastTheEnd = stations.server().field_7761.get(46 + 71);
        assertFalse(pastTheEnd.method_7682());
        assertFalse(pastTheEnd.method_7680(stack(PLANK, 1)));
        assertTrue(stations.server().field_7761.get(46 + 63).method_7682());
    }

    @Test
    void serverHandlerTurnsInvalidWhenTheStationOrTheNeighbourChanges() {
        Stations stations = new Stations();
        stations.place(class_2246.field_10034, stations.behind);
        stations.use();
        assertTrue(stations.server().method_7597(stations.player));
        // Replacing the chest with field_10124, and then with a 54-slot Container, both leave the
        // server handler invalid, while the client handler stays valid.
        stations.place(class_2246.field_10124, stations.behind);
        assertFalse(stations.server().method_7597(stations.player));
        stations.place(new Stations.Container(27 * 2), stations.behind);
        assertFalse(stations.server().method_7597(stations.player));
        assertTrue(stations.client().method_7597(stations.client.field_1724));

        Stations gone = new Stations();
        gone.place(class_2246.field_10034, gone.behind);
        gone.use();
        gone.place(class_2246.field_10124, gone.pos);
        assertFalse(gone.server().method_7597(gone.player));
    }

    @Test
    void breakDropsTheGridRotationKeepsItAndRedstoneReachesIt() {
        Stations stations = new Stations();
        CraftingStationBlockEntity entity = stations.entity();
        for (int slot = 0; slot < 5; slot++) {
            entity.method_5447(slot, stack(PLANK, 64));
        }
        // The hopper lookup at the station's position returns the block entity itself, which
        // offers all 9 slots from above.
        class_1263 hopperView = class_2614.method_11250(stations.world, stations.pos);
        assertSame(entity, hopperView);
        assertEquals(9, ((class_1278) hopperView).method_5494(class_2350.field_11036).length);
        // Five of the nine slots holding 64 planks give a signal of 8.
        assertEquals(8, stations.state().method_26204().method_9572(stations.state(), stations.world, stations.pos));

        // Setting the rotated state keeps the same block entity and drops nothing, and the facing
        // becomes east.
        stations.world.method_8501(stations.pos, stations.state().method_26186(class_2470.field_11463));
        assertSame(entity, stations.entity());
        assertEquals(EAST, stations.state().method_11654(CraftingStationBlock.FACING));
        assertTrue(stations.world.entities.isEmpty());

        // Replacing the block with field_10124 drops one item entity per filled slot, 5 here, and
        // removes the block entity.
        stations.place(class_2246.field_10124, stations.pos);
        assertEquals(5, stations.world.entities.size());
        assertEquals("64 example:plank", stations.world.entities.get(0).stack().toString());
        assertNull(stations.world.method_8321(stations.pos));
    }

    @Test
    void drawShowsCraftingTexturePanelSlotsAndScrollbar() {
        Stations stations = new Stations();
        stations.place(new Stations.Container(100), stations.behind);
        stations.use();
        class_332 top = new class_332();
        stations.screen().method_25394(top, 0, 0, 0);
        // 366 px wide on 427: the panel starts at x 30, the crafting part at 30 + 190; both at y 37.
        assertTrue(top.calls.contains("method_25302 [minecraft:textures/gui/container/crafting_table.png, 220, 37, 0, 0, 176, 166]"));
        assertTrue(top.calls.contains("method_51439 [Adjacent Inventories, 38, 43, 4210752, false]"));
        // At offset 0 all 8 visible rows of 9 draw full slot backgrounds.
        assertEquals(72, count(top, ", 7, 17, 18, 18]"));
        assertEquals(0, count(top, ", 7, 4, 18, 9]"));
        assertTrue(top.calls.contains("method_25294 [200, 54, 212, 196, " + 0xFF8B8B8B + "]"));
        String handleCap = "method_25302 [minecraft:textures/gui/container/creative_inventory/tabs.png, 200, %d, 232, 0, 12, 7]";
        assertTrue(top.calls.contains(String.format(handleCap, 54)));

        stations.screen().method_25402(205, 195, 0);
        class_332 bottom = new class_332();
        stations.screen().method_25394(bottom, 0, 0, 0);
        // At offset 4 the rows cover container slots 36 to 107, of which only 36 to 99 exist,
        // giving 64 full backgrounds.
        assertEquals(64, count(bottom, ", 7, 17, 18, 18]"));
        assertEquals(2 * 8, count(bottom, ", 7, 4, 18, 9]"));
        // The handle is 142 * 8 / 12 = 94 high and travels 142 - 94 = 48.
        assertTrue(bottom.calls.contains(String.format(handleCap, 54 + 48)));

        var resized = new CraftingStationScreen(stations.client(), stations.client.field_1724.inventory, stations.screen().field_22785) {
            int[] labels() {
                return new int[]{field_25267, field_25268, field_25269, field_25270};
            }
        };
        // Calling method_25423 twice at different sizes must shift the labels by the 190-wide
        // panel once, not twice.
        resized.method_25423(stations.client, 427, 240);
        resized.method_25423(stations.client, 500, 300);
        // The title is centred over the crafting part: (176 - 96) / 2 + 190.
        assertArrayEquals(new int[]{230, 6, 8 + 190, 72}, resized.labels());
    }

    @Test
    void layoutMismatchIsLoggedAndStillApplied() {
        Stations stations = new Stations();
        stations.use();
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(log, true));
        try {
            // One stack arrives for a 46-slot screen. The mismatch is logged to the captured
            // stderr, yet slot 0 still takes the stack.
            stations.client().method_7610(3, List.of(stack(STICK, 2)), class_1799.field_8037);
        } finally {
            // Restored in finally so that a throwing call cannot leave later tests writing into
            // the buffer.
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Slot layout mismatch: the server sent 1 slots, this screen built 46."), log::toString);
        assertEquals("2 example:stick", stations.client().field_7761.get(0).method_7677().toString());
    }

    private static long count(class_332 context, String ending) {
        // Counts the draws from the generic_54 texture whose argument text ends with the given
        // string.
        return context.calls.stream().filter(call -> call.startsWith("method_25302 [minecraft:textures/gui/container/generic_54") && call.endsWith(ending)).count();
    }
}
