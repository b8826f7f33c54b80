package net.minecraft;

import java.util.Collection;
import java.util.EnumSet;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's PlayerListS2CPacket. */
public record class_2703(EnumSet<class_2703.class_5893> actions, Collection<class_3222> players) implements class_2596 {
    @Override
    public String describe(MinecraftServer server) {
        return "add to player list " + server.method_3760().names(players::contains);
    }

    public enum class_5893 {
        field_29136, field_40700, field_29138, field_29137, field_29139
    }
}
