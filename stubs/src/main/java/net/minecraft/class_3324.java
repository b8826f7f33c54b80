package net.minecraft;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's PlayerManager. Its own members: join(), leave(), startTracking() and names(). */
public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public class_3222 method_14602(UUID uuid) {
        return players.stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public void method_43514(class_2561 message, boolean actionBar) {
        // Minecraft's broadcast also prints the message to the server console; this code sends it
        // only to the players.
        for (class_3222 player : players) player.method_7353(message, actionBar);
    }

    /** The player joins in the overworld: player lists are exchanged, JOIN fires, then tracking starts. */
    public class_3222 join(String name, boolean operator) {
        class_3222 joined = new class_3222(server.world("overworld"), name, operator);
        players.add(joined);
        EnumSet<class_2703.class_5893> actions = EnumSet.allOf(class_2703.class_5893.class);
        joined.field_13987.method_14364(new class_2703(actions, List.copyOf(players)));
        for (class_3222 other : players) {
            if (other != joined) other.field_13987.method_14364(new class_2703(actions, List.of(joined)));
        }
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(joined.field_13987, joined.field_13987, server);
        startTracking(joined);
        return joined;
    }

    /** DISCONNECT fires, then the player is removed. */
    public void leave(class_3222 player) {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.field_13987, server);
        player.removed = true;
        // Minecraft also tells each remaining player to drop this one from its player list; this
        // code sends no such packet.
        players.remove(player);
    }

    /** The player arrived in its world: it and each other player there start tracking each other. */
    public void startTracking(class_3222 player) {
        for (class_3222 other : List.copyOf(players)) {
            // Each other player in the same world is tracked at any distance, whereas Minecraft
            // tracks only within view range.
            if (other == player || other.world != player.world) continue;
            track(other, player);
            track(player, other);
        }
    }

    private void track(class_3222 tracker, class_3222 tracked) {
        tracker.field_13987.method_14364(new class_2604(tracked));
        EntityTrackingEvents.START_TRACKING.invoker().onStartTracking(tracked, tracker);
    }

    public String names(Predicate<class_3222> filter) {
        return players.stream().filter(filter).map(p -> p.method_5477().getString()).collect(Collectors.joining(", "));
    }

    public class_3222 named(String name) {
        return players.stream().filter(p -> p.method_5477().getString().equals(name)).findFirst().orElse(null);
    }
}
