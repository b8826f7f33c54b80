package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's EntitySpawnS2CPacket. */
public record class_2604(class_1297 entity) implements class_2596 {
    @Override
    public String describe(MinecraftServer server) {
        return "spawn " + entity.method_5477().getString();
    }
}
