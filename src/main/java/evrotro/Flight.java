/*
 * Registers the mod's two sound events when the class loads, and a key binding and an end-of-tick
 * handler at client start. Each tick, the handler opens the flight screen once for every queued
 * press. Then, only while a player exists, FlightState has flight on and the player is flying, it
 * sets vertical velocity from jump or sneak and plays the helicopter sound every twentieth world
 * tick.
 */
package evrotro;

import evrotro.screen.FlightScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_744;
import net.minecraft.class_746;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class Flight implements ClientModInitializer {
    public static final class_3414 UI_STATUS_AND_SLIDER_SOUND = registerSound("ui_status_and_slider");
    public static final class_3414 HELICOPTER_SOUND = registerSound("helicopter");

    private static class_3414 registerSound(String path) {
        class_2960 id = new class_2960("evrotro", path);
        // Returns the same event it registers under the identifier evrotro:<path>, so each field
        // holds the registered instance.
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    @Override
    public void onInitializeClient() {
        // G opens the Flight Device screen.
        class_304 flightScreenKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.evrotro.flight_screen", 71, "key.categories.evrotro"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Takes one queued press per pass, so every press since the last tick is used.
            while (flightScreenKey.method_1436()) {
                client.method_1507(new FlightScreen());
            }

            class_746 player = client.field_1724;
            if (player == null || !FlightState.isFlightEnabled() || !player.method_31549().field_7479) {
                return;
            }
            // 0.15 is the game's own vertical push at the base fly speed (0.05 * 3).
            class_744 input = player.field_3913;
            // Jump and sneak both held, or neither, cancel out and leave the velocity alone.
            if (input.field_3904 != input.field_3903) {
                class_243 velocity = player.method_18798();
                // With a multiplier of 4.5, jump gives 0.15 * 4.5 = 0.675 and sneak gives -0.675,
                // and the horizontal parts are kept.
                double vertical = (input.field_3904 ? 0.15 : -0.15) * FlightState.getVerticalSpeedMultiplier();
                player.method_18800(velocity.field_1352, vertical, velocity.field_1350);
            }
            // Plays only on world times divisible by 20, which is twice in 40 ticks.
            if (FlightState.isHelicopterSoundEnabled() && client.field_1687.method_8510() % 20 == 0) {
                player.method_17356(HELICOPTER_SOUND, class_3419.field_15250, 0.6f, 1.0f);
            }
        });
    }
}
