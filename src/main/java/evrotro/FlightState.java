package evrotro;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The flight settings of the running game. The screen keeps the values in range, so the setters
 * store what they are given.
 */
@Environment(EnvType.CLIENT)
public class FlightState {
    /**
     * Static, so the tick listener and the screen share one copy; LaunchedGame resets it before
     * each test.
     */
    private static boolean flightEnabled = false;
    private static boolean helicopterSoundEnabled = true;
    // 1.0 keeps the game's own base fly speed of 0.05.
    private static float horizontalSpeedMultiplier = 1.0f;
    /**
     * Scales the 0.15 vertical push in Flight's tick; 2.0 gives 0.3.
     */
    private static float verticalSpeedMultiplier = 1.0f;

    public static boolean isFlightEnabled() {
        return flightEnabled;
    }

    public static void toggleFlight() {
        flightEnabled = !flightEnabled;
    }

    public static boolean isHelicopterSoundEnabled() {
        return helicopterSoundEnabled;
    }

    public static void toggleHelicopterSound() {
        helicopterSoundEnabled = !helicopterSoundEnabled;
    }

    public static float getHorizontalSpeedMultiplier() {
        return horizontalSpeedMultiplier;
    }

    public static void setHorizontalSpeedMultiplier(float multiplier) {
        horizontalSpeedMultiplier = multiplier;
    }

    public static float getVerticalSpeedMultiplier() {
        return verticalSpeedMultiplier;
    }

    public static void setVerticalSpeedMultiplier(float multiplier) {
        verticalSpeedMultiplier = multiplier;
    }
}
