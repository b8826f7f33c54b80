/*
 * Drives operator commands through the server that the base class starts: each test joins players,
 * types commands with run, then checks the chat and packet lines each client received along with
 * the player's fields. Players joined with true are operators; a command whose requirement fails
 * shows up as the unknown-command error.
 */
package fr.torrovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_3222;
import net.minecraft.class_4051;

import org.junit.jupiter.api.Test;

class AdminCommandsTest extends ServerTest {
    @Test
    void gameModeNeedsAnOperator() {
        class_3222 alice = join("Alice", true);
        // Counting down leaves mode 0 set last, and each index is checked against the game-mode
        // enum's order.
        for (int mode = 3; mode >= 0; mode--) {
            run(alice, "/gm " + mode);
            assertEquals(class_1934.values()[mode], alice.gameMode);
        }
        class_3222 bob = join("Bob", false);
        // Bob is not an operator, so the command is not found at all rather than refused with a
        // message.
        assertTrue(run(bob, "/gm 1").startsWith("chat: Unknown or incomplete command"));
        assertEquals(class_1934.field_9215, bob.gameMode);
    }

    @Test
    void vanishHidesFromPlayersListsAndMobsUntilUndone() {
        class_3222 alice = join("Alice", true);
        class_3222 bob = join("Bob", true);
        run(alice, "/vanish");
        assertTrue(alice.invisible);
        // Bob was online before the vanish, so his last two lines are the player-list removal
        // followed by the entity removal.
        assertEquals(List.of("packet: remove from player list Alice", "packet: remove entity Alice"), last(bob, 2));
        class_3222 carol = join("Carol", false);
        // Carol joins after the vanish; she still gets Alice's spawn, so the entity removal has to
        // arrive after it for Alice to stay hidden.
        assertTrue(carol.received.contains("packet: remove from player list Alice"));
        assertTrue(carol.received.indexOf("packet: remove entity Alice") > carol.received.indexOf("packet: spawn Alice"));
        // The predicate check rejects Alice while she is vanished and accepts her again once
        // /vanish is undone.
        assertFalse(new class_4051().method_18419(null, alice));
        // Other players' /online and /near leave Alice out; Carol is 0.0 blocks from Bob because
        // both stay where they joined.
        assertEquals("chat: Bob, Carol", run(bob, "/online"));
        assertEquals("chat: Carol: 0.0 blocks away", run(bob, "/near"));

        run(alice, "/vanish");
        assertFalse(alice.invisible);
        // Undoing runs the other way round: list entry first, then the spawn.
        assertEquals(List.of("packet: add to player list Alice", "packet: spawn Alice"), last(bob, 2));
        assertTrue(new class_4051().method_18419(null, alice));
    }

    @Test
    void nearListsVisiblePlayersOfTheSameWorldNearestFirst() {
        class_3222 alice = join("Alice", true);
        assertEquals("chat: No players nearby.", run(alice, "/near"));
        // From Alice at x 0.5, z 0.5, Bob is 3 by 4 away, so 5.0, and Carol 1.0; Dave is in the
        // nether and is left out, and the lines come nearest first.
        moveTo(join("Bob", false), "overworld", 3.5, 4.5);
        moveTo(join("Carol", false), "overworld", 1.5, 0.5);
        moveTo(join("Dave", false), "the_nether", 0.5, 0.5);
        run(alice, "/near");
        assertEquals(List.of("chat: Carol: 1.0 blocks away", "chat: Bob: 5.0 blocks away"), last(alice, 2));
    }

    @Test
    void godModeBlocksDamageUntilEnded() {
        class_3222 alice = join("Alice", true);
        run(alice, "/god");
        // While god mode is on damage returns false; afterwards 5 damage leaves 15 health, so a
        // player starts at 20.
        assertFalse(alice.damage(new class_1282(), 5));
        assertEquals("chat: God mode disabled.", run(alice, "/god"));
        alice.damage(new class_1282(), 5);
        assertEquals(15, alice.health);
    }

    @Test
    void flyIsAllowedThenStopped() {
        class_3222 alice = join("Alice", true);
        run(alice, "/fly");
        assertTrue(alice.method_31549().field_7478);
        // Set by hand so the second /fly is shown to clear this field as well, as the abilities
        // packet then reports.
        alice.method_31549().field_7479 = true;
        run(alice, "/fly");
        assertFalse(alice.method_31549().field_7478 || alice.method_31549().field_7479);
        assertEquals(List.of("packet: abilities: may fly false, flying false", "chat: Flight disabled."), last(alice, 2));
    }

    @Test
    void announcementReachesEveryone() {
        class_3222 bob = join("Bob", false);
        run(join("Alice", true), "/annonce Restart at noon");
        // The command adds the prefix, and Bob, who is not an operator, still receives it.
        assertEquals("chat: [Announcement] Restart at noon", bob.received.get(bob.received.size() - 1));
    }

    @Test
    void topStandsOnTheHighestBlockOrRefusesAnEmptyColumn() {
        class_3222 alice = join("Alice", true);
        // From x 5.7, z -3.2, /top centers her on block 5, -4, that is 5.5 and -3.5, at height 64.
        alice.method_14251(server.world("overworld"), 5.7, 10, -3.2, 0, 0);
        assertEquals("chat: Teleported to the top, at height 64.", run(alice, "/top"));
        assertEquals(List.of(5.5, 64.0, -3.5), List.of(alice.method_23317(), alice.method_23318(), alice.method_23321()));
        moveTo(alice, "the_end", 1, 1);
        // This column in the_end has nothing to stand on, so she stays at the height moveTo gave
        // her.
        assertEquals("chat: There is no block to stand on above you.", run(alice, "/top"));
        assertEquals(64, alice.method_23318());
    }

    @Test
    void invseeShowsTheTargetAndShiftClickMovesBetweenInventories() {
        class_3222 admin = join("Admin", true);
        class_3222 target = join("Bartholomew_Longname", false);
        class_1661 theirs = target.method_31548();
        class_1661 mine = admin.method_31548();
        theirs.setStack(0, new class_1799("minecraft:stone", 10));
        mine.setStack(0, new class_1799("minecraft:dirt", 5));
        // The screen line gives the texture's place and size; the name is cut to its first 15
        // characters.
        assertEquals("screen InvseeScreen: texture essentials-utils-commands:textures/gui/invsee.png at 152,8 size 176x253;"
                + " text \"Bartholomew_Lon\" at 231,20", run(admin, "/invsee Bartholomew_Longname"));

        class_1703 handler = admin.currentScreenHandler;
        // Target hotbar slot 0 is handler slot 32; it goes to the viewer's last hotbar slot.
        handler.method_7601(admin, 32);
        assertTrue(theirs.getStack(0).method_7960());
        assertEquals("10 minecraft:stone", mine.getStack(8).toString());
        // Viewer hotbar slot 0 is handler slot 68; it skips armor and offhand for the target's main grid.
        handler.method_7601(admin, 68);
        // Dirt lands in stack 9, and the loop confirms none of stacks 36 to 40 took it.
        assertEquals("5 minecraft:dirt", theirs.getStack(9).toString());
        for (int slot = 36; slot <= 40; slot++) assertTrue(theirs.getStack(slot).method_7960());
    }

    @Test
    void invseeRefusesOneself() {
        class_3222 admin = join("Admin", true);
        // Naming oneself is refused before any screen opens, so no handler is set.
        assertEquals("chat: You cannot open your own inventory this way.", run(admin, "/invsee Admin"));
        assertNull(admin.currentScreenHandler);
    }

    @Test
    void backOnAnotherPlayerSendsThemBackAndTellsBoth() {
        class_3222 alice = join("Alice", true);
        class_3222 bob = join("Bob", false);
        moveTo(bob, "the_nether", 10, 10);
        // Bob's previous position is where he joined in the overworld, before moveTo took him to
        // the nether.
        assertEquals("chat: Sent Bob back to their previous position.", run(alice, "/back Bob"));
        assertEquals("chat: An operator sent you back to your previous position.", bob.received.get(bob.received.size() - 1));
        assertEquals(server.world("overworld"), bob.method_37908());
    }

    /**
     * The last count lines the player received, oldest first.
     */
    private static List<String> last(class_3222 player, int count) {
        return player.received.subList(player.received.size() - count, player.received.size());
    }
}
