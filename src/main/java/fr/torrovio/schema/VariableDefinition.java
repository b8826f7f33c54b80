/*
 * Describes a player variable, assembled through Builder and registered in SchemaManager;
 * PlayerDataStore uses its type to create elements through TypeRegistry and returns its default
 * when a player has no entry.
 */
package fr.torrovio.schema;

/**
 * A player variable: its name, the name of its element type in TypeRegistry, whether it holds a
 * list and may be null, and the value a player without it gets.
 */
public class VariableDefinition {
    private final String name;
    private final String type;
    private final boolean array;
    private final boolean nullable;
    private final Object defaultValue;

    private VariableDefinition(Builder builder) {
        this.name = builder.name;
        this.type = builder.type;
        this.array = builder.array;
        this.nullable = builder.nullable;
        this.defaultValue = builder.defaultValue;
    }

    /**
     * Name and type are required up front; array and nullable start false and the default starts
     * null.
     */
    public static Builder builder(String name, String type) {
        return new Builder(name, type);
    }

    public String getName() {
        return name;
    }

    /**
     * Used as the TypeRegistry key, so a type must be registered there before a stored list of it
     * is read.
     */
    public String getType() {
        return type;
    }

    /**
     * PlayerDataStore.getList hands back this very object, not a copy, when the player's file
     * lacks the variable.
     */
    public Object getDefaultValue() {
        return defaultValue;
    }

    public static class Builder {
        private final String name;
        private final String type;
        private boolean array;
        private boolean nullable;
        private Object defaultValue;

        private Builder(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public Builder array(boolean array) {
            this.array = array;
            return this;
        }

        public Builder nullable(boolean nullable) {
            this.nullable = nullable;
            return this;
        }

        /**
         * Null is also the default when this is never called.
         */
        public Builder defaultNull() {
            this.defaultValue = null;
            return this;
        }

        public VariableDefinition build() {
            return new VariableDefinition(this);
        }
    }
}
