package net.fabricmc.api;

/** Stand-in for the Fabric Loader's EnvType. */
public enum EnvType {
    CLIENT, SERVER
}
