/*
 * Drives the tick handler with launcher commands and checks what it prints. The tests cover the
 * bound key opening the screen, vertical velocity only while flight is on and the player flies,
 * and how often the helicopter sound plays.
 */
package evrotro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FlightTest extends LaunchedGame {
    private static final String HELICOPTER = "sound: evrotro:helicopter master volume=0.6 pitch=1.0";

    @Test
    void theFlightKeyOpensTheScreenOnTheNextTick() {
        // Key 72 is not the bound key, so the tick prints nothing.
        assertEquals("", run("key 72", "tick"));
        assertEquals("screen: Flight Device\n", run("key 71", "tick"));
    }

    @Test
    void jumpAndSneakWhileFlyingMoveAtTheVerticalMultiplier() {
        // Creative lets the player fly with flight off. The vertical slider's middle is 4.5x.
        run("gamemode creative", "fly", "key 71", "tick", "click 320 282", "input jump");
        assertFalse(run("tick").contains("velocity"), "flight off");
        run("click 320 111", "key 256");
        // After the STATUS click turns flight on, jump gives 0.15 * 4.5 = 0.675.
        assertTrue(run("tick").contains("velocity: 0.0 " + 0.15 * 4.5f + " 0.0"));
        run("input sneak");
        assertTrue(run("tick").contains("velocity: 0.0 " + -0.15 * 4.5f + " 0.0"));
        run("input none");
        assertFalse(run("tick").contains("velocity"), "nothing held");
        run("fly", "input jump");
        assertFalse(run("tick").contains("velocity"), "not flying");
    }

    @Test
    void theHelicopterSoundPlaysEveryTwentyTicksOfFlightUnlessSwitchedOff() {
        run("gamemode creative", "fly", "key 71", "tick", "click 320 111", "key 256");
        // A limit of -1 keeps trailing empty pieces, so pieces minus one counts the sound lines:
        // two in 40 ticks.
        assertEquals(2, run("tick 40").split(HELICOPTER, -1).length - 1);
        run("key 71", "tick", "click 320 170", "key 256");
        assertFalse(run("tick 40").contains(HELICOPTER));
    }
}
