/*
 * On the client only, links the INVSEE screen handler type to the InvseeScreen constructor, so
 * opening that handler shows this screen.
 */
package fr.torrovio;

import fr.torrovio.screen.InvseeScreen;
import fr.torrovio.screen.ModScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class EssentialsUtilsCommandsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        class_3929.method_17542(ModScreenHandlers.INVSEE, InvseeScreen::new);
    }
}
