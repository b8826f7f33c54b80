package fr.torrovio;

import java.io.File;
import java.util.List;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Each test gets a stand-in server in a folder with no saved data; its players leave after it. */
abstract class ServerTest {
    protected MinecraftServer server;

    @BeforeEach
    void start() {
        // Removes data saved by earlier tests, so each test starts with no homes or warps.
        delete(new File("torrovio"));
        server = new MinecraftServer();
    }

    @AfterEach
    void stop() {
        // Walks a copy, since leave changes the server's list meanwhile.
        List.copyOf(server.method_3760().method_14571()).forEach(server.method_3760()::leave);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        // Children are deleted first, as File.delete fails on a non-empty folder.
        file.delete();
    }

    protected class_3222 join(String name, boolean operator) {
        return server.method_3760().join(name, operator);
    }

    /** The player types the command; gives the last line that player's client then has. */
    protected String run(class_3222 player, String command) {
        server.method_3734().method_44252(player.commandSource(), command);
        return player.received.get(player.received.size() - 1);
    }

    protected void moveTo(class_3222 player, String world, double x, double z) {
        player.method_14251(server.world(world), x, 64, z, 0, 0);
    }
}
