package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Stand-in for Minecraft's MinecraftServer: three worlds, the players and the commands, with no
 * ticking. Its own members: log (every line a client or the console received, in order), world()
 * and console().
 */
public class MinecraftServer {
    public final List<String> log = new ArrayList<>();
    private final Map<class_5321<class_1937>, class_3218> worlds = new HashMap<>();
    private final class_3324 playerManager = new class_3324(this);
    private final class_2170 commandManager;

    public MinecraftServer() {
        addWorld("overworld", -64, 64);
        addWorld("the_nether", 0, 0);
        addWorld("the_end", 0, 0);
        commandManager = new class_2170();
    }

    private void addWorld(String id, int bottomY, int topY) {
        class_5321<class_1937> key = class_5321.method_29179(class_7924.field_41223, new class_2960(id));
        worlds.put(key, new class_3218(this, key, bottomY, topY));
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    public class_3218 world(String id) {
        return method_3847(class_5321.method_29179(class_7924.field_41223, new class_2960(id)));
    }

    public class_2168 console() {
        return new class_2168(this, null, 4);
    }
}
