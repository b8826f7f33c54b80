package net.minecraft;

import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's PlayerRemoveS2CPacket. */
public record class_7828(List<UUID> profileIds) implements class_2596 {
    @Override
    public String describe(MinecraftServer server) {
        return "remove from player list " + server.method_3760().names(p -> profileIds.contains(p.method_5667()));
    }
}
