/*
 * Keeps nine stacks in a fixed list, and every inventory and sided-inventory method reads or
 * writes that list by index, so indices 0 to 8 map one to one onto the station grid. NBT save and
 * load copy the same list after the parent's own data.
 */
package com.selvavik.crafting_station.block.entity;

import java.util.stream.IntStream;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the station's 3x3 grid. Every slot is open from every side, so hoppers and comparators
 * reach the grid as they would a chest.
 */
public class CraftingStationBlockEntity extends class_2586 implements class_1278 {
    /**
     * One shared array of slots 0 to 8, handed out for every side.
     */
    private static final int[] SLOTS = IntStream.range(0, 9).toArray();

    /**
     * The list is prefilled with class_1799.field_8037, so unset slots hold the empty stack rather
     * than null; the NBT test reads an unwritten slot as empty.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(9, class_1799.field_8037);

    public CraftingStationBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.CRAFTING_STATION, pos, state);
    }

    @Override
    public int[] method_5494(class_2350 side) {
        return SLOTS;
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        // Accepts any stack in any slot, even when the direction is null.
        return true;
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        return true;
    }

    @Override
    public int method_5439() {
        return inventory.size();
    }

    @Override
    public boolean method_5442() {
        // True only when all nine stacks report method_7960.
        return inventory.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return class_1262.method_5430(inventory, slot, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(inventory, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Replaces the stack exactly as given; there is no count check here.
        inventory.set(slot, stack);
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return class_1263.method_49105(this, player);
    }

    @Override
    public void method_5448() {
        inventory.clear();
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        // Written into the same compound after the parent's data, and read back by method_11014 in
        // the same order.
        class_1262.method_5426(nbt, inventory);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        class_1262.method_5429(nbt, inventory);
    }
}
