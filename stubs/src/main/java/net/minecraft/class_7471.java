package net.minecraft;

/** Stand-in for Minecraft's SignedMessage: the text of a /msg. */
public record class_7471(String content) {
}
