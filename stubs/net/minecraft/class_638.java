// Stand-in for the game (Minecraft 1.20.1): ClientWorld.
package net.minecraft;

public class class_638 extends class_1937 {
}
