package net.minecraft;

import java.util.stream.IntStream;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's EntitiesDestroyS2CPacket. */
public record class_2716(int... entityIds) implements class_2596 {
    @Override
    public String describe(MinecraftServer server) {
        return "remove entity " + server.method_3760().names(p -> IntStream.of(entityIds).anyMatch(id -> id == p.method_5628()));
    }
}
