/*
 * Describes a server variable whose fields are set once through Builder and then read by
 * ServerDataStore, which asks getElementFactory for empty elements to refill from JSON and falls
 * back to getDefaultValue when the file has no entry.
 */
package fr.torrovio.schema;

import fr.torrovio.api.IJsonSerializable;

import java.util.function.Supplier;

/**
 * A server variable: its name, what it holds, the factory of its elements and its default value.
 */
public class ServerVariableDefinition {
    private final String name;
    private final ServerDataType type;
    private final ServerDataType elementType;
    private final Supplier<? extends IJsonSerializable> elementFactory;
    private final Object defaultValue;

    /**
     * Copies the builder's fields, so setting the builder again afterwards does not change a
     * definition already built.
     */
    private ServerVariableDefinition(Builder builder) {
        this.name = builder.name;
        this.type = builder.type;
        this.elementType = builder.elementType;
        this.elementFactory = builder.elementFactory;
        this.defaultValue = builder.defaultValue;
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public String getName() {
        return name;
    }

    /**
     * ServerDataStore.getList calls this once per stored element, so each call must return a new
     * object for fromJson to fill.
     */
    public Supplier<? extends IJsonSerializable> getElementFactory() {
        return elementFactory;
    }

    /**
     * Returned as is; ServerDataStore.getList copies it into a new ArrayList, so a list variable
     * needs a non-null List default.
     */
    public Object getDefaultValue() {
        return defaultValue;
    }

    /**
     * Each setter returns this builder for chaining; any field never set stays null.
     */
    public static class Builder {
        private final String name;
        private ServerDataType type;
        private ServerDataType elementType;
        private Supplier<? extends IJsonSerializable> elementFactory;
        private Object defaultValue;

        private Builder(String name) {
            this.name = name;
        }

        public Builder type(ServerDataType type) {
            this.type = type;
            return this;
        }

        public Builder elementType(ServerDataType elementType) {
            this.elementType = elementType;
            return this;
        }

        public Builder elementFactory(Supplier<? extends IJsonSerializable> elementFactory) {
            this.elementFactory = elementFactory;
            return this;
        }

        public Builder defaultValue(Object defaultValue) {
            this.defaultValue = defaultValue;
            return this;
        }

        public ServerVariableDefinition build() {
            return new ServerVariableDefinition(this);
        }
    }
}
