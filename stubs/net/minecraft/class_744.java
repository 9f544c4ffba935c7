// Stand-in for the game (Minecraft 1.20.1): Input, what the player holds down.
package net.minecraft;

public class class_744 {
    public boolean field_3904;
    public boolean field_3903;
}
