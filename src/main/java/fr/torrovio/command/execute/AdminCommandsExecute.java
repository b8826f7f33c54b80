/*
 * Executors for the admin commands; none checks permission itself, so they rely on the predicates
 * set in ModCommands. Most read the calling player from the source and return 0 when there is none
 * or the action cannot be done, and 1 otherwise. Vanish, god and fly keep their on/off state in
 * SessionManager, keyed by the player's method_5667 value, and only apply or report that state
 * here. The admin back swaps the stored return point with the departure point, and each teleport
 * keeps the player's current rotation.
 */
package fr.torrovio.command.execute;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import fr.torrovio.screen.InvseeScreenHandler;
import fr.torrovio.session.SessionManager;
import fr.torrovio.util.Coord;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_2604;
import net.minecraft.class_2703;
import net.minecraft.class_2716;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_747;
import net.minecraft.class_7828;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

public class AdminCommandsExecute {
    /**
     * Flips the SessionManager flag and then hides or reveals the player; near reads the same flag
     * to leave vanished players out of its list.
     */
    public static int vanish(CommandContext<class_2168> ctx) {
        class_3222 player = ctx.getSource().method_44023();
        if (player == null) return 0;
        MinecraftServer server = ctx.getSource().method_9211();

        if (SessionManager.isVanished(player.method_5667())) {
            SessionManager.setVanished(player.method_5667(), false);
            reveal(player, server);
            player.method_43496(class_2561.method_43471("command.vanish.disabled").method_27692(class_124.field_1054));
        } else {
            SessionManager.setVanished(player.method_5667(), true);
            hide(player, server);
            player.method_43496(class_2561.method_43471("command.vanish.enabled").method_27692(class_124.field_1060));
        }
        return 1;
    }

    /**
     * Calls method_5648(true), then sends every other online player, in any world, the packets
     * that drop the target's list entry and entity; the target is skipped, so nothing is removed
     * from its own client.
     */
    private static void hide(class_3222 target, MinecraftServer server) {
        target.method_5648(true);
        for (class_3222 p : server.method_3760().method_14571()) {
            if (p == target) continue;
            p.field_13987.method_14364(new class_7828(List.of(target.method_5667())));
            p.field_13987.method_14364(new class_2716(new int[]{target.method_5628()}));
        }
    }

    /**
     * Undoes hide by resending the player info entry to every other client, and a spawn packet to
     * those in the target's world.
     */
    private static void reveal(class_3222 target, MinecraftServer server) {
        target.method_5648(false);
        EnumSet<class_2703.class_5893> actions = EnumSet.of(
                class_2703.class_5893.field_29136,
                class_2703.class_5893.field_40700,
                class_2703.class_5893.field_29138,
                class_2703.class_5893.field_29137,
                class_2703.class_5893.field_29139
        );
        for (class_3222 p : server.method_3760().method_14571()) {
            if (p == target) continue;
            // The info entry goes to all other players in every world, matching hide, which
            // removed it everywhere.
            p.field_13987.method_14364(new class_2703(actions, List.of(target)));
            // A spawn in another world would leave a ghost there that nothing tracks.
            if (p.method_37908() == target.method_37908()) p.field_13987.method_14364(new class_2604(target));
        }
    }

    public static int god(CommandContext<class_2168> ctx) {
        class_3222 player = ctx.getSource().method_44023();
        if (player == null) return 0;
        // toggleGod returns the new state, which picks both the message key and its colour; this
        // method changes nothing else on the player.
        boolean enabled = SessionManager.toggleGod(player.method_5667());
        player.method_43496(class_2561.method_43471(enabled ? "command.god.enabled" : "command.god.disabled")
                .method_27692(enabled ? class_124.field_1060 : class_124.field_1054));
        return 1;
    }

    public static int fly(CommandContext<class_2168> ctx) {
        class_3222 player = ctx.getSource().method_44023();
        if (player == null) return 0;
        boolean enabled = SessionManager.toggleFly(player.method_5667());
        // The allow field follows the toggle. field_7479 is cleared only on disable, so both
        // fields end false then; on enable it is left as it was.
        player.method_31549().field_7478 = enabled;
        if (!enabled) {
            player.method_31549().field_7479 = false;
        }
        // Runs after both fields are written, so it acts on their final values.
        player.method_7355();
        player.method_43496(class_2561.method_43471(enabled ? "command.fly.enabled" : "command.fly.disabled")
                .method_27692(enabled ? class_124.field_1060 : class_124.field_1054));
        return 1;
    }

    public static int near(CommandContext<class_2168> ctx) {
        class_3222 player = ctx.getSource().method_44023();
        if (player == null) return 0;

        // No distance limit applies: every other player in the same world who is not vanished is
        // listed, nearest first by method_5739 distance. Vanished players are left out whatever
        // the viewer.
        List<class_3222> neighbours = player.method_5682()
                .method_3760().method_14571().stream()
                .filter(p -> p != player)
                .filter(p -> p.method_37908() == player.method_37908())
                .filter(p -> !SessionManager.isVanished(p.method_5667()))
                .sorted((a, b) -> Float.compare(a.method_5739(player), b.method_5739(player)))
                .toList();

        // An empty result is reported with its own message and still returns 1.
        if (neighbours.isEmpty()) {
            player.method_43496(class_2561.method_43471("command.near.none").method_27692(class_124.field_1080));
            return 1;
        }

        for (class_3222 p : neighbours) {
            // The distance is shown with one decimal, so 12.345 prints as 12.3; String.format uses
            // the default locale for the decimal separator.
            player.method_43496(class_2561.method_43469("command.near.entry",
                    p.method_5477().getString(), String.format("%.1f", p.method_5739(player))));
        }
        return 1;
    }

    public static int back(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_2168 source = ctx.getSource();
        class_3222 target = class_2186.method_9315(ctx, "player");
        String targetName = target.method_5477().getString();

        // A null entry means nothing is stored for the target, so the command fails with 0 without
        // moving them.
        Coord previous = SessionManager.getBack(target.method_5667());
        if (previous == null) {
            source.method_9226(() -> class_2561.method_43469("command.back.admin.none", targetName)
                    .method_27692(class_124.field_1061), false);
            return 0;
        }
        // The stored world string is parsed into a key of the field_41223 registry; a world that
        // is not loaded gives null, and 0 is returned.
        class_3218 targetWorld = source.method_9211().method_3847(class_5321.method_29179(class_7924.field_41223, new class_2960(previous.getWorld())));
        if (targetWorld == null) {
            source.method_9226(() -> class_2561.method_43469("command.back.admin.dimension_missing", targetName)
                    .method_27692(class_124.field_1061), false);
            return 0;
        }

        // The departure point is captured before the teleport and stored after it, so back swaps
        // the two. A target at A with back entry B lands at B and then has A as its back entry, so
        // running it again returns them to A.
        Coord departure = SessionManager.coordOf(target);
        target.method_14251(targetWorld, previous.getX(), previous.getY(), previous.getZ(),
                target.method_36454(), target.method_36455());
        SessionManager.setBack(target.method_5667(), departure);
        target.method_43496(class_2561.method_43471("command.back.admin.notified")
                .method_27692(class_124.field_1060));
        source.method_9226(() -> class_2561.method_43469("command.back.admin.teleported", targetName)
                .method_27692(class_124.field_1060), true);
        return 1;
    }

    public static int top(CommandContext<class_2168> ctx) {
        class_3222 player = ctx.getSource().method_44023();
        if (player == null) return 0;
        class_3218 world = player.method_51469();
        int x = player.method_31477();
        int z = player.method_31479();
        // method_8624 gives the field_13203 heightmap value for the player's block column. A value
        // at or below the world bottom (method_31607) is treated as no surface, and the command
        // fails.
        int y = world.method_8624(class_2902.class_2903.field_13203, x, z);

        if (y <= world.method_31607()) {
            player.method_43496(class_2561.method_43471("command.top.none").method_27692(class_124.field_1061));
            return 0;
        }
        // Adding 0.5 centres the player in the block: x 10, z -3 gives 10.5, -2.5, which lies
        // inside block -3 because that block spans -3 to -2.
        player.method_14251(world, x + 0.5, y, z + 0.5, player.method_36454(), player.method_36455());
        player.method_43496(class_2561.method_43469("command.top.teleported", y).method_27692(class_124.field_1060));
        return 1;
    }

    public static int invsee(CommandContext<class_2168> ctx) throws CommandSyntaxException {
        class_3222 admin = ctx.getSource().method_44023();
        if (admin == null) return 0;
        class_3222 target = class_2186.method_9315(ctx, "player");
        // Opening one's own inventory is refused before any screen is built.
        if (target == admin) {
            admin.method_43496(class_2561.method_43471("command.invsee.self").method_27692(class_124.field_1061));
            return 0;
        }
        // The factory lambda captures target and hands its method_31548 inventory to
        // InvseeScreenHandler, while the opener's own inventory arrives as the lambda's second
        // argument.
        admin.method_17355(new class_747(
                (syncId, inventory, player) -> new InvseeScreenHandler(syncId, inventory, target.method_31548()),
                class_2561.method_43469("command.invsee.title", target.method_5477().getString())
        ));
        return 1;
    }

    public static int annonce(CommandContext<class_2168> ctx) {
        String message = StringArgumentType.getString(ctx, "message");
        // The message is the single argument of the command.annonce.format translation and goes to
        // every online player through the player list, with false as the second argument.
        ctx.getSource().method_9211().method_3760().method_43514(class_2561.method_43469("command.annonce.format", message).method_27692(class_124.field_1065), false);
        return 1;
    }
}
