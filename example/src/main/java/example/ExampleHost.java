// Example host: loads the mod from fabric.mod.json as Fabric Loader does, places the station with a chest behind it, opens it.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvavik.crafting_station.screen.CraftingStationScreenHandler;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1863;
import net.minecraft.class_1867;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_465;
import net.minecraft.class_636;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * PLANK and STICK are registered while this class initialises. So any code that touches
 * ExampleHost, including the tests that import them, finds both items in the registry before
 * startWorlds builds its recipe from them.
 */
public class ExampleHost {
    public static final class_1792 PLANK = item("plank");
    public static final class_1792 STICK = item("stick");

    public static void main(String[] args) throws Exception {
        // Entry points run before any world exists, so whatever they register is in place for the
        // station lookup and the placement below.
        loadMod();
        class_3222 player = startWorlds();
        class_1937 world = player.method_37908();

        class_2248 station = class_7923.field_41175.method_10223(new class_2960("crafting_station", "crafting_station"));
        class_2338 pos = new class_2338(0, 64, 0);
        // A placement context built from field_11035 yields a state whose facing is the opposite
        // direction; JobsTest checks the same rule with west giving east.
        class_2680 state = station.method_9605(new class_1750(class_2350.field_11035));
        world.method_8501(pos, state);
        // method_10153 turns the facing back to field_11035, so the chest lands on the block that
        // Stations calls behind.
        class_2338 behind = pos.method_10093(state.method_11654(class_2741.field_12481).method_10153());
        world.method_8501(behind, class_2246.field_10034.method_9564());
        class_2595 chest = (class_2595) world.method_8321(behind);
        // Chest slots 0 and 4 appear as handler slots 46 and 50, which the loop at the end prints.
        chest.method_5447(0, new class_1799(PLANK, 12));
        chest.method_5447(4, new class_1799(STICK, 3));

        // The last two arguments are null; the tests expect this server-side call to open a
        // handler for the player and a screen on the client.
        System.out.println("Right-click: " + state.method_26204().method_9534(state, world, pos, player, null, null));
        class_465<?> screen = (class_465<?>) class_310.method_1551().field_1755;
        CraftingStationScreenHandler server = (CraftingStationScreenHandler) player.field_7512;
        CraftingStationScreenHandler client = (CraftingStationScreenHandler) class_310.method_1551().field_1724.field_7512;
        // For a 27-slot chest the width is 352: 176 for the crafting part plus a 176-wide panel.
        System.out.println("Screen title: " + screen.field_22785 + ", " + screen.field_2792 + " px wide");
        System.out.println("Panel title: " + client.getAdjacentInventoriesName());
        System.out.println("Slots: server " + server.field_7761.size() + ", client " + client.field_7761.size());
        System.out.println("Panel: " + server.getAdjacentInventoriesRowCount() + " rows, " + server.getAdjacentPanelWidth() + " px wide");
        // Handler slots 0 to 45 hold the result, the grid and the player inventory, so panel slots
        // start at 46.
        for (int slot = 46; slot < server.field_7761.size(); slot++) {
            if (server.field_7761.get(slot).method_7681()) {
                System.out.println("Panel slot " + slot + ": " + server.field_7761.get(slot).method_7677());
            }
        }
    }

    /** Reads fabric.mod.json and runs its main, then its client entry points. */
    public static void loadMod() throws Exception {
        // If the resource is absent, getResourceAsStream returns null and the reader constructor
        // throws.
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
                ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // Every main entry runs before any client entry. Each class needs an accessible
        // no-argument constructor and the matching interface, or reflection or the cast throws.
        // Both arrays must exist, since getAsJsonArray returns null for a missing one.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    /** A server world whose recipes turn two planks into four sticks, its player, and a running client. */
    public static class_3222 startWorlds() {
        // This is the recipe manager's only recipe, two PLANK inputs for four STICK, and the
        // crafting tests rely on it.
        class_1863 recipes = new class_1863(new class_1867(new class_1799(STICK, 4), PLANK, PLANK));
        class_3222 player = new class_3222(new class_1937(false, new MinecraftServer(recipes)));
        // The client is not stored here; main and Stations reach it through
        // class_310.method_1551(). Its world is built with true and no server, and class_636 takes
        // the server player.
        new class_310(new class_1657(new class_1937(true, null)), new class_636(player));
        return player;
    }

    private static class_1792 item(String name) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("example", name), new class_1792(new class_1792.class_1793()));
    }
}
