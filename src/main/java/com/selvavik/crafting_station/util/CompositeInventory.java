/*
 * Presents a base class_1263 followed by a list of further class_1263 as one flat run of slots.
 * The constructor builds two parallel lists once, mapping each combined slot to its owning
 * inventory and to the slot inside it. Every per-slot call looks both up and forwards to that
 * owner, while whole-inventory calls fan out to all members. Member slot counts are read only at
 * construction.
 */
package com.selvavik.crafting_station.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class CompositeInventory implements class_1263 {
    private final class_1263 baseInventory;
    private final List<class_1263> adjacentInventories;
    // Index 0 is the base inventory, index n > 0 is adjacentInventories.get(n - 1)
    private final List<Integer> slotToInventoryMap = new ArrayList<>();
    /**
     * Holds the slot index inside the owning inventory, kept parallel to slotToInventoryMap entry
     * for entry.
     */
    private final List<Integer> slotToLocalSlotMap = new ArrayList<>();
    private int totalSize = 0;

    public CompositeInventory(class_1263 baseInventory, List<class_1263> adjacentInventories) {
        this.baseInventory = baseInventory;
        this.adjacentInventories = adjacentInventories;
        mapSlots();
    }

    /**
     * Worked example: a base of 2 slots and one adjacent inventory of 3 gives an inventory map of
     * [0,0,1,1,1] and a local map of [0,1,0,1,2], so combined slot 3 is slot 1 of
     * adjacentInventories.get(0).
     */
    private void mapSlots() {
        for (int i = 0; i < baseInventory.method_5439(); i++) {
            slotToInventoryMap.add(0);
            slotToLocalSlotMap.add(i);
        }

        for (int invIndex = 0; invIndex < adjacentInventories.size(); invIndex++) {
            class_1263 inv = adjacentInventories.get(invIndex);
            for (int slotIndex = 0; slotIndex < inv.method_5439(); slotIndex++) {
                slotToInventoryMap.add(invIndex + 1);
                slotToLocalSlotMap.add(slotIndex);
            }
        }
        totalSize = slotToInventoryMap.size();
    }

    @Override
    public int method_5439() {
        return totalSize;
    }

    @Override
    public boolean method_5442() {
        // Reports true only when the base and every adjacent inventory report true; the first
        // false stops the scan.
        if (!baseInventory.method_5442()) return false;
        for (class_1263 inv : adjacentInventories) {
            if (!inv.method_5442()) return false;
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        // Out-of-range slots, whether negative or at least totalSize, return class_1799.field_8037
        // instead of throwing; the other per-slot methods share this guard.
        if (slot < 0 || slot >= totalSize) return class_1799.field_8037;
        
        int inventoryIndex = slotToInventoryMap.get(slot);
        int localSlot = slotToLocalSlotMap.get(slot);

        if (inventoryIndex == 0) {
            return baseInventory.method_5438(localSlot);
        } else {
            return adjacentInventories.get(inventoryIndex - 1).method_5438(localSlot);
        }
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        if (slot < 0 || slot >= totalSize) return class_1799.field_8037;
        
        int inventoryIndex = slotToInventoryMap.get(slot);
        int localSlot = slotToLocalSlotMap.get(slot);

        if (inventoryIndex == 0) {
            return baseInventory.method_5434(localSlot, amount);
        } else {
            return adjacentInventories.get(inventoryIndex - 1).method_5434(localSlot, amount);
        }
    }

    @Override
    public class_1799 method_5441(int slot) {
        if (slot < 0 || slot >= totalSize) return class_1799.field_8037;
        
        int inventoryIndex = slotToInventoryMap.get(slot);
        int localSlot = slotToLocalSlotMap.get(slot);

        if (inventoryIndex == 0) {
            return baseInventory.method_5441(localSlot);
        } else {
            return adjacentInventories.get(inventoryIndex - 1).method_5441(localSlot);
        }
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // An out-of-range slot is ignored without error, so the stack is not stored anywhere.
        if (slot < 0 || slot >= totalSize) return;
        
        int inventoryIndex = slotToInventoryMap.get(slot);
        int localSlot = slotToLocalSlotMap.get(slot);

        if (inventoryIndex == 0) {
            baseInventory.method_5447(localSlot, stack);
        } else {
            adjacentInventories.get(inventoryIndex - 1).method_5447(localSlot, stack);
        }
    }

    @Override
    public void method_5431() {
        // Forwarded to every member, base first, since a combined slot may live in any of them.
        baseInventory.method_5431();
        for (class_1263 inv : adjacentInventories) {
            inv.method_5431();
        }
    }

    @Override
    public boolean method_5443(class_1657 player) {
        if (!baseInventory.method_5443(player)) return false;
        for (class_1263 inv : adjacentInventories) {
            if (!inv.method_5443(player)) return false;
        }
        return true;
    }

    @Override
    public void method_5448() {
        // Forwards method_5448 to the base and then to each adjacent inventory, so it reaches
        // every member, not only the base.
        baseInventory.method_5448();
        for (class_1263 inv : adjacentInventories) {
            inv.method_5448();
        }
    }

    public class_1263 getBaseInventory() {
        return baseInventory;
    }

    public List<class_1263> getAdjacentInventories() {
        // Returns the list passed to the constructor itself, not a copy; changing its contents
        // does not update the slot maps.
        return adjacentInventories;
    }
}
