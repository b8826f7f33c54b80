/*
 * Hooks two class_3222 methods at HEAD so SessionManager.recordBack stores the player's position
 * and world before either move runs. Both hooks overwrite the stored entry, so it holds the place
 * left by the most recent teleport or dimension change.
 */
package fr.torrovio.mixin;

import fr.torrovio.session.SessionManager;

import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Records /back each time a player is teleported or changes dimension, so /back
 * can undo the most recent move.
 */
@Mixin(class_3222.class)
public class ServerPlayerEntityMixin {

    /**
     * HEAD runs before method_14251 uses its arguments, so coordOf still reads the origin; x, y,
     * z, yaw and pitch go unused here.
     */
    @Inject(method = "method_14251", at = @At("HEAD"))
    private void essentials$recordBackOnTeleport(class_3218 world, double x, double y, double z, float yaw,
                                                 float pitch, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not a class_3222 at compile
        // time.
        SessionManager.recordBack((class_3222) (Object) this);
    }

    /**
     * Also at HEAD, so the recorded world string is that of the world being left.
     */
    @Inject(method = "method_5731", at = @At("HEAD"))
    private void essentials$recordBackOnDimensionChange(class_3218 destination,
                                                        CallbackInfoReturnable<class_1297> cir) {
        SessionManager.recordBack((class_3222) (Object) this);
    }
}
