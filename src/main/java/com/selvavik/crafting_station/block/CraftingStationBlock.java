/*
 * Defines a horizontally facing, table-shaped block with a block entity that, when used on the
 * server, opens a crafting screen over its own inventory and the inventories next to it. The use
 * handler gathers the neighbouring inventories once. It writes the position and each neighbour's
 * size and name into the screen-opening data. It then builds the handler over a CompositeInventory
 * of the block entity and those neighbours, or over the block entity alone when there are none.
 * Replacing it with a different block scatters the block entity's contents, and comparator output
 * is read from the block entity as a sided inventory.
 */
package com.selvavik.crafting_station.block;

import com.selvavik.crafting_station.block.entity.CraftingStationBlockEntity;
import com.selvavik.crafting_station.screen.CraftingStationScreenHandler;
import com.selvavik.crafting_station.util.AdjacentInventoryHelper;
import com.selvavik.crafting_station.util.CompositeInventory;

import java.util.List;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1258;
import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3914;
import net.minecraft.class_3954;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class CraftingStationBlock extends class_2237 implements class_3954 {
    public static final class_2753 FACING = class_2741.field_12481;
    private static final class_265 COLLISION_SHAPE = createCollisionShape();

    /**
     * Table outline in block units: a slab from height 0.75 to 1 over the full square, resting on
     * four 0.25-wide corner legs 0.75 high; it is symmetric under rotation, so method_9530 returns
     * it for every FACING.
     */
    private static class_265 createCollisionShape() 
    {
        class_265 topPart = class_259.method_1081(0, 0.75, 0, 1, 1, 1);
        
        class_265 bottomLeft = class_259.method_1081(0, 0, 0, 0.25, 0.75, 0.25);
        class_265 bottomRight = class_259.method_1081(0.75, 0, 0, 1, 0.75, 0.25);
        class_265 bottomBack = class_259.method_1081(0.75, 0, 0.75, 1, 0.75, 1);
        class_265 bottomFront = class_259.method_1081(0, 0, 0.75, 0.25, 0.75, 1);
        

        return class_259.method_17786(topPart, bottomLeft, bottomRight, bottomBack, bottomFront);
    }
        
    public CraftingStationBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state's FACING is field_11043; method_9605 replaces it when the block is
        // placed.
        this.method_9590(this.method_9595().method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // FACING must be declared here; the constructor, placement, rotation and mirror all set or
        // read it on this block's states.
        builder.method_11667(FACING);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return COLLISION_SHAPE;
    }

    public class_2680 method_9605(class_1750 ctx) {
        // Faces the reverse (method_10153) of the direction the placement context gives through
        // method_8042.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!world.field_9236) {
            // The neighbour list is gathered once and captured by both the opening-data writer and
            // createMenu, so the client's layout data and the server's handler see the same
            // inventories in the same order.
            List<class_1263> adjacentInventories = AdjacentInventoryHelper.findAdjacentInventories(world, pos);
            
            player.method_17355(new ExtendedScreenHandlerFactory() {
                @Override
                public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
                    // Opening data is the position, the neighbour count, then each neighbour's
                    // slot count and name in list order; the reading side must consume the fields
                    // in exactly this order.
                    buf.method_10807(pos);
                    buf.writeInt(adjacentInventories.size());
                    for (class_1263 inv : adjacentInventories) {
                        buf.writeInt(inv.method_5439());
                        buf.method_10805(getInventoryName(inv));
                    }
                }

                @Override
                public class_2561 method_5476() {
                    return class_2561.method_43471("block.crafting_station.crafting_station");
                }

                @Override
                public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
                    // If the block entity at pos is missing or not an inventory, craftingInventory
                    // is null and is passed to the handler as such.
                    class_1263 craftingInventory = world.method_8321(pos) instanceof class_1263 ? (class_1263) world.method_8321(pos) : null;
                    // The composite is built only when neighbours exist; with none, the handler
                    // gets the block entity's inventory directly.
                    if (craftingInventory != null && !adjacentInventories.isEmpty()) {
                        CompositeInventory compositeInventory = new CompositeInventory(craftingInventory, adjacentInventories);
                        return new CraftingStationScreenHandler(syncId, inv, compositeInventory, class_3914.method_17392(world, pos));
                    }
                    return new CraftingStationScreenHandler(syncId, inv, craftingInventory, class_3914.method_17392(world, pos));
                }
            });
            return class_1269.field_21466;
        }

        return class_1269.field_5812;
    }

    /**
     * Chooses each neighbour's label: double-chest inventories get the container.chestDouble key,
     * block entities use their block's name, and anything else gets an empty text.
     */
    private static class_2561 getInventoryName(class_1263 inventory) {
        if (inventory instanceof class_1258) {
            return class_2561.method_43471("container.chestDouble");
        }
        if (inventory instanceof class_2586 blockEntity) {
            return blockEntity.method_11010().method_26204().method_9518();
        }
        return class_2561.method_43473();
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new CraftingStationBlockEntity(pos, state);
    }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Runs only when the block itself changes, so a state change that keeps this block, such
        // as a new FACING, leaves the contents alone; items are scattered while the block entity
        // still exists, before super is called.
        if (state.method_26204() != newState.method_26204()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof CraftingStationBlockEntity) {
                class_1264.method_5451(world, pos, (CraftingStationBlockEntity) blockEntity);
                world.method_8455(pos, this);
            }

            super.method_9536(state, world, pos, newState, moved);
        }
    }

    public class_1278 method_17680(class_2680 state, class_1936 world, class_2338 pos) {
        // Null when the block entity is missing or not a sided inventory; method_9572 passes this
        // result to class_1703.method_7618.
        return world.method_8321(pos) instanceof class_1278 ? (class_1278) world.method_8321(pos) : null;
    }

    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        return class_1703.method_7618(this.method_17680(state, world, pos));
    }
}
