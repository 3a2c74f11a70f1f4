/*
 * Test fixture shared by the test classes. Its static block loads the mod once, when the class
 * loads, and each instance builds new worlds and a player and places a station. Every accessor
 * looks its object up at call time instead of caching it.
 */
package com.selvavik.crafting_station;

import com.selvavik.crafting_station.block.entity.CraftingStationBlockEntity;
import com.selvavik.crafting_station.screen.CraftingStationScreen;
import com.selvavik.crafting_station.screen.CraftingStationScreenHandler;

import example.ExampleHost;

import net.minecraft.class_1263;
import net.minecraft.class_1269;
import net.minecraft.class_1278;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3954;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * The mod loaded from fabric.mod.json by the example host, then per test: a server world with the
 * host's recipe (two planks make four sticks), its player, a running client, and a station at
 * {@link #pos} placed by a player facing south, so it faces north and {@link #behind} is south of it.
 */
public class Stations {
    static {
        try {
            // A failure is rethrown unchecked, so class initialisation fails and every later use
            // of Stations throws.
            ExampleHost.loadMod();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class_2960 ID = new class_2960("crafting_station", "crafting_station");
    /**
     * This runs after the static block, since static initialisers run in textual order, so the
     * mod's registrations already exist.
     */
    public static final class_2248 STATION = class_7923.field_41175.method_10223(ID);

    /**
     * Instance fields initialise top to bottom: startWorlds builds the worlds and the client
     * first, and the world and client are then read back from that.
     */
    public final class_3222 player = ExampleHost.startWorlds();
    public final class_1937 world = player.method_37908();
    public final class_310 client = class_310.method_1551();
    public final class_2338 pos = new class_2338(0, 64, 0);
    /**
     * Placing with field_11035 faces the station the other way, so behind is the block one step
     * along field_11035.
     */
    public final class_2338 behind = pos.method_10093(class_2350.field_11035);

    public Stations() {
        world.method_8501(pos, STATION.method_9605(new class_1750(class_2350.field_11035)));
    }

    public static class_1799 stack(class_1792 item, int count) {
        return new class_1799(item, count);
    }

    /**
     * state, entity, server, client and screen look up at each call, so they follow replacements
     * made by place, use or a rotation.
     */
    public class_2680 state() {
        return world.method_8320(pos);
    }

    public CraftingStationBlockEntity entity() {
        return (CraftingStationBlockEntity) world.method_8321(pos);
    }

    public class_1269 use() {
        return state().method_26204().method_9534(state(), world, pos, player, null, null);
    }

    public CraftingStationScreenHandler server() {
        return (CraftingStationScreenHandler) player.field_7512;
    }

    public CraftingStationScreenHandler client() {
        return (CraftingStationScreenHandler) client.field_1724.field_7512;
    }

    public CraftingStationScreen screen() {
        return (CraftingStationScreen) client.field_1755;
    }

    public class_1263 place(class_2248 block, class_2338 at) {
        world.method_8501(at, block.method_9564());
        // A Container block is its own inventory. Any other block's inventory is its block entity,
        // which is null when the block has none.
        return block instanceof Container container ? container : (class_1263) world.method_8321(at);
    }

    /** Another mod's container with no block entity, reached as an InventoryProvider; it has no name. */
    public static class Container extends class_2248 implements class_3954, class_1278 {
        private final class_2371<class_1799> stacks;

        public Container(int size) {
            super(class_4970.class_2251.method_9637());
            stacks = class_2371.method_10213(size, class_1799.field_8037);
        }

        @Override
        public class_1278 method_17680(class_2680 state, class_1936 world, class_2338 pos) {
            return this;
        }

        @Override
        public int[] method_5494(class_2350 side) {
            // Hoppers get no slots from any side and may neither insert nor extract.
            return new int[0];
        }

        @Override
        public boolean method_5492(int slot, class_1799 stack, class_2350 direction) {
            return false;
        }

        @Override
        public boolean method_5493(int slot, class_1799 stack, class_2350 direction) {
            return false;
        }

        @Override
        public int method_5439() {
            return stacks.size();
        }

        @Override
        public class_1799 method_5438(int slot) {
            return stacks.get(slot);
        }

        @Override
        public void method_5447(int slot, class_1799 stack) {
            stacks.set(slot, stack);
        }
    }
}
