package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's World: flat ground up to topY on every column, or empty. */
public class class_1937 {
    public final MinecraftServer server;
    private final class_5321<class_1937> key;
    private final int bottomY;
    private final int topY;

    public class_1937(MinecraftServer server, class_5321<class_1937> key, int bottomY, int topY) {
        this.server = server;
        this.key = key;
        this.bottomY = bottomY;
        this.topY = topY;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public int method_8624(class_2902.class_2903 type, int x, int z) {
        // Type and column are ignored; Minecraft reads the chunk's heightmap of that type.
        return topY;
    }

    public int method_31607() {
        return bottomY;
    }
}
