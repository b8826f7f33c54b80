/*
 * Sets up the mod on startup. It logs once, runs the init methods for commands, events and screen
 * handlers, and then declares the stored data that the commands use. A per-player "homes" variable
 * holds an array of Home values; it may be null and starts as null. A server-wide "warps" list,
 * registered under MOD_ID, holds Warp elements and starts empty.
 */
package fr.torrovio;

import fr.torrovio.api.TypeRegistry;
import fr.torrovio.command.ModCommands;
import fr.torrovio.event.ModEvents;
import fr.torrovio.schema.SchemaManager;
import fr.torrovio.schema.ServerDataType;
import fr.torrovio.schema.ServerSchemaManager;
import fr.torrovio.schema.ServerVariableDefinition;
import fr.torrovio.schema.VariableDefinition;
import fr.torrovio.screen.ModScreenHandlers;
import fr.torrovio.util.Home;
import fr.torrovio.util.Warp;

import java.util.List;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EssentialsUtilsCommands implements ModInitializer {
    public static final String MOD_ID = "essentials-utils-commands";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
        ModCommands.init();
        ModEvents.init();
        ModScreenHandlers.init();
        // "Home" is the type name that the homes definition below refers to, and Home::new is the
        // factory registered for it.
        TypeRegistry.register("Home", Home::new);
        SchemaManager.registerVariable(VariableDefinition.builder("homes", "Home")
                .array(true)
                .nullable(true)
                .defaultNull()
                .build());
        ServerSchemaManager.register(MOD_ID, "warps", ServerVariableDefinition.builder("warps")
                .type(ServerDataType.LIST)
                .elementType(ServerDataType.CUSTOM)
                .elementFactory(Warp::new)
                .defaultValue(List.of())
                .build());
    }
}
