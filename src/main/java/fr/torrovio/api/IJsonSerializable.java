package fr.torrovio.api;

import com.google.gson.JsonObject;

/**
 * A value kept in a server variable: it writes itself as a JSON object and reads itself back.
 */
public interface IJsonSerializable {
    JsonObject toJson();

    /**
     * Fills a new instance from its factory with what toJson gave.
     */
    void fromJson(JsonObject jsonObject);
}
