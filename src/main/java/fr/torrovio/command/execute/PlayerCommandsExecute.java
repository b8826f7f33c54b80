/*
 * Command handlers that read and update per-player session state held in SessionManager. online
 * lists everyone not flagged as vanished, back swaps the caller between a stored location and
 * their current one, and reply resends text to the last recorded messenger by dispatching a msg
 * command. Each handler returns 1 on success, or 0 when it stops early, usually after sending a
 * red feedback line.
 */
package fr.torrovio.command.execute;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import fr.torrovio.session.SessionManager;
import fr.torrovio.util.Coord;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

public class PlayerCommandsExecute {
    public static int online(CommandContext<class_2168> ctx) {
        class_2168 source = ctx.getSource();
        MinecraftServer server = source.method_9211();
        // Vanished players are filtered out before anything is counted, so the header count and
        // the joined name list always agree; with nobody visible the count is 0 and the list is
        // empty.
        List<class_3222> visible = server.method_3760().method_14571().stream()
                .filter(p -> !SessionManager.isVanished(p.method_5667()))
                .toList();
        String names = visible.stream().map(p -> p.method_5477().getString()).collect(Collectors.joining(", "));
        source.method_9226(() -> class_2561.method_43469("command.online.header", visible.size()).method_27692(class_124.field_1065), false);
        source.method_9226(() -> class_2561.method_43469("command.online.list", names).method_27692(class_124.field_1068), false);
        return 1;
    }

    public static int back(CommandContext<class_2168> ctx) {
        class_3222 player = ctx.getSource().method_44023();
        // A null player ends the command with 0 and sends no feedback.
        if (player == null) return 0;
        Coord target = SessionManager.getBack(player.method_5667());
        if (target == null) {
            player.method_43496(class_2561.method_43471("command.back.none").method_27692(class_124.field_1061));
            return 0;
        }
        // The stored world string is parsed into an identifier and looked up as a dimension key; a
        // dimension the server cannot find yields null.
        class_3218 world = player.method_5682().method_3847(class_5321.method_29179(class_7924.field_41223, new class_2960(target.getWorld())));
        if (world == null) {
            player.method_43496(class_2561.method_43471("command.back.dimension_missing").method_27692(class_124.field_1061));
            return 0;
        }
        // The current position is captured before the move and stored as the new back point
        // afterwards, so the points alternate: standing at A with back set to B, /back moves to B
        // and stores A, and a second /back returns to A.
        Coord previous = SessionManager.coordOf(player);
        player.method_14251(world, target.getX(), target.getY(), target.getZ(), player.method_36454(), player.method_36455());
        SessionManager.setBack(player.method_5667(), previous);
        player.method_43496(class_2561.method_43471("command.back.teleported").method_27692(class_124.field_1060));
        return 1;
    }

    public static int reply(CommandContext<class_2168> ctx) {
        class_3222 player = ctx.getSource().method_44023();
        if (player == null) return 0;
        UUID targetUuid = SessionManager.getLastMessenger(player.method_5667());
        if (targetUuid == null) {
            player.method_43496(class_2561.method_43471("command.reply.none").method_27692(class_124.field_1061));
            return 0;
        }
        // A UUID that no longer matches an online player gives null, reported as offline rather
        // than as having nobody to reply to.
        class_3222 target = player.method_5682().method_3760().method_14602(targetUuid);
        if (target == null) {
            player.method_43496(class_2561.method_43471("command.reply.offline").method_27692(class_124.field_1061));
            return 0;
        }
        String message = StringArgumentType.getString(ctx, "message");
        // The reply is dispatched as a msg command from the caller's own source, so it goes
        // through that command's normal handling, addressed by the target's current name rather
        // than a stored one.
        player.method_5682().method_3734().method_44252(ctx.getSource(), "msg " + target.method_5477().getString() + " " + message);
        return 1;
    }
}
