package net.fabricmc.api;

/** Stand-in for the Fabric Loader's main entrypoint type. */
public interface ModInitializer {
    void onInitialize();
}
