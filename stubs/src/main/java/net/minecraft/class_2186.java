package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Stand-in for Minecraft's EntityArgumentType: one player, by name. */
public class class_2186 implements ArgumentType<class_2300> {
    public static class_2186 method_9305() {
        return new class_2186();
    }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, class_2300.class).getPlayer(context.getSource());
    }

    @Override
    public class_2300 parse(StringReader reader) {
        // Reads one word as a player name; Minecraft's EntityArgumentType also parses selectors
        // such as @p.
        return new class_2300(reader.readUnquotedString());
    }
}
