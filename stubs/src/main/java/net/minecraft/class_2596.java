package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's Packet. Its own member: what it tells the client, naming the players concerned. */
public interface class_2596 {
    String describe(MinecraftServer server);
}
