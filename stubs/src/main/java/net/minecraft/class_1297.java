package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Minecraft's Entity: a uuid, an id, a name, a position and look in a world. Its own
 * members: the public fields.
 */
public class class_1297 {
    private static int nextId;
    private final int id = ++nextId;
    private final UUID uuid;
    private final String name;
    public class_1937 world;
    public double x;
    public double y;
    public double z;
    public float yaw;
    public float pitch;
    public boolean invisible;
    public boolean removed;

    public class_1297(class_1937 world, String name, UUID uuid) {
        this.world = world;
        this.name = name;
        this.uuid = uuid;
    }

    public UUID method_5667() {
        return uuid;
    }

    public int method_5628() {
        return id;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public float method_5739(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public void method_5648(boolean invisible) {
        this.invisible = invisible;
    }

    public MinecraftServer method_5682() {
        return world.server;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public int method_31477() {
        return (int) Math.floor(x);
    }

    public int method_31479() {
        return (int) Math.floor(z);
    }

    public boolean method_31481() {
        return removed;
    }
}
