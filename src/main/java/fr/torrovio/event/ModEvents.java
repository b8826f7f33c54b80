/*
 * Registers Fabric server hooks that apply session flags from SessionManager. Damage is refused
 * for god-flagged players, vanished players are hidden from each client that starts tracking them
 * or joins, and a player's session entries are cleared on disconnect. Each call to init registers
 * every handler again, so it belongs at startup only.
 */
package fr.torrovio.event;

import fr.torrovio.session.SessionManager;

import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2716;
import net.minecraft.class_3222;
import net.minecraft.class_7828;

public class ModEvents {
    public static void init() {
        // Players in god mode take no damage
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> !(entity instanceof class_3222 player && SessionManager.isGod(player.method_5667())));
        // Hide vanished players from anyone who starts tracking them
        EntityTrackingEvents.START_TRACKING.register((trackedEntity, player) -> {
            if (trackedEntity instanceof class_3222 target && SessionManager.isVanished(target.method_5667())) {
                // Two packets go out for each tracking start: the first built from the target's
                // UUID, the second from its numeric entity id.
                player.field_13987.method_14364(new class_7828(List.of(target.method_5667())));
                player.field_13987.method_14364(new class_2716(new int[]{target.method_5628()}));
            }
        });
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 joined = handler.field_14140;
            SessionManager.recordBackIfAbsent(joined);
            // Remove already vanished players from the joining player's list
            for (class_3222 other : server.method_3760().method_14571()) {
                // The joining player is skipped, and only the UUID-based packet is sent here; the
                // entity-id packet is left to the START_TRACKING handler above, which sends it
                // when tracking begins.
                if (other != joined && SessionManager.isVanished(other.method_5667())) {
                    joined.field_13987.method_14364(new class_7828(List.of(other.method_5667())));
                }
            }
        });
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            SessionManager.clear(handler.field_14140.method_5667());
        });
    }
}
