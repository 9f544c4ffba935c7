// Stand-in for the game (Minecraft 1.20.1): World; its time counts the ticks the launcher runs.
package net.minecraft;

public abstract class class_1937 {
    public long time;

    public long method_8510() {
        return this.time;
    }
}
