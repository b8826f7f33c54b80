package net.minecraft;

/** Stand-in for Minecraft's TextRenderer: every character is 6 pixels wide. */
public class class_327 {
    public String method_27523(String text, int width) {
        return text.substring(0, Math.min(text.length(), width / 6));
    }
}
