// Stand-in for the game (Minecraft 1.20.1): Entity, with a velocity that setVelocity prints.
package net.minecraft;

public abstract class class_1297 {
    private class_243 velocity = new class_243(0.0, 0.0, 0.0);

    public class_243 method_18798() {
        return this.velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
        // The print is the stub's own; the game prints nothing.
        System.out.println("velocity: " + x + " " + y + " " + z);
    }
}
