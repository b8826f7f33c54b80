/*
 * Gamemode commands in which each handler maps to a fixed number from 0 to 3 and hands it, with
 * the command source's player, to changePlayerGamemode. That method picks the matching class_1934
 * value, applies it, and reports success.
 */
package fr.torrovio.command.execute;

import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_1934;
import net.minecraft.class_2168;
import net.minecraft.class_3222;

public class UtilsCommandsExecute {

    public static int changeGamemodeSurvival(CommandContext<class_2168> context) {
        class_3222 player = context.getSource().method_44023();
        return changePlayerGamemode(player,0);
    }

    public static int changeGamemodeCreative(CommandContext<class_2168> context) {
        class_3222 player = context.getSource().method_44023();
        return changePlayerGamemode(player,1);
    }

    public static int changeGamemodeAdventure(CommandContext<class_2168> context) {
        class_3222 player = context.getSource().method_44023();
        return changePlayerGamemode(player,2);
    }

    public static int changeGamemodeSpectate(CommandContext<class_2168> context) {
        class_3222 player = context.getSource().method_44023();
        return changePlayerGamemode(player,3);
    }

    /**
     * Shared by all four wrappers; states 0 to 3 select the modes named in the case comments. Any
     * other value changes nothing and returns 0, but the wrappers only pass 0 to 3, so through
     * them the result is always 1.
     */
    public static int changePlayerGamemode(class_3222 player,int state){
        switch (state) {
            case 0:
                player.method_7336(class_1934.field_9215);
                break; // Survival Mode
            case 1:
                player.method_7336(class_1934.field_9220);
                break; // Creative Mode
            case 2:
                player.method_7336(class_1934.field_9216);
                break; // Adventure Mode
            case 3:
                player.method_7336(class_1934.field_9219);
                break; // Spectator Mode
            default:
                return 0;
        }
        return 1;
    }
}
