/*
 * Starts the game once in a static initializer. Before each test it resets FlightState, the game
 * mode, the input and any open screen. It captures what commands print by swapping System.out for
 * a buffer.
 */
package evrotro;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;

/** Starts the mod once through the launcher, then feeds each test's commands to it. */
public abstract class LaunchedGame {
    static {
        try {
            Main.start();
        } catch (ReflectiveOperationException | IOException e) {
            // A failed start fails loading this class, and the tests of every subclass fail with
            // it.
            throw new ExceptionInInitializerError(e);
        }
    }

    @BeforeEach
    void resetGame() {
        // Only toggles change the two flags, so each flag is flipped only when it differs from its
        // default.
        if (FlightState.isFlightEnabled()) {
            FlightState.toggleFlight();
        }
        if (!FlightState.isHelicopterSoundEnabled()) {
            FlightState.toggleHelicopterSound();
        }
        FlightState.setHorizontalSpeedMultiplier(1.0f);
        FlightState.setVerticalSpeedMultiplier(1.0f);
        run("gamemode survival", "input none");
        // Key 256 is Escape, which closes a screen left open by the last test.
        if (class_310.method_1551().field_1755 != null) {
            run("key 256");
        }
    }

    /** Runs the commands as typed into the launcher and returns what they printed. */
    protected static String run(String... commands) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String command : commands) {
                Main.run(command);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            // Restoring in finally keeps later output on the console even when a command throws.
            System.setOut(console);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }
}
