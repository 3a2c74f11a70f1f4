// Stand-in for Minecraft's Text (1.20.1, intermediary name): a key or a literal; a key kind.namespace.name reads assets/<namespace>/lang/en_us.json.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class class_2561 {
    private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();

    private final String key;
    private final String literal;

    private class_2561(String key, String literal) {
        this.key = key;
        this.literal = literal;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, null);
    }

    public static class_2561 method_43473() {
        return new class_2561(null, "");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2561 text && Objects.equals(key, text.key) && Objects.equals(literal, text.literal);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, literal);
    }

    /**
     * Minecraft's Text prints a debug form from toString, while this one gives the en_us.json
     * translation, or the key when none is found.
     */
    @Override
    public String toString() {
        if (key == null) {
            return literal;
        }
        String[] parts = key.split("\\.");
        JsonObject language = parts.length > 1 ? LANGUAGES.computeIfAbsent(parts[1], class_2561::load) : new JsonObject();
        return language.has(key) ? language.get(key).getAsString() : key;
    }

    private static JsonObject load(String namespace) {
        InputStream in = class_2561.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
