/*
 * Declares every chat command through Fabric's registration callback and routes each one to a
 * static executor method in the execute package. Each command adds its own root node in its own
 * callback, and no literal is used twice, so their order here does not matter. Most admin commands
 * carry a level-2 permission predicate on the root literal, which also gates its argument
 * children. The home commands, online, r, roll and rp carry no predicate. Name arguments use
 * StringArgumentType.string(), so a name with spaces must be quoted, while message-style arguments
 * take the rest of the line.
 */
package fr.torrovio.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import fr.torrovio.EssentialsUtilsCommands;
import fr.torrovio.command.execute.AdminCommandsExecute;
import fr.torrovio.command.execute.HomeCommandsExecute;
import fr.torrovio.command.execute.PlayerCommandsExecute;
import fr.torrovio.command.execute.RoleplayCommandsExecute;
import fr.torrovio.command.execute.UtilsCommandsExecute;
import fr.torrovio.command.execute.WarpCommandsExecute;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3222;

public class ModCommands {
    /**
     * Only adds listeners to CommandRegistrationCallback.EVENT; no command exists until that event
     * fires and hands over the dispatcher.
     */
    public static void init(){
        EssentialsUtilsCommands.LOGGER.info("Initialize Commands");

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // /gm has no executor of its own, so a bare /gm is incomplete; each literal from 0 to
            // 3 maps to one game-mode executor.
            dispatcher.register(class_2170.method_9247("gm").requires(source -> source.method_9259(2))
                    .then(class_2170.method_9247("0").executes(UtilsCommandsExecute::changeGamemodeSurvival))
                    .then(class_2170.method_9247("1").executes(UtilsCommandsExecute::changeGamemodeCreative))
                    .then(class_2170.method_9247("2").executes(UtilsCommandsExecute::changeGamemodeAdventure))
                    .then(class_2170.method_9247("3").executes(UtilsCommandsExecute::changeGamemodeSpectate))

            );
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // /homes carries no permission predicate, so any source can run it.
            dispatcher.register(class_2170.method_9247("homes").executes(HomeCommandsExecute::homesList));
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // string() accepts one unquoted word or a quoted string, so /sethome "my base" stores
            // the name my base, and "" gives an empty name.
            dispatcher.register(class_2170.method_9247("sethome")
                    .then(class_2170.method_9244("name", StringArgumentType.string()).executes(HomeCommandsExecute::setHome))
            );
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("delhome")
                    .then(class_2170.method_9244("name", StringArgumentType.string()).executes(HomeCommandsExecute::delHome))
            );
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // A quoted empty name reaches HomeCommandsExecute.home, which then lists the homes
            // instead of teleporting.
            dispatcher.register(class_2170.method_9247("home")
                    .then(class_2170.method_9244("name", StringArgumentType.string()).executes(HomeCommandsExecute::home))
            );
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Unlike the home commands, every warp command requires level 2.
            dispatcher.register(class_2170.method_9247("warps").requires(source -> source.method_9259(2)).executes(WarpCommandsExecute::warpsList));
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("setwarp").requires(source -> source.method_9259(2))
                    .then(class_2170.method_9244("name", StringArgumentType.string()).executes(WarpCommandsExecute::setWarp))
            );
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("delwarp").requires(source -> source.method_9259(2))
                    .then(class_2170.method_9244("name", StringArgumentType.string()).executes(WarpCommandsExecute::delWarp))
            );
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("warp").requires(source -> source.method_9259(2))
                    .then(class_2170.method_9244("name", StringArgumentType.string()).executes(WarpCommandsExecute::warp))

            );
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("vanish").requires(source -> source.method_9259(2)).executes(AdminCommandsExecute::vanish));
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("near").requires(source -> source.method_9259(2)).executes(AdminCommandsExecute::near));
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("god").requires(source -> source.method_9259(2)).executes(AdminCommandsExecute::god));
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("fly").requires(source -> source.method_9259(2)).executes(AdminCommandsExecute::fly));
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // greedyString takes everything after the literal, spaces included, so /annonce Server
            // restart soon passes the whole phrase as one message.
            dispatcher.register(class_2170.method_9247("annonce").requires(source -> source.method_9259(2))
                    .then(class_2170.method_9244("message", StringArgumentType.greedyString()).executes(AdminCommandsExecute::annonce)));
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("top").requires(source -> source.method_9259(2)).executes(AdminCommandsExecute::top));
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // The argument registered here under "player" is the one AdminCommandsExecute.invsee
            // reads back with class_2186.method_9315 under the same name.
            dispatcher.register(class_2170.method_9247("invsee").requires(source -> source.method_9259(2))
                    .then(class_2170.method_9244("player", class_2186.method_9305()).executes(AdminCommandsExecute::invsee)));
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // /online carries no permission predicate.
            dispatcher.register(class_2170.method_9247("online").executes(PlayerCommandsExecute::online));
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Bare /back goes to PlayerCommandsExecute.back, while /back <player> goes to
            // AdminCommandsExecute.back; the level-2 predicate on the root gates both forms.
            dispatcher.register(class_2170.method_9247("back").requires(source -> source.method_9259(2)).executes(PlayerCommandsExecute::back)
                    .then(class_2170.method_9244("player", class_2186.method_9305()).executes(AdminCommandsExecute::back)));
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // /r carries no permission predicate and takes the rest of the line as its message.
            dispatcher.register(class_2170.method_9247("r")
                    .then(class_2170.method_9244("message", StringArgumentType.greedyString()).executes(PlayerCommandsExecute::reply)));
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("roll").executes(RoleplayCommandsExecute::executeCommandRoll));
        });

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // The rp action is greedy too, so the action text may contain spaces.
            dispatcher.register(class_2170.method_9247("rp").then(class_2170.method_9244("action", StringArgumentType.greedyString()).executes(RoleplayCommandsExecute::executeCommandRp)));
        });

    }

    /**
     * Sends the message to every online player within blockRadius of fromPlayer, including
     * fromPlayer, who is at distance 0. The check compares straight-line distance.
     */
    public static void sendMessageToNearPlayer(CommandContext<class_2168> context, class_3222 fromPlayer, String message, boolean display, int blockRadius) {
        // Walks every online player on the sender's server. The sender passes both checks, being
        // in its own world at distance 0, so it gets its own line. With blockRadius 10, a player
        // 10.0 away gets the line and one 10.1 away does not. A negative radius reaches no one,
        // not even the sender.
        for(class_3222 player : context.getSource().method_9211().method_3760().method_14571()){
            // Distance is computed from raw coordinates whatever the world, so players in another
            // world are skipped first.
            if (player.method_37908() == fromPlayer.method_37908() && player.method_5739(fromPlayer) <= blockRadius){
                assert fromPlayer != null;
                // Only the last literal is formatted, so the line reads "[" + name + "] - " +
                // message; for sender Alex and message hi it is [Alex] - hi.
                String line = "[" + fromPlayer.method_5477().getString() + "] - %s".formatted(message);
                player.method_7353(class_2561.method_43470(line).method_10862(class_2583.field_24360).method_27692(class_124.field_1068), display);
            }
        }
    }
}
