package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's ServerWorld. */
public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server, class_5321<class_1937> key, int bottomY, int topY) {
        super(server, key, bottomY, topY);
    }
}
