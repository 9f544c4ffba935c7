// Stand-in for Fabric Loader: a mod's client entrypoint, listed in fabric.mod.json.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
