/*
 * Checks the flight screen through clicks, keys and typed text at fixed window coordinates,
 * reading results from printed lines, FlightState and a rendered image. Each test starts, after
 * LaunchedGame's reset, with the screen opened by the bound key.
 */
package evrotro.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import evrotro.FlightState;
import evrotro.LaunchedGame;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import javax.imageio.ImageIO;
import net.minecraft.class_310;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// At the launcher's 640x360 window: the STATUS button is at (320, 111), the SOUND button at
// (320, 170), the horizontal slider spans x 250..390 at y 229, the vertical one at y 282, and the
// horizontal value's box spans x 359..399 at y 210.
class FlightScreenTest extends LaunchedGame {
    /**
     * The volume follows this prefix: 0.7 when flight turns on, 0.5 when the sound turns off, and
     * 0.35 for a slider tick.
     */
    private static final String UI_SOUND = "sound: evrotro:ui_status_and_slider master volume=";

    @TempDir
    Path dir;

    @BeforeEach
    void openScreen() {
        // The tick after the key press opens the screen.
        run("key 71", "tick");
    }

    private String render() {
        return run("render " + this.dir.resolve("screen.png"));
    }

    /** Clicks the horizontal value, clears the editor and types the text. */
    private static String edit(String text) {
        // x 370 lies inside the value box's span of 359..399.
        return run("click 370 210", "key 259", "key 259", "key 259", "key 259", "key 259", "type " + text);
    }

    @Test
    void theStatusButtonTurnsFlightOnAndOff() {
        // The flySpeed of 0.1 expected below is 0.05 times this 2.0, pushed when flight turns on.
        FlightState.setHorizontalSpeedMultiplier(2.0f);
        String on = run("click 320 111");
        assertTrue(on.contains("abilities: allowFlying=true flying=false flySpeed=0.1"), on);
        assertTrue(on.contains(UI_SOUND + "0.7 pitch=1.0"), on);
        assertTrue(render().contains("\"▲ STATUS: ACTIVE\""));

        // Turning flight off while flying still prints both abilities false and the base speed of
        // 0.05.
        run("fly");
        assertTrue(run("click 320 111").contains("abilities: allowFlying=false flying=false flySpeed=0.05"));
        assertTrue(render().contains("\"▲ STATUS: OFF\""));

        run("gamemode creative");
        assertFalse(run("click 320 111", "click 320 111").contains("allowFlying=false"));
    }

    @Test
    void theSoundButtonSwitchesTheHelicopterSound() {
        assertTrue(run("click 320 170").contains(UI_SOUND + "0.5 pitch=1.0"));
        assertFalse(FlightState.isHelicopterSoundEnabled());
        assertTrue(render().contains("\"▲ SOUND: OFF\""));
        run("click 320 170");
        assertTrue(FlightState.isHelicopterSoundEnabled());
        assertTrue(render().contains("\"▲ SOUND: ON\""));
    }

    @Test
    void theHorizontalSliderSetsTheMultiplierAndPushesItOnlyWhileFlying() {
        // The middle is step 35 of 70, a multiple of 5: it ticks.
        assertEquals(UI_SOUND + "0.35 pitch=1.0\n", run("click 320 229"));
        // The expected values fit a range of 0.5..10 in 70 steps: 0.5 + 35 * 9.5 / 70 = 5.25.
        assertEquals(5.25f, FlightState.getHorizontalSpeedMultiplier());

        run("click 320 111");
        // A tenth is step 7: no tick.
        String pushed = run("click 264 229");
        assertEquals(1.45f, FlightState.getHorizontalSpeedMultiplier(), 1e-6f);
        // With flight on, the new multiplier is pushed as flySpeed 0.05 * 1.45, and with no tick
        // sound this is the only line printed.
        assertEquals("abilities: allowFlying=true flying=false flySpeed=" + 0.05f * FlightState.getHorizontalSpeedMultiplier() + "\n", pushed);
    }

    @Test
    void theVerticalSliderOnlyStoresTheMultiplier() {
        run("click 320 111");
        // Even with flight on, this click prints only the tick sound and no abilities line.
        assertEquals(UI_SOUND + "0.35 pitch=1.0\n", run("click 320 282"));
        assertEquals(4.5f, FlightState.getVerticalSpeedMultiplier());
    }

    @Test
    void enterStoresTheTypedValueInRangeAndMovesTheSlider() throws IOException {
        edit("12");
        // Key 257 is Enter, and 12 lies above the top of the range, so 10 is stored.
        run("key 257");
        assertEquals(10.0f, FlightState.getHorizontalSpeedMultiplier());
        render();
        // The thumb at the slider's right end.
        assertEquals(0xFF947C3E, ImageIO.read(this.dir.resolve("screen.png").toFile()).getRGB(384, 228));

        // A value below the range, a lone point and empty text each store the bottom value of 0.5.
        for (String text : List.of("0.2", ".", "")) {
            edit(text);
            run("key 257");
            assertEquals(0.5f, FlightState.getHorizontalSpeedMultiplier(), text);
        }
    }

    @Test
    void aClickElsewhereAppliesTheTypedDigitsOneInsideKeepsThemAndLettersAreRefused() {
        edit("3a");
        // The letter was refused, so the click outside the editor applies 3.
        run("click 5 5");
        assertEquals(3.0f, FlightState.getHorizontalSpeedMultiplier());

        edit("4");
        // x 365 lies inside the box, so the editor stays open with its digits, and Enter then
        // applies 4.
        run("click 365 212", "key 257");
        assertEquals(4.0f, FlightState.getHorizontalSpeedMultiplier());
    }

    @Test
    void aClickOnTheEditorsRightEdgeAppliesTheValueAndLeavesTheEditorClosed() {
        edit("3");
        // The click at the box's edge applies 3.
        run("click 399 210");
        assertEquals(3.0f, FlightState.getHorizontalSpeedMultiplier());
        // A closed editor takes no more digits.
        run("type 5", "key 257");
        assertEquals(3.0f, FlightState.getHorizontalSpeedMultiplier());
    }

    @Test
    void thePanelRendersAndEscapeClosesIt() {
        String drawn = render();
        for (String text : List.of("FLIGHT TERMINAL", "STATUS", "HELICOPTER SOUND", "HORIZONTAL SPEED", "VERTICAL SPEED",
                "▲ STATUS: OFF", "▲ SOUND: ON")) {
            assertTrue(drawn.contains("\"" + text + "\""), text);
        }
        // Splitting on "1.0x" gives three pieces only when the text occurs twice, once for each
        // slider value.
        assertEquals(3, drawn.split("\"1.0x\"").length, "both values");
        assertFalse(class_310.method_1551().field_1755.method_25421());
        assertEquals("screen: none\n", run("key 256"));
    }
}
