// Stand-in for the game (Minecraft 1.20.1): Identifier, namespace:path.
package net.minecraft;

/**
 * No character check here; the game's Identifier throws on invalid characters.
 */
public record class_2960(String namespace, String path) {
    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }
}
