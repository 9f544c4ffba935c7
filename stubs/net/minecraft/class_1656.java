// Stand-in for the game (Minecraft 1.20.1): PlayerAbilities.
package net.minecraft;

/**
 * Holds fewer abilities than Minecraft's class does.
 */
public class class_1656 {
    public boolean field_7478;
    public boolean field_7479;
    private float flySpeed = 0.05f;

    public void method_7248(float flySpeed) {
        this.flySpeed = flySpeed;
    }

    public float method_7252() {
        return this.flySpeed;
    }
}
