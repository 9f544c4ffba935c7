// Stand-in for the game (Minecraft 1.20.1): SoundCategory.
package net.minecraft;

public enum class_3419 {
    field_15250("master");

    private final String name;

    class_3419(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Gives the lower-case name; the game's enum prints MASTER.
        return this.name;
    }
}
