/*
 * Builds one slot list for a crafting screen, in order: a result slot, nine grid slots, 36 player
 * slots, then a scrolling window over the slots of neighbouring inventories. The server
 * constructor copies the grid from the base inventory and counts the slots of each neighbour. The
 * client constructor reads those counts and names from the opening buffer. Both then call
 * updateAdjacentInventoryLayout before adding any slot, so both sides get the same layout. Clicks
 * reload the grid from the base inventory and save it back afterwards, and only the server
 * computes and sends the recipe result. Shift-clicks move stacks between the grid, the player
 * slots and the window, which is scrolled through one window at a time.
 */
package com.selvavik.crafting_station.screen;

import com.selvavik.crafting_station.CraftingStation;
import com.selvavik.crafting_station.util.AdjacentInventoryHelper;
import com.selvavik.crafting_station.util.CompositeInventory;
import com.selvavik.crafting_station.util.ScrollableInventoryView;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1715;
import net.minecraft.class_1731;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2653;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_3914;
import net.minecraft.class_3955;
import net.minecraft.class_3956;

public class CraftingStationScreenHandler extends class_1703 {
    // Constants for slot positions and dimensions
    private static final int MAX_COLUMNS = 9;
    /**
     * The panel shows at most this many rows, and more rows make it scrollable.
     */
    private static final int MAX_VISIBLE_ROWS = 8;
    /**
     * Added to the panel width only when the panel scrolls.
     */
    private static final int SCROLLBAR_WIDTH = 14;
    private static final int PANEL_BORDER = 7;
    private static final int PANEL_HEADER_HEIGHT = 16;
    private static final int PANEL_FOOTER_HEIGHT = 6;
    /**
     * The panel is centred against this height. The basic slots would shift down by half of any
     * excess height.
     */
    private static final int BASE_SCREEN_HEIGHT = 166;
    
    // Slot indices for basic inventory
    private static final int RESULT_SLOT = 0;
    /**
     * All ranges are half-open: grid 1 to 9, main inventory 10 to 36, hotbar 37 to 45, and
     * adjacent slots from 46 to the end of the slot list. They hold only because setupBasicSlots
     * adds slots in exactly this order before any adjacent slot.
     */
    private static final int GRID_START = 1;
    private static final int GRID_END = 10;
    private static final int PLAYER_MAIN_START = 10;
    private static final int HOTBAR_START = 37;
    private static final int PLAYER_END = 46;
    private static final int ADJACENT_START = 46;
    
    // Main inventory that stores the crafting grid
    private final class_1263 inventory;
    /**
     * On the client this is field_17304 and inventory is null, so code that needs the block or the
     * backing inventory checks for that first.
     */
    private final class_3914 context;
    private final class_1657 player;
    
    // 3x3 crafting grid and result slot
    private final class_1715 craftingInventory = new class_1715(this, 3, 3);
    private final class_1731 resultInventory = new class_1731();
    
    private final class_1937 world;

    // State tracking
    private boolean hasAdjacentInventories = false;
    /**
     * Holds one size for each neighbouring inventory, in the order they were found, and is empty
     * when there are none. Its sum sets the layout, and method_7597 compares it with the live
     * neighbours.
     */
    private int[] slotCounts = new int[0];

    // Adjacent inventory tracking
    private class_2561 inventoryName;
    /**
     * adjacentSlotCount is the sum of slotCounts. adjacentRows counts every row, and
     * adjacentVisibleRows counts the rows actually drawn.
     */
    private int adjacentSlotCount = 0;
    private int adjacentColumns = 0;
    private int adjacentRows = 0;
    private int adjacentVisibleRows = 0;
    private ScrollableInventoryView adjacentView;

    public class_2561 getAdjacentInventoriesName() {
        return inventoryName;
    }

    public int getAdjacentInventoriesSlotCount() {
        return adjacentSlotCount;
    }
    
    public int getAdjacentInventoriesColumnCount() {
        return adjacentColumns;
    }
    
    public int getAdjacentInventoriesRowCount() {
        return adjacentVisibleRows;
    }
    
    public int getAdjacentInventoriesTotalRowCount() {
        return adjacentRows;
    }
    
    /**
     * Example: 27 slots give 9 columns and 3 rows with no scrolling, so the width is 7 + 162 + 7 =
     * 176. 90 slots give 10 rows with 8 visible, which adds 14 for a width of 190.
     */
    public int getAdjacentPanelWidth() {
        if (!hasAdjacentInventories) return 0;
        return PANEL_BORDER + adjacentColumns * 18 + 
               (isAdjacentPanelScrollable() ? SCROLLBAR_WIDTH : 0) + 
               PANEL_BORDER;
    }
    
    /**
     * With the maximum of 8 visible rows this is 16 + 144 + 6 = 166, which equals
     * BASE_SCREEN_HEIGHT. The vertical offset in setupBasicSlots is therefore 0 for every layout.
     */
    public int getAdjacentPanelHeight() {
        if (!hasAdjacentInventories) return 0;
        return PANEL_HEADER_HEIGHT + adjacentVisibleRows * 18 + PANEL_FOOTER_HEIGHT;
    }
    
    /**
     * Example: 3 visible rows give a height of 76, so the top is (166 - 76) / 2 = 45.
     */
    public int getAdjacentPanelTop() {
        return Math.max(0, (BASE_SCREEN_HEIGHT - getAdjacentPanelHeight()) / 2);
    }
    
    public boolean isAdjacentPanelScrollable() {
        return adjacentRows > adjacentVisibleRows;
    }
    
    /**
     * Until setupAdjacentInventorySlots creates the view, and always when there are no neighbours,
     * these report 0 and setRowOffset does nothing.
     */
    public int getMaxRowOffset() {
        return adjacentView == null ? 0 : adjacentView.getMaxRowOffset();
    }
    
    public int getRowOffset() {
        return adjacentView == null ? 0 : adjacentView.getRowOffset();
    }
    
    public int getSlotsInView() {
        return adjacentView == null ? 0 : adjacentView.getSlotsInSlice();
    }
    
    public void setRowOffset(int rowOffset) {
        if (adjacentView != null) {
            adjacentView.setRowOffset(rowOffset);
        }
    }

    /**
     * The button id is the requested row offset. Ids outside 0 to getMaxRowOffset are refused.
     * After a valid change, method_7623 is called so the slots, which now show other cells, are
     * synced.
     */
    @Override
    public boolean method_7604(class_1657 player, int id) {
        if (adjacentView == null || id < 0 || id > getMaxRowOffset()) {
            return false;
        }
        adjacentView.setRowOffset(id);
        this.method_7623();
        return true;
    }
    
    /**
     * Example: counts {27, 9} give a total of 36, 9 columns, 4 rows, all of them visible. A total
     * of 3 gives 3 columns and 1 row. A total of 0 gives 1 column, 0 rows and no panel.
     */
    private void updateAdjacentInventoryLayout() {
        int total = 0;
        for (int slots : slotCounts) total += slots;
        adjacentSlotCount = total;
        // Math.max(1, total) keeps the divisor in the next line above zero when there are no
        // adjacent slots.
        adjacentColumns = Math.min(MAX_COLUMNS, Math.max(1, total));
        adjacentRows = class_3532.method_38788(total, adjacentColumns);
        adjacentVisibleRows = Math.min(adjacentRows, MAX_VISIBLE_ROWS);
        hasAdjacentInventories = total > 0;
    }

    public boolean hasAdjacentInventories() {
        return hasAdjacentInventories;
    }

    // Client-side constructor
    public CraftingStationScreenHandler(int syncId, class_1661 playerInventory, class_2540 buf) {
        // Fields are read by position, so the order must match how the buffer was written: a
        // count, then one slot count and one name for each neighbour. The first non-empty name
        // becomes the panel title. If every name is empty, the translation key below is used
        // instead.
        super(ModScreenHandlers.CRAFTING_STATION_SCREEN_HANDLER, syncId);
        // With inventory null, method_7593 and method_7597 skip their base-inventory work, and the
        // adjacent slots are backed by a DummyInventory.
        this.inventory = null;
        this.context = class_3914.field_17304;
        this.player = playerInventory.field_7546;
        this.world = playerInventory.field_7546.method_37908();
        
        // Skip the block position, then read adjacent inventory data from buffer
        buf.method_10811();
        int adjacentCount = buf.readInt();
        
        slotCounts = new int[adjacentCount];
        inventoryName = null;
        
        for (int i = 0; i < adjacentCount; i++) {
            slotCounts[i] = buf.readInt();
            class_2561 name = buf.method_10808();
            if (inventoryName == null && !name.equals(class_2561.method_43473())) {
                inventoryName = name;
            }
        }
        
        if (inventoryName == null) {
            inventoryName = class_2561.method_43471("block.crafting_station.adjacent_inventories");
        }
        
        // The layout must be known before any slot is added, because every slot position depends
        // on the panel width.
        updateAdjacentInventoryLayout();
        
        // Setup slots
        setupBasicSlots(playerInventory);
        if (hasAdjacentInventories) {
            setupAdjacentInventorySlots();
        }
        
        updateResult();
    }

    // Server-side constructor
    public CraftingStationScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3914 context) {
        // Only a CompositeInventory yields neighbour counts. Any other inventory leaves slotCounts
        // empty, so no adjacent panel is built.
        super(ModScreenHandlers.CRAFTING_STATION_SCREEN_HANDLER, syncId);
        this.inventory = inventory;
        this.context = context;
        this.player = playerInventory.field_7546;
        this.world = playerInventory.field_7546.method_37908();
        
        // Extract adjacent inventory info if using composite inventory
        if (inventory instanceof CompositeInventory compositeInventory) {
            List<class_1263> adjacentInventories = compositeInventory.getAdjacentInventories();
            
            slotCounts = new int[adjacentInventories.size()];
            for (int i = 0; i < adjacentInventories.size(); i++) {
                slotCounts[i] = adjacentInventories.get(i).method_5439();
            }
        }
        
        updateAdjacentInventoryLayout();
        
        // Initialize crafting grid from base inventory
        if (inventory != null) {
            // Only the base part is copied, and at most 9 cells, so the adjacent slots that follow
            // it in the composite never reach the grid.
            if (inventory instanceof CompositeInventory) {
                class_1263 baseInventory = ((CompositeInventory) inventory).getBaseInventory();
                for (int i = 0; i < Math.min(baseInventory.method_5439(), craftingInventory.method_5439()); i++) {
                    craftingInventory.method_5447(i, baseInventory.method_5438(i));
                }
            } else {
                for (int i = 0; i < Math.min(inventory.method_5439(), craftingInventory.method_5439()); i++) {
                    craftingInventory.method_5447(i, inventory.method_5438(i));
                }
            }
        }
        
        // Setup slots
        setupBasicSlots(playerInventory);
        if (hasAdjacentInventories) {
            setupAdjacentInventorySlots();
        }
        
        updateResult();
    }

    /**
     * Every basic slot shifts right by the panel width so the panel sits on the left. With a width
     * of 176, for example, the result slot lands at x 300.
     */
    private void setupBasicSlots(class_1661 playerInventory) {
        int adjacentOffsetX = getAdjacentPanelWidth();
        int adjacentOffsetY = Math.max(0, (getAdjacentPanelHeight() - BASE_SCREEN_HEIGHT) / 2);
        
        // Result slot
        this.method_7621(new class_1734(playerInventory.field_7546, craftingInventory, resultInventory, 
                RESULT_SLOT, adjacentOffsetX + 124, adjacentOffsetY + 35));
        
        // Crafting grid slots
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 3; ++j) {
                this.method_7621(new GridSlot(craftingInventory, j + i * 3, 
                        adjacentOffsetX + 30 + j * 18, adjacentOffsetY + 17 + i * 18));
            }
        }
        
        // Player inventory
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // The three rows map to player inventory indices 9 to 35, and the hotbar below
                // uses 0 to 8.
                this.method_7621(new class_1735(playerInventory, j + i * 9 + 9, 
                        adjacentOffsetX + 8 + j * 18, adjacentOffsetY + 84 + i * 18));
            }
        }
        
        // Hotbar
        for (int i = 0; i < 9; ++i) {
            this.method_7621(new class_1735(playerInventory, i, 
                    adjacentOffsetX + 8 + i * 18, adjacentOffsetY + 142));
        }
    }

    /**
     * Only windowSize slots are made, not one per adjacent slot. Each shows whichever cell of the
     * slice the current row offset puts under it. On the server the view reads the composite
     * starting just after its base inventory. On the client it reads an empty DummyInventory of
     * the same total size, so indices line up. With 90 slots, for example, the window has 8 * 9 =
     * 72 slots, indices 46 to 117.
     */
    private void setupAdjacentInventorySlots() {
        int columns = Math.max(1, adjacentColumns);
        CompositeInventory composite = inventory instanceof CompositeInventory ? 
            (CompositeInventory) inventory : null;
        class_1263 backing = composite != null ? composite : new DummyInventory(adjacentSlotCount);
        int sliceStart = composite != null ? composite.getBaseInventory().method_5439() : 0;
        int windowSize = adjacentVisibleRows * columns;
        
        adjacentView = new ScrollableInventoryView(backing, sliceStart, adjacentSlotCount, windowSize, columns);
        int top = getAdjacentPanelTop();
        
        // Slots are placed from the left edge at x 8 plus 18 per column, starting 17 below the
        // panel top.
        for (int cell = 0; cell < windowSize; cell++) {
            this.method_7621(new AdjacentSlot(adjacentView, cell,
                    8 + (cell % columns) * 18, top + 17 + (cell / columns) * 18));
        }
    }

    /**
     * All three checks defer to isWithinSlice for this slot's cell. A cell that the view reports
     * as outside the slice is hidden, accepts nothing and gives nothing.
     */
    private static class AdjacentSlot extends class_1735 {
        private final ScrollableInventoryView view;

        AdjacentSlot(ScrollableInventoryView view, int index, int x, int y) {
            super(view, index, x, y);
            this.view = view;
        }

        @Override
        public boolean method_7682() {
            return view.isWithinSlice(this.method_34266());
        }
        
        @Override
        public boolean method_7680(class_1799 stack) {
            return view.isWithinSlice(this.method_34266());
        }
        
        @Override
        public boolean method_7674(class_1657 player) {
            return view.isWithinSlice(this.method_34266());
        }
    }

    /**
     * A list-backed inventory sized to the adjacent slot count, used when no composite exists. It
     * starts with every slot empty, and method_5431 does nothing.
     */
    private static class DummyInventory implements class_1263 {
        private final List<class_1799> items = new ArrayList<>();

        public DummyInventory(int size) {
            for (int i = 0; i < size; i++) {
                items.add(class_1799.field_8037);
            }
        }

        @Override
        public int method_5439() { return items.size(); }
        
        @Override
        public boolean method_5442() {
            for (class_1799 stack : items) {
                if (!stack.method_7960()) return false;
            }
            return true;
        }
        
        @Override
        public class_1799 method_5438(int slot) {
            // Out-of-range reads give the empty stack instead of throwing, and out-of-range writes
            // below are ignored.
            return slot >= 0 && slot < items.size() ? items.get(slot) : class_1799.field_8037;
        }
        
        @Override
        public class_1799 method_5434(int slot, int amount) {
            return class_1262.method_5430(items, slot, amount);
        }
        
        @Override
        public class_1799 method_5441(int slot) {
            return class_1262.method_5428(items, slot);
        }
        
        @Override
        public void method_5447(int slot, class_1799 stack) {
            if (slot >= 0 && slot < items.size()) {
                items.set(slot, stack);
            }
        }
        
        @Override
        public void method_5431() {}
        
        @Override
        public boolean method_5443(class_1657 player) { return true; }
        
        @Override
        public void method_5448() {
            for (int i = 0; i < items.size(); i++) {
                items.set(i, class_1799.field_8037);
            }
        }
    }

    /**
     * Runs only when field_9236 is false, so the client never computes a result itself. A matching
     * recipe yields output only if method_7665 on resultInventory accepts it for this player.
     * Otherwise, or with no match, the result slot is set empty. The change is sent at once as
     * slot 0 with the revision from method_37422.
     */
    private void updateResult() {
        if (!this.world.field_9236) {
            class_3222 serverPlayerEntity = (class_3222)this.player;
            class_1799 itemStack = class_1799.field_8037;
            Optional<class_3955> optional = this.world.method_8503().method_3772()
                    .method_8132(class_3956.field_17545, this.craftingInventory, this.world);
            
            if (optional.isPresent()) {
                class_3955 craftingRecipe = optional.get();
                if (this.resultInventory.method_7665(this.world, serverPlayerEntity, craftingRecipe)) {
                    itemStack = craftingRecipe.method_8116(this.craftingInventory, this.world.method_30349());
                }
            }
            
            this.resultInventory.method_5447(RESULT_SLOT, itemStack);
            serverPlayerEntity.field_13987.method_14364(new class_2653(this.field_7763, 
                    this.method_37422(), RESULT_SLOT, itemStack));
        }
    }

    @Override
    public void method_7609(class_1263 inventory) {
        // Every change, including each GridSlot change, recomputes the result. The argument is
        // ignored.
        this.updateResult();
    }

    @Override
    public void method_7610(int revision, List<class_1799> stacks, class_1799 cursorStack) {
        // Warn when the client and server disagree on the slot layout
        if (stacks.size() != this.field_7761.size()) {
            CraftingStation.LOGGER.warn(
                "Slot layout mismatch: the server sent {} slots, this screen built {}.",
                stacks.size(), this.field_7761.size());
        }
        // The warning does not stop anything: super still applies the stacks as received.
        super.method_7610(revision, stacks, cursorStack);
    }

    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Before every click, the grid is read again from the base inventory, so what another
        // handler or a hopper put there is not overwritten. After it, the grid is written back to
        // the base inventory, but only the first min(base size, 9) cells. Client handlers have no
        // inventory and skip both.
        if (inventory != null) {
            class_1263 baseInventory = inventory instanceof CompositeInventory
                    ? ((CompositeInventory) inventory).getBaseInventory() : inventory;
            for (int i = 0; i < Math.min(baseInventory.method_5439(), craftingInventory.method_5439()); i++) {
                craftingInventory.method_5447(i, baseInventory.method_5438(i));
            }
        }
        super.method_7593(slotIndex, button, actionType, player);
        
        // Save crafting grid contents back to inventory
        if (inventory != null) {
            // Each write calls method_5431, so the base inventory's change handling runs once per
            // cell, up to 9 times per click.
            if (inventory instanceof CompositeInventory) {
                class_1263 baseInventory = ((CompositeInventory) inventory).getBaseInventory();
                for (int i = 0; i < Math.min(baseInventory.method_5439(), craftingInventory.method_5439()); i++) {
                    baseInventory.method_5447(i, craftingInventory.method_5438(i));
                    baseInventory.method_5431();
                }
            } else {
                for (int i = 0; i < Math.min(inventory.method_5439(), craftingInventory.method_5439()); i++) {
                    inventory.method_5447(i, craftingInventory.method_5438(i));
                    inventory.method_5431();
                }
            }
        }
    }

    /**
     * The client always answers true. On the server the inventory's own check runs first. Then the
     * block's neighbours are scanned again, and the screen closes if their number or sizes differ
     * from those at opening, since the slot layout was fixed from those counts. A context with no
     * world or position gives true.
     */
    @Override
    public boolean method_7597(class_1657 player) {
        if (inventory == null) return true;
        if (!inventory.method_5443(player)) return false;
        
        return this.context.method_17395((world, pos) -> adjacentInventoriesStillMatch(world, pos))
                .orElse(true);
    }

    /**
     * Sizes are compared in order, so the same sizes found in a different order also fail.
     */
    private boolean adjacentInventoriesStillMatch(class_1937 world, class_2338 pos) {
        List<class_1263> current = AdjacentInventoryHelper.findAdjacentInventories(world, pos);
        if (current.size() != slotCounts.length) return false;
        
        for (int i = 0; i < current.size(); i++) {
            if (current.get(i).method_5439() != slotCounts[i]) return false;
        }
        return true;
    }

    /**
     * method_7616 only reaches slots in the current window, so this scrolls the view one window at
     * a time until the stack is empty or the last offset has been tried. The finally block
     * restores the user's offset even if an insert throws. Example: with 8 visible rows and a
     * maximum offset of 4, it tries offset 0, then min(8, 4) = 4, then stops. With a maximum of 0,
     * only one pass runs.
     */
    private boolean insertIntoAdjacentInventories(class_1799 stack, boolean fromLast) {
        if (adjacentView == null) return false;
        
        int savedOffset = adjacentView.getRowOffset();
        int maxOffset = adjacentView.getMaxRowOffset();
        int step = Math.max(1, adjacentVisibleRows);
        boolean inserted = false;
        
        try {
            for (int offset = 0; !stack.method_7960(); offset += step) {
                int rowOffset = Math.min(offset, maxOffset);
                adjacentView.setRowOffset(rowOffset);
                inserted |= method_7616(stack, ADJACENT_START, this.field_7761.size(), fromLast);
                if (rowOffset == maxOffset) break;
            }
        } finally {
            adjacentView.setRowOffset(savedOffset);
        }
        
        return inserted;
    }

    /**
     * Routing by source: the result goes to the player slots starting from the end, then to the
     * neighbours. The grid goes to the player slots, then to the neighbours. Player slots go to
     * the grid, then to the neighbours, then to the other player section. Adjacent slots go to the
     * grid, to the player slots, then to other visible adjacent slots. An empty return means
     * nothing moved, otherwise a copy of the original stack is returned.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 itemStack = class_1799.field_8037;
        class_1735 selectedSlot = this.field_7761.get(index);
        
        if (selectedSlot != null && selectedSlot.method_7681()) {
            class_1799 stackInSlot = selectedSlot.method_7677();
            itemStack = stackInSlot.method_7972();
            int adjacentEnd = this.field_7761.size();
            
            if (index == RESULT_SLOT) {
                // This runs only when the context has a world, so it does nothing on the client.
                this.context.method_17393((world, pos) -> 
                    stackInSlot.method_7909().method_7843(stackInSlot, world, player));
                
                if (!this.method_7616(stackInSlot, PLAYER_MAIN_START, PLAYER_END, true)) {
                    if (hasAdjacentInventories && !insertIntoAdjacentInventories(stackInSlot, true)) {
                        return class_1799.field_8037;
                    }
                }
                selectedSlot.method_7670(stackInSlot, itemStack);
            } else if (index < PLAYER_MAIN_START) {
                if (!this.method_7616(stackInSlot, PLAYER_MAIN_START, PLAYER_END, false)) {
                    if (hasAdjacentInventories && !insertIntoAdjacentInventories(stackInSlot, false)) {
                        return class_1799.field_8037;
                    }
                }
            } else if (index < PLAYER_END) {
                if (!this.method_7616(stackInSlot, GRID_START, GRID_END, false)) {
                    // The other player section is tried only when there are no neighbours or they
                    // took nothing.
                    if (!hasAdjacentInventories || !insertIntoAdjacentInventories(stackInSlot, false)) {
                        if (index < HOTBAR_START) {
                            if (!this.method_7616(stackInSlot, HOTBAR_START, PLAYER_END, false)) {
                                return class_1799.field_8037;
                            }
                        } else {
                            if (!this.method_7616(stackInSlot, PLAYER_MAIN_START, HOTBAR_START, false)) {
                                return class_1799.field_8037;
                            }
                        }
                    }
                }
            } else if (!this.method_7616(stackInSlot, GRID_START, GRID_END, false) && 
                       !this.method_7616(stackInSlot, PLAYER_MAIN_START, PLAYER_END, false) &&
                       !this.method_7616(stackInSlot, GRID_START, index, false) && 
                       !this.method_7616(stackInSlot, index + 1, adjacentEnd, false)) {
                // Reached from an adjacent slot only when nothing could be merged anywhere. The
                // last two ranges skip the source slot itself, and they cover the grid, the player
                // slots and the visible adjacent slots again.
                return class_1799.field_8037;
            }
            
            // An empty remainder clears the slot. Otherwise method_7668 marks the slot changed,
            // which for a GridSlot also recomputes the result.
            if (stackInSlot.method_7960()) {
                selectedSlot.method_48931(class_1799.field_8037);
            } else {
                selectedSlot.method_7668();
            }
            
            // An unchanged count means nothing moved, so the empty stack is returned.
            if (stackInSlot.method_7947() == itemStack.method_7947()) {
                return class_1799.field_8037;
            }
            
            selectedSlot.method_7667(player, stackInSlot);
            if (index == RESULT_SLOT) {
                // For the result slot, whatever is left of the crafted stack is passed to
                // method_7328 on the player.
                player.method_7328(stackInSlot, false);
            }
        }
        
        return itemStack;
    }

    @Override
    public boolean method_7613(class_1799 stack, class_1735 slot) {
        // Keeps the result slot out of stack merging, while every other slot defers to super.
        return slot.field_7871 != this.resultInventory && super.method_7613(stack, slot);
    }

    // Grid slot that refreshes the crafting result when its contents change
    private class GridSlot extends class_1735 {
        public GridSlot(class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }

        @Override
        public void method_7668() {
            super.method_7668();
            // This class is not static, so it can reach the handler. super runs first so the grid
            // change is recorded before method_7609 triggers updateResult, which does nothing on
            // the client.
            CraftingStationScreenHandler.this.method_7609(this.field_7871);
        }
    }
}
