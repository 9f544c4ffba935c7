// Stand-in for the game (Minecraft 1.20.1): KeyBinding, counting presses of its key until they are taken.
package net.minecraft;

public class class_304 {
    public final int keyCode;
    public int timesPressed;

    /**
     * Translation key and category are dropped here.
     */
    public class_304(String translationKey, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public boolean method_1436() {
        if (this.timesPressed == 0) {
            return false;
        }
        this.timesPressed--;
        return true;
    }
}
