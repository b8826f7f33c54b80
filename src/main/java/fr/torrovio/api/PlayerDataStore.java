package fr.torrovio.api;

import fr.torrovio.schema.SchemaManager;
import fr.torrovio.schema.VariableDefinition;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2487;
import net.minecraft.class_2507;
import net.minecraft.class_3222;

/**
 * Player variables declared in SchemaManager, kept per player in one NBT file,
 * torrovio/players/UUID.dat under the server's working directory. A list is a compound whose keys
 * are the indexes "0", "1", ...
 */
public class PlayerDataStore {
    private static final File DIRECTORY = new File("torrovio", "players");

    /**
     * The player's list, rebuilt through the factory of the variable's type, or the variable's
     * default when that player has none.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ICustomDataType> List<T> getList(class_3222 player, String name) {
        VariableDefinition definition = SchemaManager.get(name);
        class_2487 data = read(player);
        // A player without this name gets the definition's default object itself, not a copy.
        if (!data.method_10545(name)) {
            return (List<T>) definition.getDefaultValue();
        }
        class_2487 stored = data.method_10562(name);
        List<T> list = new ArrayList<>();
        // Reads keys "0", "1", ... up to the first gap, so keys 0, 1 and 3 give two elements.
        for (int i = 0; stored.method_10545(String.valueOf(i)); i++) {
            T element = (T) TypeRegistry.create(definition.getType());
            element.readNbt(stored.method_10562(String.valueOf(i)));
            list.add(element);
        }
        return list;
    }

    /** Replaces the player's list, writing each element through its writeNbt. */
    public static void setData(class_3222 player, String name, List<? extends ICustomDataType> value) {
        // Reads the whole file first, so the player's other variables are written back unchanged.
        class_2487 data = read(player);
        // A fresh compound, so shrinking a list from 3 to 2 leaves no stale "2" key.
        class_2487 stored = new class_2487();
        for (int i = 0; i < value.size(); i++) {
            class_2487 element = new class_2487();
            value.get(i).writeNbt(element);
            stored.method_10566(String.valueOf(i), element);
        }
        data.method_10566(name, stored);
        // The folder may not exist before the first save.
        DIRECTORY.mkdirs();
        try {
            class_2507.method_10634(data, file(player));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static class_2487 read(class_3222 player) {
        File file = file(player);
        // With no file yet, every variable reads as its default.
        if (!file.exists()) {
            return new class_2487();
        }
        try {
            return class_2507.method_10633(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static File file(class_3222 player) {
        return new File(DIRECTORY, player.method_5667() + ".dat");
    }
}
