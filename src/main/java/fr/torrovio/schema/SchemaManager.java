/*
 * Keeps player variables in one static map keyed by name, read by PlayerDataStore; a repeated name
 * replaces the earlier definition and an unknown name gives null.
 */
package fr.torrovio.schema;

import java.util.HashMap;
import java.util.Map;

/**
 * The player variables, by name.
 */
public class SchemaManager {
    private static final Map<String, VariableDefinition> VARIABLES = new HashMap<>();

    public static void registerVariable(VariableDefinition definition) {
        VARIABLES.put(definition.getName(), definition);
    }

    public static VariableDefinition get(String name) {
        return VARIABLES.get(name);
    }
}
