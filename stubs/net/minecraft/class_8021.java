// Stand-in for the game (Minecraft 1.20.1): Widget, a placed rectangle.
package net.minecraft;

public interface class_8021 {
    int method_46426();

    int method_46427();

    void method_46421(int x);

    void method_46419(int y);

    int method_25368();

    int method_25364();
}
