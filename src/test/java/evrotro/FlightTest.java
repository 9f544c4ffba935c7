package evrotro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FlightTest extends LaunchedGame {
    @Test
    void theFlightKeyOpensTheScreenOnTheNextTick() {
        assertEquals("", run("key 72", "tick"));
        assertEquals("screen: Flight Device\n", run("key 71", "tick"));
    }
}
