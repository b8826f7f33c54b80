/*
 * Cancels method_18419 of class_4051 with false whenever the target is a class_1657 whose
 * method_5667 key is in SessionManager's vanished set; any other target falls through to the
 * original check.
 */
package fr.torrovio.mixin;

import fr.torrovio.session.SessionManager;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4051;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Hides vanished players from mobs: a vanished player is never accepted as a
 * valid target by TargetPredicate.
 */
@Mixin(class_4051.class)
public class TargetPredicateMixin {

    @Inject(method = "method_18419", at = @At("HEAD"), cancellable = true)
    private void essentials$ignoreVanished(class_1309 tester, class_1309 target,
                                           CallbackInfoReturnable<Boolean> cir) {
        // Only class_1657 targets are tested, and setReturnValue on the cancellable callback skips
        // the original method body.
        if (target instanceof class_1657 player && SessionManager.isVanished(player.method_5667())) {
            cir.setReturnValue(false);
        }
    }
}
