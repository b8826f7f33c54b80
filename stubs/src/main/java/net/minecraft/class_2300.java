package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Stand-in for Minecraft's EntitySelector: a player's name. Its own member: getPlayer(). */
public record class_2300(String playerName) {
    public class_3222 getPlayer(class_2168 source) throws CommandSyntaxException {
        class_3222 player = source.method_9211().method_3760().named(playerName);
        if (player == null) throw new CommandSyntaxException("No player was found");
        return player;
    }
}
