package net.minecraft;

import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

/** Stand-in for Minecraft's LivingEntity. Its own members: health, damage() and isSpectator(). */
public class class_1309 extends class_1297 {
    public float health = 20;

    public class_1309(class_1937 world, String name, UUID uuid) {
        super(world, name, uuid);
    }

    /** Takes the damage unless an ALLOW_DAMAGE listener refuses it. */
    public boolean damage(class_1282 source, float amount) {
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        // Unlike Minecraft, an entity already dead still takes damage.
        health = Math.max(0, health - amount);
        return true;
    }

    public boolean isSpectator() {
        return false;
    }
}
