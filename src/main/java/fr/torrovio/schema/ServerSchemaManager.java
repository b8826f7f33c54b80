package fr.torrovio.schema;

import java.util.HashMap;
import java.util.Map;

/**
 * The server variables, by mod id, key (the file they are kept in) and name.
 */
public class ServerSchemaManager {
    private static final Map<String, ServerVariableDefinition> VARIABLES = new HashMap<>();

    public static void register(String modId, String key, ServerVariableDefinition definition) {
        // Mod id "m", key "warps" and name "list" give the key "m/warps/list"; registering the
        // same triple again replaces the definition.
        VARIABLES.put(modId + "/" + key + "/" + definition.getName(), definition);
    }

    public static ServerVariableDefinition get(String modId, String key, String name) {
        return VARIABLES.get(modId + "/" + key + "/" + name);
    }
}
