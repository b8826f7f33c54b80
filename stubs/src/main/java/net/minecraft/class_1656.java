package net.minecraft;

/** Stand-in for Minecraft's PlayerAbilities: allowFlying and flying. */
public class class_1656 {
    public boolean field_7478;
    public boolean field_7479;
}
