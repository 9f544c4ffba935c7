// Stand-in for the game (Minecraft 1.20.1): StringVisitable, a piece of text.
package net.minecraft;

public interface class_5348 {
    String getString();
}
