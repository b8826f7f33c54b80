/*
 * Holds a position as three doubles plus a world name and moves it in and out of two stored forms.
 * It uses a compound through writeNbt/readNbt with keys x, y, z and world, and a Gson object
 * through constructJson/reconstructCoordFromJson with coord_-prefixed keys. The two forms use
 * different key names, so data written in one form cannot be read back through the other.
 */
package fr.torrovio.util;

import com.google.gson.JsonObject;

import fr.torrovio.api.ICustomDataType;

import net.minecraft.class_2487;

public class Coord implements ICustomDataType {

    private double x;
    private double y;
    private double z;
    private String world;

    /**
     * Leaves x, y and z at 0.0 and world null until readNbt fills them.
     */
    public Coord(){}

    public Coord(double x, double y, double z, String world) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.world = world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public String getWorld() {
        return world;
    }

    @Override
    public void writeNbt(class_2487 nbtCompound) {
        nbtCompound.method_10549("x", x);
        nbtCompound.method_10549("y", y);
        nbtCompound.method_10549("z", z);
        nbtCompound.method_10582("world", world);
    }

    @Override
    public void readNbt(class_2487 nbtCompound) {
        // Overwrites this instance in place rather than building a new Coord.
        this.x = nbtCompound.method_10574("x");
        this.y = nbtCompound.method_10574("y");
        this.z = nbtCompound.method_10574("z");
        this.world = nbtCompound.method_10558("world");
    }

    /**
     * Convert Coord in a JSON structure
     *
     * @param json JSON object that will contains new data
     * @return JSON object with new data
     */
    public JsonObject constructJson(JsonObject json) {
        // Adds to the caller's object and returns that same object, so other properties already in
        // it stay alongside these four.
        json.addProperty("coord_world", this.getWorld());
        json.addProperty("coord_x", this.getX());
        json.addProperty("coord_y", this.getY());
        json.addProperty("coord_z", this.getZ());
        return json;
    }

    /**
     * Construct Coord from a JSON Object
     */
    public static Coord reconstructCoordFromJson(JsonObject jsonObject) {
        // Each missing key falls back on its own, e.g. {"coord_x":5} gives x 5, y 0, z 0, world
        // "overworld".
        String world = jsonObject.has("coord_world") ? jsonObject.get("coord_world").getAsString() : "overworld";
        double x = jsonObject.has("coord_x") ? jsonObject.get("coord_x").getAsDouble() : 0;
        double y = jsonObject.has("coord_y") ? jsonObject.get("coord_y").getAsDouble() : 0;
        double z = jsonObject.has("coord_z") ? jsonObject.get("coord_z").getAsDouble() : 0;
        return new Coord(x, y, z, world);
    }
}
