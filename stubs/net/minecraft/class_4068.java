// Stand-in for the game (Minecraft 1.20.1): Drawable.
package net.minecraft;

public interface class_4068 {
    void method_25394(class_332 context, int mouseX, int mouseY, float delta);
}
