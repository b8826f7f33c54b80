/*
 * Checks that loading registers the invsee handler type under its id and makes the commands
 * usable, since a new player's /homes answers.
 */
package fr.torrovio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import fr.torrovio.screen.ModScreenHandlers;

import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LoadTest extends ServerTest {
    @Test
    void loaderRegistersTheHandlerTypeAndTheCommands() {
        assertSame(ModScreenHandlers.INVSEE, class_7923.field_41187.entries.get(ModScreenHandlers.INVSEE_ID));
        assertEquals("chat: You have no homes.", run(join("Alice", false), "/homes"));
    }
}
