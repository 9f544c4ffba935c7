// Stand-in for the game (Minecraft 1.20.1): PlayerEntity, with its abilities and game mode; sending
// the abilities and playing a sound print them.
package net.minecraft;

public abstract class class_1657 extends class_1297 {
    private final class_1656 abilities = new class_1656();
    public String gameMode = "survival";

    public class_1656 method_31549() {
        return this.abilities;
    }

    public boolean method_7337() {
        return this.gameMode.equals("creative");
    }

    public boolean method_7325() {
        return this.gameMode.equals("spectator");
    }

    public void method_7355() {
        // Prints here, where the game sends the abilities to the server.
        System.out.println("abilities: allowFlying=" + this.abilities.field_7478 + " flying=" + this.abilities.field_7479
                + " flySpeed=" + this.abilities.method_7252());
    }

    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound: " + sound.id + " " + category + " volume=" + volume + " pitch=" + pitch);
    }
}
