package fr.torrovio.store;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fr.torrovio.api.IJsonSerializable;
import fr.torrovio.schema.ServerSchemaManager;
import fr.torrovio.schema.ServerVariableDefinition;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Server variables declared in ServerSchemaManager. Each mod id and key is one JSON file,
 * torrovio/MODID/KEY.json under the server's working directory, holding its variables by name.
 */
public class ServerDataStore {

    /**
     * The stored list, rebuilt through the variable's element factory, or a copy of its default;
     * either way the caller may change it.
     */
    @SuppressWarnings("unchecked")
    public static <T extends IJsonSerializable> List<T> getList(String modId, String key, String name) {
        ServerVariableDefinition definition = ServerSchemaManager.get(modId, key, name);
        JsonObject data = read(modId, key);
        if (!data.has(name)) {
            // The caller gets a copy, so its changes never reach the default; a null default
            // throws.
            return new ArrayList<>((List<T>) definition.getDefaultValue());
        }
        List<T> list = new ArrayList<>();
        // The entry must be an array of JSON objects, or Gson's accessors throw.
        for (JsonElement element : data.getAsJsonArray(name)) {
            T value = (T) definition.getElementFactory().get();
            value.fromJson(element.getAsJsonObject());
            list.add(value);
        }
        return list;
    }

    /** Replaces the stored list, writing each element's toJson. */
    public static void setData(String modId, String key, String name, List<? extends IJsonSerializable> value) {
        // The whole file is read and rewritten, keeping the other variables under this mod id and
        // key.
        JsonObject data = read(modId, key);
        JsonArray array = new JsonArray();
        value.forEach(element -> array.add(element.toJson()));
        // This replaces any earlier value under the same name.
        data.add(name, array);
        Path file = file(modId, key);
        try {
            Files.createDirectories(file.getParent());
            // Opening the writer truncates the file, and closing it here flushes the data before
            // returning.
            try (Writer writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
                new Gson().toJson(data, writer);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject read(String modId, String key) {
        Path file = file(modId, key);
        // With no file yet, every variable reads as its default.
        if (!Files.exists(file)) {
            return new JsonObject();
        }
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path file(String modId, String key) {
        // The path is relative to the working directory, so mod id "m" and key "warps" give
        // torrovio/m/warps.json.
        return Path.of("torrovio", modId, key + ".json");
    }
}
