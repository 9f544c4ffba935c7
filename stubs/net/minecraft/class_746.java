// Stand-in for the game (Minecraft 1.20.1): ClientPlayerEntity, the local player.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_744 field_3913 = new class_744();
}
