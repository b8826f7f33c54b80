package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Brigadier's CommandDispatcher: keeps the registered trees (the builders serve as
 * nodes) and runs a command line through them, word by word.
 */
public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

    /** Runs the line; an unknown command, a failed requirement or a missing argument is refused. */
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        CommandContext<S> context = new CommandContext<>(source);
        List<ArgumentBuilder<S, ?>> children = roots;
        ArgumentBuilder<S, ?> node = null;
        while (node == null || reader.canRead()) {
            // Any one character is skipped as the separator, whereas Brigadier requires a space
            // there.
            if (node != null) reader.skip();
            ArgumentBuilder<S, ?> next = null;
            int start = reader.getCursor();
            for (ArgumentBuilder<S, ?> child : children) {
                if (child.getRequirement().test(source) && child.parse(reader, context)) {
                    next = child;
                    break;
                }
                reader.setCursor(start);
            }
            if (next == null) break;
            node = next;
            children = node.getArguments();
        }
        if (node == null || reader.canRead() || node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        return node.getCommand().run(context);
    }
}
