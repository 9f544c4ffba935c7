// Stand-in for the game (Minecraft 1.20.1): MathHelper.
package net.minecraft;

public final class class_3532 {
    /**
     * This is the only kind of helper MathHelper offers here.
     */
    public static float method_15363(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }

    public static double method_15350(double value, double min, double max) {
        return Math.min(Math.max(value, min), max);
    }
}
