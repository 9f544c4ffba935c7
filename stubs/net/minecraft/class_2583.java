// Stand-in for the game (Minecraft 1.20.1): Style, a text's colour and boldness.
package net.minecraft;

public class class_2583 {
    final Integer color;
    final Boolean bold;

    class_2583(Integer color, Boolean bold) {
        this.color = color;
        this.bold = bold;
    }

    public class_2583 method_36139(int color) {
        return new class_2583(color, this.bold);
    }

    public class_2583 method_10982(Boolean bold) {
        return new class_2583(this.color, bold);
    }
}
