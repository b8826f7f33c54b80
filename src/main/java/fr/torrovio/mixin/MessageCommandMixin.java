/*
 * Injects at the start of method_13462 of class_3082 and, for each target in the collection,
 * stores the sender's method_5667 key as that target's last messenger in SessionManager, so a
 * later getLastMessenger lookup finds the newest sender.
 */
package fr.torrovio.mixin;

import fr.torrovio.session.SessionManager;

import java.util.Collection;

import net.minecraft.class_2168;
import net.minecraft.class_3082;
import net.minecraft.class_3222;
import net.minecraft.class_7471;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Records who messaged each target, so /r can reply to the most recent sender.
 */
@Mixin(class_3082.class)
public class MessageCommandMixin {

    @Inject(method = "method_13462", at = @At("HEAD"))
    private static void essentials$recordMessenger(class_2168 source, Collection<class_3222> targets,
                                                   class_7471 message, CallbackInfo ci) {
        class_3222 sender = source.method_44023();
        // When method_44023 yields null, nothing is recorded and each target keeps its earlier
        // messenger entry.
        if (sender == null) {
            return;
        }
        for (class_3222 target : targets) {
            // Each put overwrites, so only the latest sender survives; several targets all get the
            // same sender.
            SessionManager.setLastMessenger(target.method_5667(), sender.method_5667());
        }
    }
}
