// Stand-in for the game (Minecraft 1.20.1) and Fabric Loader: the launcher. It starts each client
// entrypoint that fabric.mod.json lists, then takes typed commands, one a line, from standard input.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1656;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_744;
import net.minecraft.class_746;

public class Main {
    private static final String USAGE = "usage: key <code> | type <text> | click <x> <y> | tick [n]"
            + " | input jump|sneak|none | fly | gamemode survival|creative|spectator | render <file.png>";

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            run(line.trim());
        }
    }

    public static void start() throws ReflectiveOperationException, IOException {
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
            }
        }
    }

    public static void run(String line) throws IOException {
        class_310 client = class_310.method_1551();
        class_437 screen = client.field_1755;
        class_746 player = client.field_1724;
        class_1656 abilities = player.method_31549();
        class_744 input = player.field_3913;
        String[] words = line.split(" ");
        try {
            switch (words[0]) {
                case "key" -> {
                    int keyCode = Integer.parseInt(words[1]);
                    if (screen != null) {
                        screen.method_25404(keyCode, 0, 0);
                    } else {
                        for (class_304 keyBinding : KeyBindingHelper.KEY_BINDINGS) {
                            if (keyBinding.keyCode == keyCode) {
                                keyBinding.timesPressed++;
                            }
                        }
                    }
                }
                case "type" -> {
                    for (char chr : line.substring("type ".length()).toCharArray()) {
                        if (screen != null) {
                            screen.method_25400(chr, 0);
                        }
                    }
                }
                case "click" -> {
                    if (screen != null) {
                        screen.method_25402(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
                    }
                }
                case "tick" -> {
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                        client.field_1687.time++;
                        // Each tick here only advances the world time and fires END_CLIENT_TICK,
                        // unlike the game with Fabric, which also fires START_CLIENT_TICK and runs
                        // the full client tick between the two events.
                        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                    }
                }
                case "input" -> {
                    if (!words[1].matches("jump|sneak|none")) {
                        throw new IllegalArgumentException(words[1]);
                    }
                    input.field_3904 = words[1].equals("jump");
                    input.field_3903 = words[1].equals("sneak");
                }
                case "fly" -> {
                    if (abilities.field_7478) {
                        abilities.field_7479 = !abilities.field_7479;
                        player.method_7355();
                    }
                }
                case "gamemode" -> {
                    if (!words[1].matches("survival|creative|spectator")) {
                        throw new IllegalArgumentException(words[1]);
                    }
                    player.gameMode = words[1];
                    abilities.field_7478 = !words[1].equals("survival");
                    abilities.field_7479 = words[1].equals("spectator") || (abilities.field_7478 && abilities.field_7479);
                    player.method_7355();
                }
                case "render" -> {
                    BufferedImage image = new BufferedImage(class_310.WINDOW_WIDTH, class_310.WINDOW_HEIGHT, BufferedImage.TYPE_INT_ARGB);
                    if (screen != null) {
                        // The screen is always drawn with the mouse at a fixed -1, -1 and a
                        // partial tick of zero, unlike the game, which passes the real cursor
                        // position and the frame's delta.
                        screen.method_25394(new class_332(image), -1, -1, 0.0f);
                    }
                    ImageIO.write(image, "png", new File(words[1]));
                }
                default -> System.out.println(USAGE);
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println(USAGE);
        }
    }
}
