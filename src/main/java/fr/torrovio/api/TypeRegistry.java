package fr.torrovio.api;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Factories of the custom types that player variables name by string, so stored values can be
 * rebuilt.
 */
public class TypeRegistry {
    private static final Map<String, Supplier<? extends ICustomDataType>> TYPES = new HashMap<>();

    public static void register(String type, Supplier<? extends ICustomDataType> factory) {
        // Registering a name again replaces its factory.
        TYPES.put(type, factory);
    }

    /** A new, empty value of the type, for readNbt to fill. */
    public static ICustomDataType create(String type) {
        // An unregistered name makes get return null, so this throws NullPointerException.
        return TYPES.get(type).get();
    }
}
