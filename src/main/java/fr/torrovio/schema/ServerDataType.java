package fr.torrovio.schema;

/**
 * What a server variable holds: a list, or a custom value that writes itself as JSON.
 */
public enum ServerDataType {
    /**
     * These values are kept in a definition's type and elementType.
     */
    LIST,
    CUSTOM
}
