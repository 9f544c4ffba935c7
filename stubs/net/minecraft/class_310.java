// Stand-in for the game (Minecraft 1.20.1): MinecraftClient, one instance with a survival player, a
// world and a text renderer, and a 640x360 window (scaled pixels) in which it shows screens.
package net.minecraft;

public class class_310 {
    public static final int WINDOW_WIDTH = 640;
    public static final int WINDOW_HEIGHT = 360;
    private static final class_310 INSTANCE = new class_310();

    /**
     * Never null here, unlike the game with no world loaded.
     */
    public final class_746 field_1724 = new class_746();
    public final class_638 field_1687 = new class_638();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
        System.out.println("screen: " + (screen == null ? "none" : screen.title.getString()));
        if (screen != null) {
            screen.method_25423(this, WINDOW_WIDTH, WINDOW_HEIGHT);
        }
    }
}
