/*
 * Checks commands any player can use, and that leaving resets a player's state, with the join, run
 * and moveTo helpers; replies are read from the end of each player's received list.
 */
package fr.torrovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class PlayerCommandsTest extends ServerTest {
    @Test
    void onlineCountsAndNamesThePlayers() {
        class_3222 alice = join("Alice", false);
        join("Bob", false);
        run(alice, "/online");
        // /online sends two lines, a count and then the names in join order.
        assertEquals(List.of("chat: 2 player(s) online:", "chat: Alice, Bob"), alice.received.subList(alice.received.size() - 2, alice.received.size()));
    }

    @Test
    void backSwapsBetweenTheLastTwoPlacesAcrossWorlds() {
        class_3222 alice = join("Alice", true);
        // After this world change, /back goes to the overworld and a second /back returns to the
        // nether, so each use swaps the last two places.
        alice.method_5731(server.world("the_nether"));
        assertEquals("chat: Teleported back to your previous position.", run(alice, "/back"));
        assertEquals(server.world("overworld"), alice.method_37908());
        run(alice, "/back");
        assertEquals(server.world("the_nether"), alice.method_37908());
    }

    @Test
    void replyGoesToTheLastMessengerWhileOnline() {
        class_3222 alice = join("Alice", false);
        class_3222 bob = join("Bob", false);
        assertEquals("chat: Nobody has messaged you yet.", run(alice, "/r hello"));
        run(bob, "/msg Alice are you there");
        run(alice, "/r yes, at home");
        assertEquals("chat: Alice whispers to you: yes, at home", bob.received.get(bob.received.size() - 1));
        // Once Bob has left, /r reports him offline instead of sending.
        server.method_3760().leave(bob);
        assertEquals("chat: The player who last messaged you is offline.", run(alice, "/r still there?"));
    }

    @Test
    void rollReachesPlayersWithin15BlocksOfTheSameWorld() {
        String line = sendNearby("/roll", 15);
        // Only the roll varies, one or two digits; the rest of the line is fixed.
        assertTrue(line.matches("action bar: \\[Alice] - Roll : [0-9]{1,2}"), line);
    }

    @Test
    void roleplayReachesPlayersWithin30BlocksOfTheSameWorld() {
        assertEquals("action bar: [Alice] - waves at everyone", sendNearby("/rp waves at everyone", 30));
    }

    /**
     * Alice sends the command with one player 5 blocks within reach, one 5 beyond and one at her
     * coordinates in the nether; gives what the first one got.
     */
    private String sendNearby(String command, int reach) {
        class_3222 alice = join("Alice", false);
        class_3222 near = join("Near", false);
        class_3222 far = join("Far", false);
        class_3222 elsewhere = join("Elsewhere", false);
        // With reach 15, Near is at x 10.5 and Far at x 20.5, so 10 and 20 blocks from Alice at x
        // 0.5.
        moveTo(near, "overworld", 0.5 + reach - 5, 0.5);
        moveTo(far, "overworld", 0.5 + reach + 5, 0.5);
        moveTo(elsewhere, "the_nether", 0.5, 0.5);
        run(alice, command);
        // Far and Elsewhere must get no action-bar line at all.
        assertTrue(far.received.stream().noneMatch(l -> l.startsWith("action bar")));
        assertTrue(elsewhere.received.stream().noneMatch(l -> l.startsWith("action bar")));
        // Near's last line is what the command sent, for the caller to check.
        return near.received.get(near.received.size() - 1);
    }

    @Test
    void leavingForgetsVanishGodFlyReplyAndBack() {
        class_3222 alice = join("Alice", true);
        class_3222 bob = join("Bob", false);
        run(alice, "/vanish");
        run(alice, "/god");
        run(alice, "/fly");
        run(bob, "/msg Alice hi");
        // Two moves give /back a place other than the join spot, so landing at x 0.5 after
        // rejoining shows that history was cleared.
        moveTo(alice, "overworld", 10.5, 10.5);
        moveTo(alice, "overworld", 20.5, 20.5);
        server.method_3760().leave(alice);

        alice = join("Alice", true);
        // Alice rejoins last and is listed again, so vanish did not carry over.
        assertEquals("chat: Bob, Alice", run(bob, "/online"));
        alice.damage(new class_1282(), 5);
        // Damage goes through again: 20 minus 5 leaves 15.
        assertEquals(15, alice.health);
        // Enabled rather than disabled shows flight was off after rejoining.
        assertEquals("chat: Flight enabled.", run(alice, "/fly"));
        assertEquals("chat: Nobody has messaged you yet.", run(alice, "/r hi"));
        run(alice, "/back");
        assertEquals(0.5, alice.method_23317());
    }
}
