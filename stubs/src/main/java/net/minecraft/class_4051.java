package net.minecraft;

/** Stand-in for Minecraft's TargetPredicate: a mob may target a living entity that is alive and no spectator. */
public class class_4051 {
    public boolean method_18419(class_1309 tester, class_1309 target) {
        // No distance, sight or creative check, unlike Minecraft.
        return target.health > 0 && !target.isSpectator();
    }
}
