/*
 * Named position kept as JSON: toJson writes the name and lets Coord add its fields to the same
 * object, and fromJson reads both back from one object.
 */
package fr.torrovio.util;

import com.google.gson.JsonObject;

import fr.torrovio.api.IJsonSerializable;

public class Warp implements IJsonSerializable {

    private String name;
    private Coord coord;

    public Warp() {}

    public Warp(String name, Coord coord) {
        this.name = name;
        this.coord = coord;
    }

    public String getName() {
        return this.name;
    }

    public Coord getCoord() {
        return this.coord;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("name", name);
        return coord.constructJson(json);
    }

    @Override
    public void fromJson(JsonObject jsonObject) {
        // A missing name key becomes the empty string rather than null.
        this.name = jsonObject.has("name") ? jsonObject.get("name").getAsString() : "";
        this.coord = Coord.reconstructCoordFromJson(jsonObject);
    }
}
