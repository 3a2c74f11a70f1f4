package com.selvavik.crafting_station.util;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3532;

/**
 * A windowed view over one slice of an inventory that shows a fixed number of
 * slots. The first {@code columns} slots are row 0, the next {@code columns} are
 * row 1, and so on; scrolling ({@link #setRowOffset}) shifts the visible rows of
 * just this slice, leaving the rest of the backing inventory untouched.
 */
public class ScrollableInventoryView implements class_1263 {

    private final class_1263 backing;
    private final int sliceStart;
    private final int sliceSize;
    private final int windowSize;
    private final int columns;

    private int rowOffset;

    public ScrollableInventoryView(class_1263 backing, int sliceStart, int sliceSize, int windowSize, int columns) {
        this.backing = backing;
        this.sliceStart = sliceStart;
        this.sliceSize = sliceSize;
        this.windowSize = windowSize;
        // Columns below 1 are raised to 1 so the row arithmetic never divides by zero.
        this.columns = Math.max(1, columns);
    }

    public int getMaxRowOffset() {
        // windowSize / columns truncates, so a window that is not a whole number of rows counts
        // only its full rows here.
        return Math.max(0, class_3532.method_38788(sliceSize, columns) - windowSize / columns);
    }

    public int getRowOffset() {
        return rowOffset;
    }

    public void setRowOffset(int rowOffset) {
        this.rowOffset = class_3532.method_15340(rowOffset, 0, getMaxRowOffset());
    }

    /** How many window slots map into the slice at the current row offset. */
    public int getSlotsInSlice() {
        return class_3532.method_15340(sliceSize - rowOffset * columns, 0, windowSize);
    }

    public boolean isWithinSlice(int slot) {
        return backingIndex(slot) >= 0;
    }

    private int backingIndex(int slot) {
        // Window slots out of range and those past the slice end both map to -1. Such slots read
        // as field_8037 and ignore writes.
        if (slot < 0 || slot >= windowSize) {
            return -1;
        }
        // Example: with 9 columns at row offset 2, window slot 4 maps to slice index 22, which is
        // backing slot sliceStart + 22.
        int index = rowOffset * columns + slot;
        return index < sliceSize ? sliceStart + index : -1;
    }

    @Override
    public int method_5439() {
        return windowSize;
    }

    @Override
    public boolean method_5442() {
        for (int slot = 0; slot < windowSize; slot++) {
            // Only the visible window is checked, so rows scrolled out of view do not affect the
            // result.
            if (!method_5438(slot).method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        int index = backingIndex(slot);
        return index < 0 ? class_1799.field_8037 : backing.method_5438(index);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        int index = backingIndex(slot);
        return index < 0 ? class_1799.field_8037 : backing.method_5434(index, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        int index = backingIndex(slot);
        return index < 0 ? class_1799.field_8037 : backing.method_5441(index);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        int index = backingIndex(slot);
        // A write to a window slot beyond the slice end is dropped without error.
        if (index >= 0) {
            backing.method_5447(index, stack);
        }
    }

    @Override
    public void method_5431() {
        backing.method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return backing.method_5443(player);
    }

    // Clears the whole slice, not only the rows currently visible
    @Override
    public void method_5448() {
        for (int i = 0; i < sliceSize; i++) {
            backing.method_5447(sliceStart + i, class_1799.field_8037);
        }
    }
}
