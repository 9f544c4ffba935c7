// Stand-in for the game (Minecraft 1.20.1): ParentElement, an element with a focused child.
package net.minecraft;

public interface class_4069 extends class_364 {
    void method_25395(class_364 focused);
}
