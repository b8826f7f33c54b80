package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Collection;
import java.util.List;

/** Stand-in for Minecraft's MessageCommand: vanilla /msg PLAYER MESSAGE. Its own member: register(). */
public class class_3082 {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Takes one player and plain text, whereas Minecraft's /msg takes a selector for several
        // players and a signed message.
        dispatcher.register(class_2170.method_9247("msg").then(class_2170.method_9244("targets", class_2186.method_9305())
                .then(class_2170.method_9244("message", StringArgumentType.greedyString()).executes(context -> {
                    method_13462(context.getSource(), List.of(class_2186.method_9315(context, "targets")),
                            new class_7471(StringArgumentType.getString(context, "message")));
                    return 1;
                }))));
    }

    public static void method_13462(class_2168 source, Collection<class_3222> targets, class_7471 message) {
        String sender = source.method_44023() == null ? "Server" : source.method_44023().method_5477().getString();
        for (class_3222 target : targets) {
            target.method_43496(class_2561.method_43470(sender + " whispers to you: " + message.content()));
            source.method_9226(() -> class_2561.method_43470("You whisper to " + target.method_5477().getString() + ": " + message.content()), false);
        }
    }
}
