/*
 * Roleplay handlers that broadcast text around the caller through
 * ModCommands.sendMessageToNearPlayer: roll sends a random number and passes 15 as the final
 * argument, while rp sends the free-text action and passes 30.
 */
package fr.torrovio.command.execute;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import fr.torrovio.command.ModCommands;

import java.util.Random;

import net.minecraft.class_2168;
import net.minecraft.class_3222;

public class RoleplayCommandsExecute {

    public static int executeCommandRoll(CommandContext<class_2168> context) {
        class_3222 player = context.getSource().method_44023();
        // A fresh Random is created per call, so each roll is independent of earlier ones.
        Random rand = new Random();

        int rollValue = rand.nextInt(100); // Roll 0-99

        ModCommands.sendMessageToNearPlayer(context,player,"Roll : "+rollValue,true,15);

        return 1;
    }

    public static int executeCommandRp(CommandContext<class_2168> context) {
        String message = StringArgumentType.getString(context, "action");
        class_3222 player = context.getSource().method_44023();

        ModCommands.sendMessageToNearPlayer(context,player,message,true,30);
        return 1;
    }

}
