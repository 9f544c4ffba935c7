// Stand-in for the game (Minecraft 1.20.1): SliderWidget; a click sets the value from the mouse's x
// across the widget.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        // The game insets 4 pixels at each side and skips unchanged values.
        this.field_22753 = class_3532.method_15350((mouseX - this.method_46426()) / this.method_25368(), 0.0, 1.0);
        this.method_25344();
        this.method_25346();
    }

    protected abstract void method_25344();

    protected abstract void method_25346();
}
