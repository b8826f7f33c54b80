/*
 * Checks homes, which belong to one player, and warps, which all players share but only operators
 * use, through the chat replies and the position each teleport leaves. The last test starts a new
 * server in the same working folder to show both outlive it.
 */
package fr.torrovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class HomesAndWarpsTest extends ServerTest {
    @Test
    void homesAreSetVisitedListedAndDeleted() {
        class_3222 alice = join("Alice", false);
        assertEquals("chat: You have no homes.", run(alice, "/homes"));
        moveTo(alice, "overworld", 3.5, -2.5);
        assertEquals("chat: Home base set.", run(alice, "/sethome base"));
        // Names are unique per player, so setting base again is refused.
        assertEquals("chat: You already have a home with that name.", run(alice, "/sethome base"));
        moveTo(alice, "the_nether", 40, 40);
        // Quotes let a name hold a space.
        run(alice, "/sethome \"nether gate\"");
        assertEquals("chat: Teleported to home base.", run(alice, "/home base"));
        assertEquals("minecraft:overworld 3.5 -2.5", where(alice));
        assertEquals("chat: You have no home with that name.", run(alice, "/home attic"));
        // An empty quoted name makes /home list the homes, one line each, in the order they were
        // set.
        run(alice, "/home \"\"");
        assertEquals("chat: nether gate", alice.received.get(alice.received.size() - 1));
        assertEquals("chat: base", alice.received.get(alice.received.size() - 2));
        assertEquals("chat: Home deleted.", run(alice, "/delhome base"));
        assertEquals("chat: You have no home with that name.", run(alice, "/delhome base"));
        // After base is deleted only nether gate is left.
        assertEquals("chat: nether gate", run(alice, "/homes"));
    }

    @Test
    void warpsAreServerWideAndNeedAnOperator() {
        class_3222 alice = join("Alice", true);
        class_3222 bob = join("Bob", true);
        assertEquals("chat: There are no warps.", run(alice, "/warps"));
        moveTo(alice, "the_end", 7.5, 8.5);
        assertEquals("chat: Warp spawn set.", run(alice, "/setwarp spawn"));
        // Bob sees Alice's warp, since warps are server-wide, and cannot add another with that
        // name.
        assertEquals("chat: A warp with that name already exists.", run(bob, "/setwarp spawn"));
        assertEquals("chat: Teleported to warp spawn.", run(bob, "/warp spawn"));
        assertEquals("minecraft:the_end 7.5 8.5", where(bob));
        assertEquals("chat: There is no warp with that name.", run(bob, "/warp mine"));
        // As with homes, an empty quoted name lists the warps.
        assertEquals("chat: spawn", run(bob, "/warp \"\""));
        assertEquals("chat: spawn", run(bob, "/warps"));
        assertEquals("chat: Warp deleted.", run(bob, "/delwarp spawn"));
        assertEquals("chat: There is no warp with that name.", run(alice, "/delwarp spawn"));
        // Carol is not an operator, so even listing warps is an unknown command.
        assertTrue(run(join("Carol", false), "/warps").startsWith("chat: Unknown or incomplete command"));
    }

    @Test
    void homesAndWarpsOutliveARestart() {
        class_3222 alice = join("Alice", true);
        moveTo(alice, "overworld", 12.5, 0.5);
        run(alice, "/sethome base");
        run(alice, "/setwarp spawn");
        // stop only makes the players leave; the torrovio folder is deleted by start, which runs
        // before each test and not here, so saved data stays on disk.
        stop();
        server = new MinecraftServer();
        alice = join("Alice", true);
        assertEquals("chat: Teleported to home base.", run(alice, "/home base"));
        assertEquals("minecraft:overworld 12.5 0.5", where(alice));
        assertEquals("chat: spawn", run(alice, "/warps"));
    }

    /**
     * World id, then x and z; y is left out because moveTo always uses 64.
     */
    private static String where(class_3222 player) {
        return player.method_37908().method_27983().method_29177() + " " + player.method_23317() + " " + player.method_23321();
    }
}
