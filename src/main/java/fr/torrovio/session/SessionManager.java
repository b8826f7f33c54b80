package fr.torrovio.session;

import fr.torrovio.util.Coord;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_3222;

/**
 * Runtime-only player state shared by several essentials-style commands;
 * kept in memory only.
 */
public class SessionManager {

    /**
     * Plain hash collections with no locking, so every access must happen on one thread. Nothing
     * here survives a restart.
     */
    private static final Set<UUID> VANISHED = new HashSet<>();
    private static final Set<UUID> GOD = new HashSet<>();
    private static final Set<UUID> FLYING = new HashSet<>();
    private static final Map<UUID, UUID> LAST_MESSENGER = new HashMap<>();
    private static final Map<UUID, Coord> BACK = new HashMap<>();

    /** True if this player is vanished. */
    public static boolean isVanished(UUID uuid) {
        return VANISHED.contains(uuid);
    }

    public static void setVanished(UUID uuid, boolean vanished) {
        if (vanished) {
            VANISHED.add(uuid);
        } else {
            VANISHED.remove(uuid);
        }
    }

    /** Toggles invulnerability and returns the new state (true = enabled). */
    public static boolean toggleGod(UUID uuid) {
        // add returns false when the id was already present, meaning god was on; it is then
        // removed, so one lookup decides the new state.
        if (GOD.add(uuid)) {
            return true;
        }
        GOD.remove(uuid);
        return false;
    }

    public static boolean isGod(UUID uuid) {
        return GOD.contains(uuid);
    }

    /** Toggles the fly flag and returns the new state (true = enabled). */
    public static boolean toggleFly(UUID uuid) {
        if (FLYING.add(uuid)) {
            return true;
        }
        FLYING.remove(uuid);
        return false;
    }

    public static boolean isFlying(UUID uuid) {
        return FLYING.contains(uuid);
    }

    /** Records that {@code sender} last messaged {@code receiver} (for /r). */
    public static void setLastMessenger(UUID receiver, UUID sender) {
        // Only the most recent sender is kept per receiver.
        LAST_MESSENGER.put(receiver, sender);
    }

    /** The player who last messaged this one, or null if nobody has. */
    public static UUID getLastMessenger(UUID uuid) {
        return LAST_MESSENGER.get(uuid);
    }

    /** Last recorded /back position for this player, or null if none. */
    public static Coord getBack(UUID uuid) {
        return BACK.get(uuid);
    }

    public static void setBack(UUID uuid, Coord coord) {
        BACK.put(uuid, coord);
    }

    /** Records the player's current position as their /back destination (overwrites). */
    public static void recordBack(class_3222 player) {
        // Overwrites any earlier entry, unlike recordBackIfAbsent.
        BACK.put(player.method_5667(), coordOf(player));
    }

    /** Records the player's current position as their /back destination only if none is set. */
    public static void recordBackIfAbsent(class_3222 player) {
        // An existing entry is left untouched.
        BACK.putIfAbsent(player.method_5667(), coordOf(player));
    }

    /**
     * Entries where this player is the sender stay in LAST_MESSENGER, so another player's /r may
     * still point at this one.
     */
    public static void clear(UUID uuid) {
        VANISHED.remove(uuid);
        GOD.remove(uuid);
        FLYING.remove(uuid);
        LAST_MESSENGER.remove(uuid);
        BACK.remove(uuid);
    }

    /**
     * The world is stored as its identifier string, so a Coord holds no live world reference.
     */
    public static Coord coordOf(class_3222 player) {
        return new Coord(
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                player.method_37908().method_27983().method_29177().toString()
        );
    }
}
